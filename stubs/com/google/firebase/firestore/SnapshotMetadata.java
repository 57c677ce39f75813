// Replacement for the unavailable com.google.firebase:firebase-firestore: the in-memory store is never a cache.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    static final SnapshotMetadata SERVER = new SnapshotMetadata();

    public boolean isFromCache() {
        return false;
    }
}
