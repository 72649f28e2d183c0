/*
 * Plain markers with no behaviour, where Compose's are functions.
 */
package k1;

/** ComposeUiNode's constructor and setters, under the shrunk names compiled layouts pass on: plain markers. */
public final class h_2 {
    /** Constructor (the node factory). */
    public static final h_2 b = new h_2();
    /** SetCompositionLocalMap. */
    public static final h_2 e = new h_2();
    /** SetMeasurePolicy. */
    public static final h_2 f = new h_2();
    /** SetCompositeKeyHash. */
    public static final h_2 i = new h_2();

    private h_2() {}
}
