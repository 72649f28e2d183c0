/*
 * A marker that holds no insets.
 */
package k1;

/** The window insets value compiled code pads the bottom sheet by, under its shrunk name: a plain marker. */
public final class t0_2 {
    public static final t0_2 L = new t0_2();

    private t0_2() {}
}
