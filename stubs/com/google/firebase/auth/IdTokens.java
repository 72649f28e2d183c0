/*
 * Tokens stay valid for the whole process; nothing expires or removes them.
 */
package com.google.firebase.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the checking side of Firebase ID tokens (what a server does with the Admin SDK's
 * verifyIdToken; not served here), beside the Firebase Auth stand-in: the ID tokens issued on this machine,
 * each with the phone number of its user. The stand-in's FirebaseUser records each token it makes.
 */
public final class IdTokens {
    private static final Map<String, String> PHONE_NUMBERS = new ConcurrentHashMap<>();

    private IdTokens() {}

    /** Records an ID token issued to the user with this phone number. */
    public static void record(String idToken, String phoneNumber) {
        PHONE_NUMBERS.put(idToken, phoneNumber);
    }

    /** The verified phone number of an issued ID token, or null for a token this machine never issued. */
    public static String phoneNumber(String idToken) {
        return idToken == null ? null : PHONE_NUMBERS.get(idToken);
    }
}
