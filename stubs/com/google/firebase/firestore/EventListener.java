// Replacement for the unavailable com.google.firebase:firebase-firestore: snapshot listener callback.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
