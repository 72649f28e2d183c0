/*
 * Joins a base url and a path with exactly one slash and loads the result in webView, doing
 * nothing while webView is null.
 */
package app.partner;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewNavigator {
    public WebView webView;

    public final void loadRelativePath(String baseUrl, String path) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(path, "path");
        WebView webView = this.webView;
        if (webView != null) {
            String base = StringsKt.trimEnd(baseUrl, '/');
            // Skip the leading slashes of the path
            int start = 0;
            while (start < path.length() && path.charAt(start) == '/') {
                start++;
            }
            webView.loadUrl(base + '/' + path.substring(start));
        }
    }
}
