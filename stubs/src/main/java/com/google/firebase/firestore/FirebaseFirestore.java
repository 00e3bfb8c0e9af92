// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore client): one
// in-memory document store per process, reached through collection() and document() paths.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection path -> (document id -> fields); ids kept sorted, the order Firestore returns
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<DocumentListener> listeners = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Empties the store and drops every snapshot listener (tests start from a blank store). */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.collections.clear();
            INSTANCE.listeners.clear();
        }
    }

    public CollectionReference collection(String collectionPath) {
        List<String> segments = segments(collectionPath);
        if (segments.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, String.join("/", segments));
    }

    public DocumentReference document(String documentPath) {
        List<String> segments = segments(documentPath);
        if (segments.isEmpty() || segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        String collectionPath = String.join("/", segments.subList(0, segments.size() - 1));
        return new DocumentReference(this, collectionPath, segments.get(segments.size() - 1));
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    synchronized DocumentSnapshot read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        Map<String, Object> data = documents == null ? null : documents.get(id);
        return new DocumentSnapshot(id, data == null ? null : copyMap(data));
    }

    synchronized List<DocumentSnapshot> readAll(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                result.add(new DocumentSnapshot(entry.getKey(), copyMap(entry.getValue())));
            }
        }
        return result;
    }

    /** Replaces the document, or with merge=true adds the fields to an existing one. */
    synchronized boolean write(String collectionPath, String id, Map<String, Object> fields, boolean merge) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        Map<String, Object> data = documents.get(id);
        if (merge) {
            if (data == null) {
                return false;
            }
        } else {
            data = new LinkedHashMap<>();
            documents.put(id, data);
        }
        // Keys are stored as given, so a dotted key such as "a.b" becomes one literal top-level
        // field, whereas Firestore's update reads it as a path to a nested field.
        data.putAll(copyMap(fields));
        for (DocumentListener listener : listeners) {
            if (listener.collectionPath.equals(collectionPath) && listener.id.equals(id)) {
                deliver(listener);
            }
        }
        return true;
    }

    synchronized void listen(String collectionPath, String id, EventListener<DocumentSnapshot> eventListener) {
        DocumentListener listener = new DocumentListener(collectionPath, id, eventListener);
        listeners.add(listener);
        deliver(listener);
    }

    private void deliver(DocumentListener listener) {
        DocumentSnapshot snapshot = read(listener.collectionPath, listener.id);
        TaskExecutors.MAIN_THREAD.execute(() -> listener.eventListener.onEvent(snapshot, null));
    }

    /** Stored values as Firestore keeps them: whole numbers as Long, lists and maps copied. */
    static Object storedValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(storedValue(element));
            }
            return list;
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        // Other values, nested custom objects among them, are kept as they are, where Firestore
        // would turn them into maps of their fields.
        return value;
    }

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), storedValue(entry.getValue()));
        }
        return copy;
    }

    private static final class DocumentListener {
        final String collectionPath;
        final String id;
        final EventListener<DocumentSnapshot> eventListener;

        DocumentListener(String collectionPath, String id, EventListener<DocumentSnapshot> eventListener) {
            this.collectionPath = collectionPath;
            this.id = id;
            this.eventListener = eventListener;
        }
    }
}
