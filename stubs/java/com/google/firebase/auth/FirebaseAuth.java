package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry).
 * Signing in with a phone credential succeeds when its code is the one PhoneAuthProvider made for
 * its verification id, and fails with FirebaseAuthInvalidCredentialsException otherwise.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            if (PhoneAuthProvider.check(phone.getVerificationId(), phone.getSmsCode())) {
                return Tasks.forResult((AuthResult) new AuthResult() {
                });
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid."));
    }

    public void signOut() {
    }
}
