package x7;

/**
 * The portal's WebView helpers, merged by the shrinking build with library helpers; each library helper
 * is marked so.
 */
public final class y_2 {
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
