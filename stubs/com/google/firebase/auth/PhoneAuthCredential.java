/*
 * Keeps only the id and the typed code, with no getters, unlike Firebase's PhoneAuthCredential,
 * which offers getSmsCode.
 */
package com.google.firebase.auth;

/** Stand-in for Firebase Auth's phone credential (firebase-auth is not served here): an id and a typed code. */
public final class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
