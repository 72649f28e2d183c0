/*
 * Turns WebView navigation events into app callbacks and decides which links leave the WebView.
 * Page start and finish toggle onLoadingChanged, reset or set onErrorChanged and report each url
 * through onUrlChanged; main-frame errors and a lost renderer set the error flag. After a page
 * finishes, a url accepted by y_2.isPortalUrl either gets the current script pair run on it or, on
 * the exact /login path, triggers onLoginRequired. Non-web schemes are handed to other apps
 * through an Intent started from context.
 */
package app.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.net.URI;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import urls.UrlRules;

public final class AppWebViewClient extends WebViewClient {
    public final Context context;
    /**
     * The script states are read each time a page finishes, so the values current at that moment
     * are used, not those at construction.
     */
    public final State<String> fallbackScriptState;
    public final Function1<Boolean, Unit> onErrorChanged;
    public final Function0<Unit> onLoginRequired;
    public final Function1<Boolean, Unit> onLoadingChanged;
    public final Function1<String, Unit> onUrlChanged;
    public final State<String> scriptState;
    public final String urlFragment;

    public AppWebViewClient(Function1<Boolean, Unit> onLoadingChanged, Function1<Boolean, Unit> onErrorChanged, Function1<String, Unit> onUrlChanged, String urlFragment, Function0<Unit> onLoginRequired, MutableState<String> scriptState, MutableState<String> fallbackScriptState, Context context) {
        this.onLoadingChanged = onLoadingChanged;
        this.onErrorChanged = onErrorChanged;
        this.onUrlChanged = onUrlChanged;
        this.urlFragment = urlFragment;
        this.onLoginRequired = onLoginRequired;
        this.scriptState = scriptState;
        this.fallbackScriptState = fallbackScriptState;
        this.context = context;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.onLoadingChanged.invoke(Boolean.FALSE);
        this.onUrlChanged.invoke(url);
        // A url that passes both checks gets the scripts. One that passes only isPortalUrl falls
        // to the login check, and any other url does nothing more.
        if (x7.y_2.isPortalUrl(this.urlFragment, url) && UrlRules.matches(url)) {
            x7.y_2.runStateScript(webView, this.scriptState.getValue(), this.fallbackScriptState.getValue());
        } else if (x7.y_2.isPortalUrl(this.urlFragment, url)) {
            Object path;
            try {
                // An unparsable url throws URISyntaxException, and an opaque one such as mailto:x
                // yields a null path. Both end as the empty string, which never equals /login.
                path = new URI(url).getPath();
            } catch (Throwable throwable) {
                path = ResultKt.createFailure(throwable);
            }
            if (path instanceof Result.Failure) {
                path = null;
            }
            String pathString = (String) path;
            if (pathString == null) {
                pathString = "";
            }
            if (Intrinsics.areEqual(pathString, "/login")) {
                this.onLoginRequired.invoke();
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.onLoadingChanged.invoke(Boolean.TRUE);
        // The error flag is reset at every navigation start, so a flag set by onReceivedError
        // lasts only until the next page begins.
        this.onErrorChanged.invoke(Boolean.FALSE);
        this.onUrlChanged.invoke(url);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Failures of images, scripts or other subresources are ignored; only a failed top-level
        // document changes the loading and error flags.
        if (webResourceRequest.isForMainFrame()) {
            this.onLoadingChanged.invoke(Boolean.FALSE);
            this.onErrorChanged.invoke(Boolean.TRUE);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(renderProcessGoneDetail, "detail");
        this.onLoadingChanged.invoke(Boolean.FALSE);
        this.onErrorChanged.invoke(Boolean.TRUE);
        // Returning true tells WebView the crash was handled, so the app process is kept alive.
        // The dead WebView is destroyed first, since it can no longer be used.
        webView.destroy();
        return true;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        // http and https return false so WebView loads them itself. Every other scheme, tel:123
        // for example, is offered to another app.
        if (Intrinsics.areEqual(url.getScheme(), "http") || Intrinsics.areEqual(url.getScheme(), "https")) {
            return false;
        }
        Object result;
        try {
            Context context = this.context;
            // URI_INTENT_SCHEME parses "intent:" links into a full
            // Intent. Other schemes become a plain VIEW intent.
            Intent intent = Intrinsics.areEqual(url.getScheme(), "intent") ? Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, url);
            if (Intrinsics.areEqual(url.getScheme(), "intent")) {
                // A page may only reach activities that accept browsable links
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            // If parsing or starting the activity throws, for example when no app handles the
            // intent, false is returned and WebView goes on with the url itself.
            context.startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if (result instanceof Result.Failure) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }
}
