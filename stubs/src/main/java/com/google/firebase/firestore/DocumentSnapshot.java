// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore client): a copy of
// one document as it was read; toObject fills a model class field by field name.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    Map<String, Object> fields() {
        return data;
    }

    /**
     * A new instance of the class (made with its no-argument constructor) whose fields named like
     * the document's fields take their values; null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Class<?> type = valueType; type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(field.getName())) {
                        continue;
                    }
                    Object value = data.get(field.getName());
                    if (value instanceof List) {
                        value = new ArrayList<>((List<?>) value);
                    }
                    field.setAccessible(true);
                    try {
                        // Values go in as stored, so a Long put into an int field fails here;
                        // Firebase converts numbers.
                        field.set(object, value);
                    } catch (IllegalArgumentException e) {
                        throw new RuntimeException("Could not deserialize field " + field.getName()
                                + " of " + valueType.getName() + ": " + e.getMessage(), e);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType.getName(), e);
        }
    }
}
