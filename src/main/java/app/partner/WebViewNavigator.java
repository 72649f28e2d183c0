package app.partner;

import android.webkit.WebView;

public final class WebViewNavigator {
    public WebView webView;

    public final void loadRelativePath(String baseUrl, String path) {
        l4.m_2.p(baseUrl, "baseUrl");
        l4.m_2.p(path, "path");
        WebView webView = this.webView;
        // Does nothing until a view is attached.
        if (webView != null) {
            String base = v7.g_2.C1(baseUrl, '/');
            // Skip the leading slashes of the path
            int start = 0;
            while (start < path.length() && path.charAt(start) == '/') {
                start++;
            }
            webView.loadUrl(base + '/' + path.substring(start));
        }
    }
}
