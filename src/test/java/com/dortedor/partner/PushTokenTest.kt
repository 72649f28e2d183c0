/*
 * Checks push-token handling through PortalViewModel and registerPushTokenCoroutine with the app's
 * DataStore under Robolectric. The first test expects a start with no stored token to fetch one
 * from Firebase Messaging, store it, and return it on the next start. The second expects a token
 * that is already stored to reach the Compose state, and to stay stored, when no Firebase app
 * exists.
 */
package com.dortedor.partner

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.data.PortalViewModel
import app.data.SaveTokenEdit
import app.data.dataStore
import app.partner.registerPushTokenCoroutine
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun emptyStoreAndThisAppsFirebase() {
        runBlocking { context.dataStore.edit { it.clear() } }
        // Deleting every app lets initializeApp create the default one again, even after a test
        // has deleted it; initializing a default app that already exists would throw.
        FirebaseApp.getApps(context).forEach(FirebaseApp::delete)
        FirebaseApp.initializeApp(context)
    }

    @Test
    fun withFirebaseTheTokenIsFetchedStoredAndReadBackOnTheNextStart() {
        assertNull(runBlocking { PortalViewModel(context).pushToken(context) })
        shadowOf(Looper.getMainLooper()).idle()
        // Polls up to 100 times, 20 ms apart, for a stored token; it never fails on its own and
        // leaves that to the assertion below.
        repeat(100) { if (runBlocking { PortalViewModel(context).readToken() } == null) Thread.sleep(20) }
        assertEquals(FirebaseMessaging.getInstance().token.result, runBlocking { PortalViewModel(context).pushToken(context) })
    }

    @Test
    fun withoutFirebaseRegistrationIsSkippedAndTheStoredTokenStillReachesTheState() {
        val store = PortalViewModel(context)
        runBlocking { context.dataStore.edit(SaveTokenEdit("stored-1")) }
        FirebaseApp.getInstance().delete()
        val token = mutableStateOf<String?>(null)
        runBlocking { registerPushTokenCoroutine(store, context, token, this, mutableStateOf(null)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("stored-1", token.value)
        assertEquals("stored-1", runBlocking { store.readToken() })
    }
}
