package com.google.firebase;

/**
 * Stand-in for Firebase's quota exception (com.google.firebase:firebase-common, not served by any
 * registry).
 */
public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
