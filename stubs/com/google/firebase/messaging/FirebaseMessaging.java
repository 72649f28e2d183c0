/*
 * The token here is the sender id plus a random UUID, kept in private preferences rather than
 * fetched from FCM. getInstance makes a new object on each call, where Firebase returns a shared
 * instance.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging: the served firebase-messaging gets its token from Google Play
 * services on the device and Google's FCM backend, neither of which can be had here. This issues a
 * registration token for this app install on the default Firebase app, and keeps it in the app's private
 * preferences until the app's data is deleted.
 */
public final class FirebaseMessaging {
    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        store = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public synchronized Task<String> getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = FirebaseApp.getInstance().getOptions().getGcmSenderId() + ":" + UUID.randomUUID();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
