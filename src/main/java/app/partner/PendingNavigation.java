package app.partner;

import java.util.List;

import urls.UrlRules;

public final class PendingNavigation extends h7.h_2 implements m7.e_2 {
    public final m7.a_2 $onNavigated;
    public final WebViewNavigator $webViewNavigator;
    public final String $webViewScript;
    public final String $webViewUrl;

    public PendingNavigation(String webViewUrl, m7.a_2 onNavigated, WebViewNavigator webViewNavigator, String webViewScript, f7.d_2 continuation) {
        super(2, continuation);
        this.$webViewUrl = webViewUrl;
        this.$onNavigated = onNavigated;
        this.$webViewNavigator = webViewNavigator;
        this.$webViewScript = webViewScript;
    }

    @Override // m7.e_2
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingNavigation) create((x7.x_2) scope, (f7.d_2) continuation)).invokeSuspend(b7.k_2.a);
    }

    @Override
    public final f7.d_2 create(Object value, f7.d_2 continuation) {
        return new PendingNavigation(this.$webViewUrl, this.$onNavigated, this.$webViewNavigator, this.$webViewScript, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g7.a_2 coroutineSuspended = g7.a_2.COROUTINE_SUSPENDED;
        f5.a_2.N0(result);
        List list = UrlRules.rules;
        String url = this.$webViewUrl;
        // A null path from pathFor means nothing is loaded.
        String path = UrlRules.pathFor(url);
        if (path != null) {
            // $webViewScript is used as the base URL that the path is joined to.
            this.$webViewNavigator.loadRelativePath(this.$webViewScript, path);
        }
        // onNavigated fires for any non-null url, even when pathFor gave no path and nothing was
        // loaded.
        if (url != null) {
            this.$onNavigated.invoke();
        }
        return b7.k_2.a;
    }
}
