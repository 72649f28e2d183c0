/*
 * Builds the portal WebView and keeps the page told of the native state: the auth token, the push
 * token and the device name, as one JSON object. Two scripts carry that object: one calls the
 * page's hook and one writes it to localStorage. setupPartnerWebView puts both scripts in the web
 * client, and updateStateScripts swaps them later and returns a runner for the page already shown.
 */
package app.partner

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private const val PORTAL_URL = "https://app.partner-portal.example/"

/**
 * The WebView the portal needs: JavaScript and DOM storage on; AppWebViewClient reports loading, errors and
 * the URL into the states, runs the state scripts on portal pages and calls [onLogout] on the portal's
 * /login; AppWebChromeClient reports progress and answers file choosers through the activity's result
 * registry.
 */
fun setupPartnerWebView(
    context: Context,
    currentUrl: MutableState<String>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    pushToken: String?,
    deviceName: String?,
    authToken: String?,
    onLogout: () -> Unit,
): WebView {
    val webView = WebView(context)
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    var activity = context
    // The context must have a ComponentActivity somewhere in its wrapper chain; otherwise the cast
    // throws.
    while (activity !is ComponentActivity) activity = (activity as ContextWrapper).baseContext
    val fileCallback = mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    // Registered straight on the registry under a fixed key, which, unlike
    // registerForActivityResult, may happen after the activity has started.
    val fileChooser = activity.activityResultRegistry.register("partner_file_chooser", ActivityResultContracts.StartActivityForResult()) {
        // Passes the chosen URIs, or null for a cancelled pick, to the waiting page, then drops
        // the callback so it is answered only once.
        fileCallback.value?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
        fileCallback.value = null
    }
    val state = nativeState(pushToken, deviceName, authToken)
    // The scripts go in as mutable states so that updateStateScripts can replace them through the
    // State the client exposes.
    webView.webViewClient = AppWebViewClient(
        { isLoading.value = it },
        { hasError.value = it },
        { currentUrl.value = it },
        PORTAL_URL,
        onLogout,
        mutableStateOf<String?>(stateScript(state)),
        mutableStateOf<String?>(fallbackScript(state)),
        context,
    )
    webView.webChromeClient = AppWebChromeClient({ isLoading.value = it }, fileCallback, fileChooser)
    return webView
}

/**
 * Puts what the native side now holds into the web client's state scripts (which setupPartnerWebView made
 * mutable), and returns ConditionalScriptRunner, which runs them on the current page if it is a portal page.
 */
fun updateStateScripts(webView: WebView, pushToken: String?, deviceName: String?, authToken: String?): ConditionalScriptRunner {
    // Only a view built by setupPartnerWebView has this client; any other view makes the cast
    // throw.
    val client = webView.webViewClient as AppWebViewClient
    val state = nativeState(pushToken, deviceName, authToken)
    val script = stateScript(state)
    val fallback = fallbackScript(state)
    // The client's states serve pages loaded from now on; the returned runner covers the page
    // already shown, once the caller runs it.
    client.scriptState.set(script)
    client.fallbackScriptState.set(fallback)
    return ConditionalScriptRunner(PORTAL_URL, webView, script, fallback, null)
}

/** A coroutine body compiled as a Java SuspendLambda, as the block that launch takes. */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.asBlock() = this as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun State<String>.set(value: String) {
    (this as MutableState<String>).value = value
}

/**
 * Missing values become JSON null rather than absent keys, so the page always gets all three; an
 * auth token abc alone gives {"authToken":"abc","pushToken":null,"deviceName":null}.
 */
private fun nativeState(pushToken: String?, deviceName: String?, authToken: String?): String = JSONObject()
    .put("authToken", authToken ?: JSONObject.NULL)
    .put("pushToken", pushToken ?: JSONObject.NULL)
    .put("deviceName", deviceName ?: JSONObject.NULL)
    .toString()

/** Hands the state to the page's hook; yields null when the page has none. */
private fun stateScript(state: String) =
    "(function(s){var p=window.PartnerApp;if(!p||!p.setNativeState)return null;p.setNativeState(s);return true})($state)"

/** Leaves the state in the page's storage, for a page that reads it when it starts. */
private fun fallbackScript(state: String) = "localStorage.setItem('partnerNativeState',${JSONObject.quote(state)})"
