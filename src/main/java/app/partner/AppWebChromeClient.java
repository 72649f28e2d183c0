/*
 * Bridges WebView progress and file-chooser events to app state. Progress becomes a single loading
 * flag passed to onProgress. A file request is answered by launching the chooser intent through
 * fileChooserLauncher, while the WebView's callback is parked in the shared fileCallbackState.
 */
package app.partner;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppWebChromeClient extends WebChromeClient {
    public final ActivityResultLauncher<Intent> fileChooserLauncher;
    public final MutableState<ValueCallback<Uri[]>> fileCallbackState;
    public final Function1<Boolean, Unit> onProgress;

    public AppWebChromeClient(Function1<Boolean, Unit> onProgress, MutableState<ValueCallback<Uri[]>> fileCallbackState, ActivityResultLauncher<Intent> fileChooserLauncher) {
        this.onProgress = onProgress;
        this.fileCallbackState = fileCallbackState;
        this.fileChooserLauncher = fileChooserLauncher;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // WebView reports progress from 0 to 100, so the flag is true while loading: 42 gives true
        // and 100 gives false.
        this.onProgress.invoke(Boolean.valueOf(progress < 100));
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(valueCallback, "callback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "params");
        MutableState<ValueCallback<Uri[]>> callbackState = this.fileCallbackState;
        ValueCallback value = (ValueCallback) callbackState.getValue();
        // A request still waiting in the shared state is answered with null before the new
        // callback replaces it, so the earlier one is not left unanswered.
        if (value != null) {
            value.onReceiveValue(null);
        }
        this.fileCallbackState.setValue(valueCallback);
        Object result;
        try {
            // createIntent builds the intent from the params the page gave. If launching throws,
            // the stored callback is removed again and false is returned, which tells WebView the
            // request was not taken.
            this.fileChooserLauncher.launch(fileChooserParams.createIntent());
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if (result instanceof Result.Failure) {
            this.fileCallbackState.setValue(null);
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }
}
