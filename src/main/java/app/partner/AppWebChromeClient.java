package app.partner;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import g0.g1_2;

public final class AppWebChromeClient extends WebChromeClient {
    public final b.m_2 fileChooserLauncher;
    public final g1_2 fileCallbackState;
    public final m7.c_2 onProgress;

    public AppWebChromeClient(m7.c_2 onProgress, g1_2 fileCallbackState, b.m_2 fileChooserLauncher) {
        this.onProgress = onProgress;
        this.fileCallbackState = fileCallbackState;
        this.fileChooserLauncher = fileChooserLauncher;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        l4.m_2.p(webView, "view");
        // Reports loading while progress is below 100 and not loading at 100.
        this.onProgress.invoke(Boolean.valueOf(progress < 100));
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        l4.m_2.p(webView, "webView");
        l4.m_2.p(valueCallback, "callback");
        l4.m_2.p(fileChooserParams, "params");
        g1_2 callbackState = this.fileCallbackState;
        ValueCallback value = (ValueCallback) callbackState.getValue();
        // WebView expects every file callback answered once. A still-pending one is completed with
        // null before it is replaced.
        if (value != null) {
            value.onReceiveValue(null);
        }
        this.fileCallbackState.setValue(valueCallback);
        Object result;
        try {
            this.fileChooserLauncher.a(fileChooserParams.createIntent());
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = f5.a_2.X(throwable);
        }
        // If the chooser cannot be launched, the stored callback is dropped. Returning false tells
        // WebView no answer will come through it.
        if (b7.h_2.a(result) != null) {
            this.fileCallbackState.setValue(null);
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }
}
