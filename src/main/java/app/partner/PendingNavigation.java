/*
 * Coroutine body that, when run, turns a pending url into a path with UrlRules.pathFor, loads it
 * through WebViewNavigator and then reports completion through $onNavigated. invoke rebinds a copy
 * to the given continuation through create and runs it right away.
 */
package app.partner;

import urls.UrlRules;

import kotlin.Unit;

public final class PendingNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onNavigated;
    public final WebViewNavigator $webViewNavigator;
    public final String $webViewScript;
    public final String $webViewUrl;

    public PendingNavigation(String webViewUrl, kotlin.jvm.functions.Function0 onNavigated, WebViewNavigator webViewNavigator, String webViewScript, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$webViewUrl = webViewUrl;
        this.$onNavigated = onNavigated;
        this.$webViewNavigator = webViewNavigator;
        this.$webViewScript = webViewScript;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingNavigation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PendingNavigation(this.$webViewUrl, this.$onNavigated, this.$webViewNavigator, this.$webViewScript, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String url = this.$webViewUrl;
        // A null result from pathFor skips the load. $webViewScript is passed as the base url that
        // the path is joined to.
        String path = UrlRules.pathFor(url);
        if (path != null) {
            this.$webViewNavigator.loadRelativePath(this.$webViewScript, path);
        }
        // $onNavigated runs for any non-null url, even when pathFor returned null and nothing was
        // loaded.
        if (url != null) {
            this.$onNavigated.invoke();
        }
        return Unit.INSTANCE;
    }
}
