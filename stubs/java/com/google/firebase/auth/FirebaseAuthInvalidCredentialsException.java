package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's wrong-credential exception (com.google.firebase:firebase-auth, not
 * served by any registry): the one a wrong one-time code fails with.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
