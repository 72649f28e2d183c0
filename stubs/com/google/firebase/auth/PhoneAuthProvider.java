/*
 * Every verification here ends in onCodeSent on the main looper, with an id from the FirebaseAuth
 * stub's issueCode. onVerificationCompleted and onVerificationFailed are never called, where
 * Firebase can report auto-retrieval or failure.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Auth's phone provider (firebase-auth is not served here): starts a
 * verification on FirebaseAuth's stand-in and answers its callbacks on the main thread.
 */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {}

    /** Issues a code for the options' number; a resend (with the token) issues a new one. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        new Handler(Looper.getMainLooper()).post(() ->
                options.callbacks.onCodeSent(options.auth.issueCode(options.phoneNumber), new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Handed out with each code sent, for asking another code for the same number. */
    public static final class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {}

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }
}
