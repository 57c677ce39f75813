// Stands in for com.google.firebase.auth.PhoneAuthCredential: a verification id with its SMS code.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId, smsCode, phoneNumber;

    PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
