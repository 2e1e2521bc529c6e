/*
 * Hands verifyPhoneNumber's callbacks a code made on the device in place of a sent SMS; the
 * timeout, unit, activity and resend token arguments are ignored here, whereas Firebase uses the
 * timeout as the time to wait for automatic SMS retrieval.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Auth's phone verification (com.google.firebase:firebase-auth, not served
 * by any registry; no SMS service here). verifyPhoneNumber makes a six-digit one-time code on the
 * device, writes it to the log (tag "PhoneAuthProvider") in place of the SMS, and calls onCodeSent
 * as the service would. FirebaseAuth.signInWithCredential accepts only that code for that
 * verification id.
 */
public class PhoneAuthProvider {
    static final String TAG = "PhoneAuthProvider";

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        send(phoneNumber, executor, callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        final Handler handler = new Handler(Looper.getMainLooper());
        send(phoneNumber, new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        }, callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * True when code is the one made for verificationId.
     */
    static synchronized boolean check(String verificationId, String code) {
        return code != null && code.equals(CODES.get(verificationId));
    }

    private static void send(final String phoneNumber, Executor executor,
                             final OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9]{7,18}")) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ENGLISH, "%06d", RANDOM.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            CODES.put(verificationId, code);
        }
        Log.i(TAG, "One-time code for " + phoneNumber + ": " + code);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /**
     * The stub never calls onVerificationCompleted, unlike Firebase, which calls it when a number
     * is verified instantly or its SMS code is retrieved automatically; only onCodeSent or
     * onVerificationFailed follow a request here.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
