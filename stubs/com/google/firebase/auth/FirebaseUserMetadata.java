// Stands in for com.google.firebase.auth.FirebaseUserMetadata: first and latest sign-in times (ms).
package com.google.firebase.auth;

public class FirebaseUserMetadata {
    private final long creationTimestamp, lastSignInTimestamp;

    FirebaseUserMetadata(long creationTimestamp, long lastSignInTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }
}
