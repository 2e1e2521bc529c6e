package com.google.firebase;

/**
 * Stand-in for Firebase's base exception (com.google.firebase:firebase-common, not served by any
 * registry).
 */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
