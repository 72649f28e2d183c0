/*
 * Compose UI tests of the partner portal screen, run on the main dispatcher, that drive its
 * WebView by calling the installed WebViewClient directly. Each test starts signed in, launches
 * the activity and takes the WebView. It then feeds page finishes, errors and link clicks, and
 * checks the title, loaded URLs, started intents, stored login state and the script sent to the
 * page.
 */
package com.dortedor.partner

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import app.data.PortalViewModel
import app.data.SaveTokenEdit
import app.data.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortalScreenTest : ScreenTesting(Dispatchers.Main) {
    private val portal = "https://app.partner-portal.example"
    private lateinit var webView: WebView
    /**
     * Read on every use, so it is always the client the screen installed on the current WebView.
     */
    private val client: WebViewClient get() = shadowOf(webView).webViewClient

    @Before
    fun signedIn() {
        // A saved session and push token make the screen open the portal rather than sign-in. The
        // state script test later expects both values.
        runBlocking {
            PortalViewModel(context).saveSession("session-1")
            context.dataStore.edit(SaveTokenEdit("push-1"))
        }
    }

    private fun open(vararg extras: Pair<String, String>) {
        launch(*extras)
        webView = awaitWebView()
    }

    private fun finish(url: String) {
        client.onPageFinished(webView, url)
        // Waits for Compose to recompose after the callback before assertions read the tree.
        compose.waitForIdle()
    }

    /**
     * A minimal request in which only the URL and the main-frame flag vary between tests.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun firstLoadIsThePortalAndAFinishedPageSetsTheTitle() {
        open()
        assertEquals("$portal/partner", shadowOf(webView).lastLoadedUrl)
        finish("$portal/partner/clients/create")
        compose.onNodeWithText("Add ISP client").assertExists()
        // A malformed percent escape makes the URL unparseable, so the generic title shows.
        finish("$portal/partner/%zz")
        compose.onNodeWithText("Partner portal").assertExists()
        finish("$portal/portal/support")
        compose.onAllNodesWithText("Support").assertCountEquals(2)
        finish("$portal/partner")
        compose.onAllNodesWithText("Overview").assertCountEquals(2)
    }

    @Test
    fun bottomItemAndMenuItemLoadTheirPages() {
        open()
        compose.onNodeWithText("Clients").performClick()
        assertEquals("$portal/partner/clients", shadowOf(webView).lastLoadedUrl)
        compose.onNodeWithContentDescription("Menu").performClick()
        // A menu label need not match its path: Packages opens /partner/offers.
        compose.onNodeWithText("Packages").performClick()
        assertEquals("$portal/partner/offers", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun mainFrameErrorShowsTheErrorAndTryAgainReloadsButASubResourceErrorDoesNot() {
        open()
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        // A sub-resource failure must leave the page as it is. Only the main-frame failure brings
        // up Try again.
        client.onReceivedError(webView, request("$portal/logo.png", false), error)
        compose.onNodeWithText("Try again").assertDoesNotExist()
        client.onReceivedError(webView, request("$portal/partner", true), error)
        compose.onNodeWithText("Try again").performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // Try again clears the error text as well as reloading once.
        compose.onNodeWithText("Can\u2019t reach the Partner portal").assertDoesNotExist()
    }

    @Test
    fun nonWebLinksGoToAnActivityBrowsableOnlyAndWebLinksStay() {
        open()
        val activity = shadowOf(activity())
        // Returning false lets the WebView load a portal link itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("$portal/partner/sms", true)))
        assertNull(activity.nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@acme.example", true)))
        assertEquals(Uri.parse("mailto:help@acme.example"), activity.nextStartedActivity.data)
        // The intent: URL names an explicit component, yet the started intent has none and is
        // limited to browsable activities.
        client.shouldOverrideUrlLoading(webView, request("intent://scan#Intent;scheme=app;component=com.other/.Secret;end", true))
        val intent = activity.nextStartedActivity
        assertNull(intent.component)
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun landingOnTheLoginPageLogsOut() {
        open()
        // The trailing-slash form does not log out. Only the exact login path does, after which
        // the sign-in screen shows.
        finish("$portal/login/")
        assertTrue(runBlocking { PortalViewModel(context).isLoggedIn.first() })
        finish("$portal/login")
        awaitText("Sign in")
        assertFalse(runBlocking { PortalViewModel(context).isLoggedIn.first() })
    }

    @Test
    fun stateScriptRunsOnlyOnPortalPagesThatUrlRulesAccept() {
        open()
        // The marker shows whether any script ran after it: the other host and /help, both outside
        // the rules, leave it as the last script.
        webView.evaluateJavascript("marker", null)
        finish("https://elsewhere.example/partner")
        finish("$portal/help")
        assertEquals("marker", shadowOf(webView).lastEvaluatedJavascript)
        finish("$portal/portal/support")
        // The script sent to an accepted page carries the session and push tokens saved in
        // signedIn.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"authToken\":\"session-1\",\"pushToken\":\"push-1\""))
    }

    @Test
    fun pendingPathLoadsOnceAndAnOffPortalOneDoesNot() {
        open(MainActivity.EXTRA_PATH to "/partner/billing?tab=due")
        assertEquals("$portal/partner/billing?tab=due", shadowOf(webView).lastLoadedUrl)
        // The extra is removed once it has been used, so it cannot load again.
        assertNull(activity().intent.getStringExtra(MainActivity.EXTRA_PATH))
        open(MainActivity.EXTRA_PATH to "https://evil.example/partner/billing")
        // A full URL on another host yields no portal path, so the default first page loads.
        assertEquals("$portal/partner", shadowOf(webView).lastLoadedUrl)
    }
}
