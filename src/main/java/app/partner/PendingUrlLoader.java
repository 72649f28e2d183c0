/*
 * Coroutine body that hands a pending url and a user agent override to y_2.loadPendingUrl for the
 * captured WebView. invoke creates a copy bound to the caller's continuation and runs its
 * invokeSuspend with the unit value. The body never suspends, so it finishes in that one call.
 */
package app.partner;

import android.webkit.WebView;

import kotlin.Unit;

public final class PendingUrlLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebView $webView;
    public final String $url;
    public final String $userAgentOverride;

    public PendingUrlLoader(String url, WebView webView, String userAgentOverride, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$url = url;
        this.$webView = webView;
        this.$userAgentOverride = userAgentOverride;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingUrlLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PendingUrlLoader(this.$url, this.$webView, this.$userAgentOverride, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the error if the coroutine resumed with a failure instead of a
        // value.
        kotlin.ResultKt.throwOnFailure(result);
        String url = this.$url;
        // A null url does nothing. The result is the unit value whether or not y_2.loadPendingUrl runs.
        if (url != null) {
            x7.y_2.loadPendingUrl(this.$webView, this.$userAgentOverride, url);
        }
        return Unit.INSTANCE;
    }
}
