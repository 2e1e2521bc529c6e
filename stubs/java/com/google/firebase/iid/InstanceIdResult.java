package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's result (com.google.firebase:firebase-iid, not served by any
 * registry).
 */
public interface InstanceIdResult {
    String getToken();
}
