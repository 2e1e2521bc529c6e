package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's credential base class (com.google.firebase:firebase-auth, not
 * served by any registry).
 */
public abstract class AuthCredential {
}
