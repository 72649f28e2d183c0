/*
 * Coroutine body that runs the state script in a WebView only if the page shown at run time passes
 * the same two url checks AppWebViewClient applies after a page finishes. invoke builds a fresh
 * copy bound to the given continuation through create and runs it at once. invokeSuspend has no
 * suspension point, so it completes in one step.
 */
package app.partner;

import android.webkit.WebView;

import urls.UrlRules;

import kotlin.Unit;

public final class ConditionalScriptRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $fallbackScript;
    public final String $script;
    public final String $urlFragment;
    public final WebView $webView;

    public ConditionalScriptRunner(String urlFragment, WebView webView, String script, String fallbackScript, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$urlFragment = urlFragment;
        this.$webView = webView;
        this.$script = script;
        this.$fallbackScript = fallbackScript;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalScriptRunner) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConditionalScriptRunner(this.$urlFragment, this.$webView, this.$script, this.$fallbackScript, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        String urlFragment = this.$urlFragment;
        WebView webView = this.$webView;
        // The url is read when the body runs, not when it was created. A WebView that has moved on
        // to another page in between gets no script, and a null url counts as the empty string.
        String url = webView.getUrl();
        if (url == null) {
            url = "";
        }
        if (x7.y_2.isPortalUrl(urlFragment, url)) {
            String currentUrl = this.$webView.getUrl();
            if (UrlRules.matches(currentUrl != null ? currentUrl : "")) {
                x7.y_2.runStateScript(this.$webView, this.$script, this.$fallbackScript);
            }
        }
        return Unit.INSTANCE;
    }
}
