package app.partner

class ReloadWebViewAction(private val kind: WebViewNavigator) : () -> Unit {
    override fun invoke() {
        // Does nothing when the navigator's webView is null.
        kind.webView?.reload()
    }
}
