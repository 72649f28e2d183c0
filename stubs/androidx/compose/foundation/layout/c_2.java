/*
 * Size calls change nothing; b and i return the empty modifier.
 */
package androidx.compose.foundation.layout;

/** Compose's size modifiers, under the shrunk name compiled code calls: plain stand-ins. */
public final class c_2 {
    private c_2() {}

    /** fillMaxSize(). */
    public static r0.j_2 b() {
        return r0.j_2.c;
    }

    /** fillMaxWidth(modifier). */
    public static r0.j_2 c(r0.j_2 modifier) {
        return modifier;
    }

    /** heightIn(modifier, max). */
    public static r0.j_2 d(r0.j_2 modifier, int max) {
        return modifier;
    }

    /** width(dp) on the empty Modifier. */
    public static r0.j_2 i(int width) {
        return r0.j_2.c;
    }
}
