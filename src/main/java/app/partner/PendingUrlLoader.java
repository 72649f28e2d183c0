package app.partner;

import android.webkit.WebView;

public final class PendingUrlLoader extends h7.h_2 implements m7.e_2 {
    public final WebView $webView;
    public final String $url;
    public final String $userAgentOverride;

    public PendingUrlLoader(String url, WebView webView, String userAgentOverride, f7.d_2 continuation) {
        super(2, continuation);
        this.$url = url;
        this.$webView = webView;
        this.$userAgentOverride = userAgentOverride;
    }

    @Override // m7.e_2
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingUrlLoader) create((x7.x_2) scope, (f7.d_2) continuation)).invokeSuspend(b7.k_2.a);
    }

    @Override
    public final f7.d_2 create(Object value, f7.d_2 continuation) {
        // Copies the captured url, view and override into a new instance for the given
        // continuation; the value argument is not used.
        return new PendingUrlLoader(this.$url, this.$webView, this.$userAgentOverride, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g7.a_2 coroutineSuspended = g7.a_2.COROUTINE_SUSPENDED;
        f5.a_2.N0(result);
        String url = this.$url;
        // A null url does nothing. The result is the unit value whether or not y_2.y runs.
        if (url != null) {
            x7.y_2.y(this.$userAgentOverride, url);
        }
        return b7.k_2.a;
    }
}
