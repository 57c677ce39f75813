// Replacement for the unavailable com.google.firebase:firebase-firestore: the result of a query.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * Metadata always reports server data, never a cache as Firestore can.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    public int size() {
        return documents.size();
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.SERVER;
    }
}
