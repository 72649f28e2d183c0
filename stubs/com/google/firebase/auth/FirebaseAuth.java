/*
 * It needs no FirebaseApp and calls no server; all state lives in the one static instance. A wrong
 * code fails but keeps the issued pair, so it can be retried; the right code consumes the pair and
 * reuses the user made at that number's first sign-in.
 */
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth (firebase-auth is not served here), doing the sign-in service's work on
 * this machine. Each phone verification issues a verification id and a six-digit code for its number;
 * the code is "sent by SMS" to the log under the tag SMS, where a run (logcat) or a test reads it. A
 * credential signs in once, and only with the id and the code last issued for a number.
 */
public final class FirebaseAuth {
    static final SecureRandom RANDOM = new SecureRandom();
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** Phone number to the verification id and the code last issued for it. */
    private final Map<String, String[]> issued = new HashMap<>();
    /** Phone number to its user, made at the first sign-in. */
    private final Map<String, FirebaseUser> users = new HashMap<>();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Issues a new verification id and code for the number (the previous ones stop working). */
    synchronized String issueCode(String phoneNumber) {
        String verificationId = randomHex(16);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        issued.put(phoneNumber, new String[] {verificationId, code});
        Log.i("SMS", "To " + phoneNumber + ": your verification code is " + code);
        return verificationId;
    }

    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        for (Map.Entry<String, String[]> entry : issued.entrySet()) {
            if (!entry.getValue()[0].equals(credential.verificationId)) continue;
            if (!entry.getValue()[1].equals(credential.smsCode)) {
                return Tasks.forException(new FirebaseException("The verification code is wrong."));
            }
            String phoneNumber = entry.getKey();
            issued.remove(phoneNumber);
            FirebaseUser user = users.get(phoneNumber);
            if (user == null) {
                user = new FirebaseUser(randomHex(14), phoneNumber);
                users.put(phoneNumber, user);
            }
            return Tasks.forResult(new AuthResult(user));
        }
        return Tasks.forException(new FirebaseException("The verification has expired or was already used. Request a new code."));
    }

    static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
