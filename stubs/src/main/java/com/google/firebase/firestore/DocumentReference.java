// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore client): one
// document of the in-memory store; every result comes back as a Task completed on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        DocumentSnapshot snapshot = firestore.read(collectionPath, id);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> snapshot);
    }

    /** Replaces the whole document with a map, or with the fields of an object. */
    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, toMap(data), false);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> null);
    }

    /** Changes the given fields of an existing document; fails if there is none. */
    public Task<Void> update(Map<String, Object> data) {
        boolean found = firestore.write(collectionPath, id, data, true);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (!found) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: "
                        + collectionPath + "/" + id);
            }
            return null;
        });
    }

    /** Calls the listener with the current state, then again after each change of the document. */
    public void addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        // Returns no registration, so the listener cannot be removed; Firebase returns a
        // ListenerRegistration.
        firestore.listen(collectionPath, id, listener);
    }

    private static Map<String, Object> toMap(Object data) {
        if (data instanceof Map) {
            return FirebaseFirestore.copyMap((Map<?, ?>) data);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // Every non-static, non-transient field is stored, private ones too; Firebase maps only
        // public fields and getters.
        for (Class<?> type = data.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                        || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    map.put(field.getName(), field.get(data));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return FirebaseFirestore.copyMap(map);
    }
}
