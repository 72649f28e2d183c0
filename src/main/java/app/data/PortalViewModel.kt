/*
 * Keeps the session token, the partner name, a pending code-step login and the push token in one
 * preferences DataStore, and exposes them as flows that emit again after every edit. Each write is
 * one edit: saveSession stores a session and ends any code wait, awaitCode starts or ends one,
 * logout applies ClearSessionEdit, and SaveTokenEdit writes the token that readToken reads back.
 * pushToken hands registerPushTokenCoroutine this object's own supervisor scope rather than the
 * caller's.
 */
package app.data

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.partner.registerPushTokenCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/** The app's stored session and push token: one DataStore of preferences per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "partner_session")

/**
 * Keys inside the partner_session store; renaming one strands any value saved under the old name.
 */
private val AUTH_TOKEN = stringPreferencesKey("auth_token")
private val PARTNER_NAME = stringPreferencesKey("partner_name")
private val PUSH_TOKEN = stringPreferencesKey("push_token")
private val PENDING_LOGIN = stringPreferencesKey("pending_login")

/**
 * The session store over [dataStore], known to the portal screens as PartnerPreferences. A session is the
 * portal's answer to a sign-in (JSON with the session token and the partner's name) or, handed over from
 * outside the app, the bare session token.
 */
class PortalViewModel(context: Context) {
    val context: Context = context.applicationContext
    // A SupervisorJob keeps one failed child from cancelling the others launched on this scope.
    private val registrations = CoroutineScope(SupervisorJob())
    val authToken: Flow<String?> = this.context.dataStore.data.map { it[AUTH_TOKEN] }
    val partnerName: Flow<String?> = this.context.dataStore.data.map { it[PARTNER_NAME] }
    val isLoggedIn: Flow<Boolean> = authToken.map { it != null }
    /** The login of a sign-in waiting for the code the portal sent (kept while the user reads it elsewhere). */
    val pendingLogin: Flow<String?> = this.context.dataStore.data.map { it[PENDING_LOGIN] }

    suspend fun saveSession(session: String) {
        // Text that does not parse as a JSON object gives null here, and the whole text is then
        // stored as the token.
        val answer = runCatching { JSONObject(session) }.getOrNull()
        context.dataStore.edit {
            // If the JSON lacks token, getString throws inside the edit, so nothing from this call
            // is written.
            it[AUTH_TOKEN] = answer?.getString("token") ?: session
            val name = answer?.optString("partner")
            // A missing or empty partner field removes a name left by an earlier session.
            if (name.isNullOrEmpty()) it.remove(PARTNER_NAME) else it[PARTNER_NAME] = name
            // Ending the code step here sends the login screen back to its email form.
            it.remove(PENDING_LOGIN)
        }
    }

    /** Marks [login] as waiting for its code; null gives the wait up. */
    suspend fun awaitCode(login: String?) {
        context.dataStore.edit { if (login == null) it.remove(PENDING_LOGIN) else it[PENDING_LOGIN] = login }
    }

    suspend fun logout() {
        context.dataStore.edit(ClearSessionEdit())
    }

    /** The push registration token stored by [SaveTokenEdit], if any. */
    suspend fun readToken(): String? = context.dataStore.data.first()[PUSH_TOKEN]

    /**
     * The push token for the page: the stored one, while push registration (when a Firebase app is
     * configured) fetches the current token and stores it for the next start.
     */
    suspend fun pushToken(context: Context): String? {
        val token = mutableStateOf<String?>(null)
        registerPushTokenCoroutine(this, context, token, registrations, mutableStateOf(null))
        // Returns whatever registerPushTokenCoroutine has put in the state by the time it returns;
        // the state starts null, so callers must handle null.
        return token.value
    }

    /** The name the user gave the device, else its maker and model. */
    fun deviceName(context: Context): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: "${Build.MANUFACTURER} ${Build.MODEL}"
}

/** Drops the stored session (the push token stays with the device). */
class ClearSessionEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The push token and any pending login stay.
        preferences.remove(AUTH_TOKEN)
        preferences.remove(PARTNER_NAME)
    }
}

/** Stores the push registration token. */
class SaveTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PUSH_TOKEN] = token
    }
}
