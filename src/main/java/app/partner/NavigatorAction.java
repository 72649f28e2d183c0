/*
 * A no-argument action bound to a WebViewNavigator and an id. It looks up the navigator's WebView
 * at each run rather than when built, so it may be created before any view exists.
 */
package app.partner;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * dispatchId 1 reloads the navigator's page (the retry PartnerScreenLambda gives OverlayPanel); no other
 * id is dispatched.
 */
public final class NavigatorAction implements Function0<Unit> {
    public final WebViewNavigator navigator;
    public final int dispatchId;

    public NavigatorAction(WebViewNavigator webViewNavigator, int n) {
        this.dispatchId = n;
        this.navigator = webViewNavigator;
    }

    @Override
    public final Unit invoke() {
        WebView webView = this.navigator.webView;
        // Does nothing until a view is attached.
        if (this.dispatchId == 1 && webView != null) {
            webView.reload();
        }
        return Unit.INSTANCE;
    }
}
