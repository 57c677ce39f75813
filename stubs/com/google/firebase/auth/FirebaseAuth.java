// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): an in-memory sign-in service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds users only in memory: signInWithCredential checks the code against those verifyPhoneNumber
 * stored, and tasks are complete on return, unlike Firebase, which verifies on its servers,
 * persists the user and completes tasks asynchronously.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    private FirebaseUser currentUser;
    final Map<String, PhoneAuthCredential> sentCodes = new HashMap<>(); // verification id -> phone and code sent
    private final Map<String, Long> firstSignIn = new HashMap<>();      // phone -> time of its first sign-in

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        long now = System.currentTimeMillis();
        return signIn(new FirebaseUser(new FirebaseUserMetadata(now, now)));
    }

    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        PhoneAuthCredential sent = sentCodes.get(credential.verificationId);
        if (sent == null || !sent.smsCode.equals(credential.smsCode)) {
            TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
            source.setException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
            return source.getTask();
        }
        long now = System.currentTimeMillis();
        Long first = firstSignIn.putIfAbsent(sent.phoneNumber, now);
        return signIn(new FirebaseUser(new FirebaseUserMetadata(first == null ? now : first, now)));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult(user));
        return source.getTask();
    }
}
