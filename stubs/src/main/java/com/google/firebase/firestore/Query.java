// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore client): filters and orders the
// documents of one collection of the in-memory store; get() answers with a Task on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Comparator<DocumentSnapshot>> orders;

    Query(FirebaseFirestore firestore, String collectionPath,
          List<Predicate<Map<String, Object>>> filters, List<Comparator<DocumentSnapshot>> orders) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = FirebaseFirestore.storedValue(value);
        // Long and Double never compare equal here, so a stored 1 does not match 1.0, while
        // Firestore matches numbers by value whatever their type.
        return withFilter(data -> data.containsKey(field) && Objects.equals(data.get(field), wanted));
    }

    public Query whereArrayContains(String field, Object value) {
        Object wanted = FirebaseFirestore.storedValue(value);
        return withFilter(data -> data.get(field) instanceof List && ((List<?>) data.get(field)).contains(wanted));
    }

    /** Orders by the field; documents without that field are left out, as Firestore does. */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> order = (a, b) -> compareValues(a.fields().get(field), b.fields().get(field));
        if (direction == Direction.DESCENDING) {
            order = order.reversed();
        }
        Query query = withFilter(data -> data.containsKey(field));
        query.orders.add(order);
        return query;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (DocumentSnapshot document : firestore.readAll(collectionPath)) {
            boolean kept = true;
            for (Predicate<Map<String, Object>> filter : filters) {
                kept = kept && filter.test(document.fields());
            }
            if (kept) {
                documents.add(document);
            }
        }
        // Ties keep the ascending id order that readAll gives, because the sort is stable, whereas
        // Firestore breaks ties by id in the last orderBy's direction.
        for (int i = orders.size() - 1; i >= 0; i--) {
            Collections.sort(documents, orders.get(i));
        }
        QuerySnapshot snapshot = new QuerySnapshot(documents);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> snapshot);
    }

    private Query withFilter(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        return new Query(firestore, collectionPath, newFilters, new ArrayList<>(orders));
    }

    /** Nulls first, then numbers, then strings, then anything else by its text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /**
     * Booleans rank after strings here, while Firestore orders them before numbers.
     */
    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        return 3;
    }
}
