package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's phone credential (com.google.firebase:firebase-auth, not served by
 * any registry): a verification id with the code typed for it.
 */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
