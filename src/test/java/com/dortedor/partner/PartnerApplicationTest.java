/*
 * Checks what the application's start-up leaves behind. Robolectric creates the manifest's
 * PartnerApplication before the test runs, so a FirebaseApp must already exist and exactly four
 * notification channels must be registered. Three are high-importance with descriptions, while
 * general keeps default importance and has no description.
 */
package com.dortedor.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnerApplicationTest {
    @Test
    public void startCreatesFirebaseAppAndFourChannels() {
        PartnerApplication app = (PartnerApplication) RuntimeEnvironment.getApplication();
        // getApps is non-empty only if start-up initialized Firebase.
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The count guards against extra channels beyond the four checked by id.
        assertEquals(4, manager.getNotificationChannels().size());
        check(manager.getNotificationChannel("signup"), "Sign-ups", NotificationManager.IMPORTANCE_HIGH, "New client sign-ups waiting for you");
        check(manager.getNotificationChannel("invoice"), "Invoices", NotificationManager.IMPORTANCE_HIGH, "Invoices issued and payments received");
        check(manager.getNotificationChannel("support"), "Support", NotificationManager.IMPORTANCE_HIGH, "Replies to your support tickets");
        NotificationChannel general = manager.getNotificationChannel("general");
        assertEquals("General", general.getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, general.getImportance());
        assertNull(general.getDescription());
    }

    /**
     * Compares a channel's name, importance and description. A missing channel id would fail here
     * with a NullPointerException.
     */
    private static void check(NotificationChannel channel, String name, int importance, String description) {
        assertEquals(name, channel.getName());
        assertEquals(importance, channel.getImportance());
        assertEquals(description, channel.getDescription());
    }
}
