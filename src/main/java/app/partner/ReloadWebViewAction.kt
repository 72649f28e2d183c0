/*
 * Reloads the navigator's WebView when invoked, and does nothing if no WebView is attached.
 */
package app.partner

class ReloadWebViewAction(private val navigator: WebViewNavigator) : () -> Unit {
    override fun invoke() {
        navigator.webView?.reload()
    }
}
