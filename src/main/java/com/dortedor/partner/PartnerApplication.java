/*
 * Runs at application startup, initialising Firebase and registering the app's notification
 * channels before any other component starts. Firebase setup comes first, and because its errors
 * are swallowed, channel creation still runs if it throws.
 */
package com.dortedor.partner;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.List;

public final class PartnerApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Initialization failures are ignored so the app still starts.
        try { FirebaseApp.initializeApp(this); } catch (Throwable ignored) {}
        createChannels();
    }
    /**
     * Registers four channels whose IDs, names and descriptions all come from string resources;
     * sign-up, invoice and support get high importance, and general gets default importance.
     * Registering IDs that already exist on later launches does not create duplicate channels.
     */
    private void createChannels() {
        List<NotificationChannel> channels = Arrays.asList(
            new NotificationChannel(getString(R.string.channel_signup_id), getString(R.string.channel_signup_name), NotificationManager.IMPORTANCE_HIGH),
            new NotificationChannel(getString(R.string.channel_invoice_id), getString(R.string.channel_invoice_name), NotificationManager.IMPORTANCE_HIGH),
            new NotificationChannel(getString(R.string.channel_support_id), getString(R.string.channel_support_name), NotificationManager.IMPORTANCE_HIGH),
            new NotificationChannel(getString(R.string.channel_general_id), getString(R.string.channel_general_name), NotificationManager.IMPORTANCE_DEFAULT)
        );
        // Descriptions are matched by list position, so any reordering of the list above must keep
        // these indexes in step; the general channel gets no description.
        channels.get(0).setDescription(getString(R.string.channel_signup_description));
        channels.get(1).setDescription(getString(R.string.channel_invoice_description));
        channels.get(2).setDescription(getString(R.string.channel_support_description));
        getSystemService(NotificationManager.class).createNotificationChannels(channels);
    }
}
