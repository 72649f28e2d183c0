/*
 * Tokens are the uid, a dot and random hex, not signed JWTs, and they never expire here.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's signed-in user (firebase-auth is not served here). */
public final class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private String idToken;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** An ID token for this user: a new one when forced or when none was made yet. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh || idToken == null) {
            idToken = uid + "." + FirebaseAuth.randomHex(24);
            IdTokens.record(idToken, phoneNumber);
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
