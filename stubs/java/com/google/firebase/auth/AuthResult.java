package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (com.google.firebase:firebase-auth, not served by
 * any registry). The app only names the type.
 */
public interface AuthResult {
}
