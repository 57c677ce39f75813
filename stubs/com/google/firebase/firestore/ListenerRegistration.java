// Replacement for the unavailable com.google.firebase:firebase-firestore: handle of a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
