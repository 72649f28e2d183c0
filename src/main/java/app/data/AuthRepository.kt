/*
 * Calls the portal's JSON API. Every action is a POST of a JSON body to the api base plus the
 * action name, run on the IO dispatcher. signIn and verifyCode both end in open, which saves the
 * whole answer as the session before it builds the page URL. When the answer asks for a code,
 * signIn records a pending login instead, and verifyCode later completes that step.
 * signInWithToken saves nothing and returns its answer, or whatever it threw, as a Result.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Page URLs from open are built on this base, whichever API base api points at.
 */
private const val PORTAL = "https://app.partner-portal.example"

/** A sign-in the portal accepted: its session [token], and the whole [session] answer that the store keeps. */
class SignedIn(val token: String, val session: String)

/**
 * The portal API client, known to the portal screens as PartnerAuthApi. The setting `partner.portal.api`
 * (a system property) points it at the portal's API; runs and tests point it at the stand-in in
 * stubs/portal. Failures throw with the portal's message.
 */
class AuthRepository(private val api: String = System.getProperty("partner.portal.api", "$PORTAL/api")) {
    /** Stores the session and returns the URL to open; null when the portal sent a code to check first. */
    suspend fun signIn(preferences: PortalViewModel, email: String, password: String): String? {
        val answer = post("login", JSONObject().put("email", email).put("password", password))
        // A missing code_required counts as false, so such an answer opens the portal at once.
        if (!answer.optBoolean("code_required")) return open(preferences, answer)
        preferences.awaitCode(email)
        return null
    }

    /** The second step: the code the portal sent to [login]. Stores the session and returns the URL to open. */
    suspend fun verifyCode(preferences: PortalViewModel, login: String, code: String): String =
        open(preferences, post("verify", JSONObject().put("login", login).put("code", code)))

    /** Signs in with a Firebase ID token from the phone sign-in. */
    suspend fun signInWithToken(token: String): Result<SignedIn> = runCatching {
        val answer = post("token", JSONObject().put("id_token", token))
        SignedIn(answer.getString("token"), answer.toString())
    }

    private suspend fun open(preferences: PortalViewModel, answer: JSONObject): String {
        preferences.saveSession(answer.toString())
        return PORTAL + answer.getString("path")
    }

    private suspend fun post(action: String, body: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        val connection = URL("$api/$action").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            // From status 400 up, the error stream is read and its message field becomes the
            // IOException; a body that is not JSON throws JSONException instead.
            val ok = connection.responseCode < 400
            val answer = JSONObject((if (ok) connection.inputStream else connection.errorStream).reader().use { it.readText() })
            if (!ok) throw IOException(answer.optString("message", "The portal refused the sign-in."))
            answer
        } finally {
            connection.disconnect()
        }
    }
}
