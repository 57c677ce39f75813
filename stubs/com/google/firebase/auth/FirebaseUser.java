// Stands in for com.google.firebase.auth.FirebaseUser: a signed-in user and its sign-in times.
package com.google.firebase.auth;

public class FirebaseUser {
    private final FirebaseUserMetadata metadata;

    FirebaseUser(FirebaseUserMetadata metadata) {
        this.metadata = metadata;
    }

    public FirebaseUserMetadata getMetadata() {
        return metadata;
    }
}
