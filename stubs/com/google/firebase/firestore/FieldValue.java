// Replacement for the unavailable com.google.firebase:firebase-firestore: write-time sentinel values.
package com.google.firebase.firestore;

public abstract class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() { };

    FieldValue() {
    }

    /** Stored as the time of the write. */
    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
