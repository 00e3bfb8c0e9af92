// Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore client): the documents
// a query found, in order.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
