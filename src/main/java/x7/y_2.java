/*
 * Static helpers for the portal WebView. isPortalUrl tests a URL's origin and path against a base
 * and backs UrlRules, runStateScript evaluates a page script with a fallback, and loadPendingUrl
 * opens a URL unless it is already shown. The class also carries unrelated static members. Its
 * private constructor keeps it from being instantiated elsewhere.
 */
package x7;

import android.webkit.WebView;

import java.net.URI;

import kotlin.coroutines.Continuation;

/**
 * The portal's WebView helpers (isPortalUrl, runStateScript, loadPendingUrl), merged by the shrinking
 * build with library helpers; each library helper is marked so.
 */
public final class y_2 {
    private y_2() {}

    /** Whether url belongs to the portal base: same scheme, host and port, no user info, under the base's path. */
    public static boolean isPortalUrl(String base, String url) {
        try {
            URI portal = new URI(base);
            // Normalizing first resolves dot segments, so /partner/../x is compared as /x.
            URI page = new URI(url).normalize();
            // A URL with no path, such as the bare origin, counts as /.
            String path = page.getRawPath() == null || page.getRawPath().isEmpty() ? "/" : page.getRawPath();
            // getPort is -1 when no port is written, so an explicit :443 does not match a base
            // written without one. A mailto or other opaque URL has a null host and fails here.
            return portal.getScheme().equalsIgnoreCase(page.getScheme())
                    && portal.getHost().equalsIgnoreCase(page.getHost())
                    && portal.getPort() == page.getPort()
                    && page.getRawUserInfo() == null
                    && path.startsWith(portal.getRawPath().isEmpty() ? "/" : portal.getRawPath());
        } catch (Exception e) {
            // Unparseable input counts as off-portal, and so does a base with no scheme or host,
            // whose null getScheme or getHost throws.
            return false;
        }
    }

    /**
     * Runs the state script in the page; the fallback runs instead when there is no script, or when the page
     * has no hook that takes it (the script yields null).
     */
    public static void runStateScript(WebView webView, String script, String fallback) {
        if (script == null) {
            if (fallback != null) webView.evaluateJavascript(fallback, null);
            return;
        }
        webView.evaluateJavascript(script, fallback == null ? null : result -> {
            // WebView hands the callback the result as JSON text, so a script ending in null or
            // undefined yields the string null.
            if (result == null || "null".equals(result)) webView.evaluateJavascript(fallback, null);
        });
    }

    /** Loads a pending URL unless the view shows it already, with the user agent override when there is one. */
    public static void loadPendingUrl(WebView webView, String userAgentOverride, String url) {
        // The override is set before loadUrl so the load itself carries it.
        if (userAgentOverride != null) webView.getSettings().setUserAgentString(userAgentOverride);
        // The comparison is an exact string match, so a trailing slash or a different query causes
        // a new load. url must not be null.
        if (!url.equals(webView.getUrl())) webView.loadUrl(url);
    }

    /** Library helper (kotlinx.coroutines' resumeCancellableWith): resumes the continuation with result. */
    public static void U0(Continuation continuation, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        continuation.resumeWith(result);
    }

    /** Library helper: the Filled.Menu vector, built once by PartnerMenuLambda and kept here. */
    public static a1.e_2 b_3;

    /** Library helper (Compose's invalidApplier): the composer's applier is not the kind a layout needs. */
    public static void z0() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * The portal's WebView composable in compiled form (portal URL, start URL, title, message, navigator,
     * modifier, URL, loading and error setters, submit, composer, changed, defaults). A plain member: the
     * composer it is given is a stand-in with nothing to draw on; PartnerScreens.kt's setupPartnerWebView
     * is the form that runs.
     */
    public static void i(String portalUrl, String startUrl, String title, String message, Object navigator,
            r0.j_2 modifier, Object onUrlChanged, Object onLoadingChanged, Object onErrorChanged, Object onSubmit,
            g0.i_2 composer, int changed, int defaults) {
    }
}
