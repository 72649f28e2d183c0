/*
 * Copies the intent's extras into three states that the composed PartnerRoute reads, and copies
 * them again on each new intent so the running screen reacts without restarting. The consumed
 * callbacks reset those states and remove the path or session extra from the current intent, so a
 * recreated activity does not act on it twice.
 */
package com.dortedor.partner

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.partner.PartnerPreferences
import app.partner.PartnerRoute

/**
 * The start: the portal sign-in, then the portal. Its intent may carry a notification's portal path
 * ([EXTRA_PATH]) and a session handed over from outside the app with the path to open ([EXTRA_SESSION],
 * [EXTRA_START_PATH]); each is used once.
 */
class MainActivity : ComponentActivity() {
    /**
     * Compose states, so a change made in onNewIntent recomposes the content set in onCreate.
     */
    private val initialWebPath = mutableStateOf<String?>(null)
    private val clientPanelSession = mutableStateOf<String?>(null)
    private val clientPanelStartPath = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(intent)
        val preferences = PartnerPreferences(this)
        setContent {
            PartnerRoute(
                preferences = preferences,
                initialWebPath = initialWebPath.value,
                clientPanelSession = clientPanelSession.value,
                clientPanelStartPath = clientPanelStartPath.value,
                onPathConsumed = {
                    initialWebPath.value = null
                    intent.removeExtra(EXTRA_PATH)
                },
                onSessionConsumed = {
                    clientPanelSession.value = null
                    clientPanelStartPath.value = null
                    intent.removeExtra(EXTRA_SESSION)
                },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Set first, so the consumed callbacks later remove extras from this intent rather than
        // the first one.
        setIntent(intent)
        readExtras(intent)
    }

    private fun readExtras(intent: Intent) {
        intent.getStringExtra(EXTRA_PATH)?.let { initialWebPath.value = it }
        intent.getStringExtra(EXTRA_SESSION)?.let {
            // The start path is read only alongside a session and is overwritten each time, even
            // with null; an intent without a path leaves an earlier path in place.
            clientPanelStartPath.value = intent.getStringExtra(EXTRA_START_PATH)
            clientPanelSession.value = it
        }
    }

    companion object {
        const val EXTRA_PATH = "portal_path"
        const val EXTRA_SESSION = "client_panel_session"
        const val EXTRA_START_PATH = "client_panel_start_path"
    }
}
