// Stands in for com.google.firebase.auth.PhoneAuthProvider: the "SMS" is a log line with tag
// "PhoneAuthProvider" holding the 6-digit code, then onCodeSent is called on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * Any phone number, null included, gets a code and onCodeSent; onVerificationCompleted and
 * onVerificationFailed are never called here, unlike Firebase, which reports bad numbers and may
 * verify automatically.
 */
public class PhoneAuthProvider {
    private static final SecureRandom random = new SecureRandom();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (options.auth) {
            options.auth.sentCodes.put(verificationId, new PhoneAuthCredential(verificationId, code, options.phoneNumber));
        }
        Log.i("PhoneAuthProvider", "code " + code + " sent to " + options.phoneNumber);
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (TextUtils.isEmpty(verificationId) || TextUtils.isEmpty(smsCode)) // as the real one words it
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");
        return new PhoneAuthCredential(verificationId, smsCode, null);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
