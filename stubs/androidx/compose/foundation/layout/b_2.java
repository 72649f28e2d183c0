/*
 * The padding calls return the modifier unchanged and Spacer does nothing, so no space is laid
 * out.
 */
package androidx.compose.foundation.layout;

/** Compose's padding modifiers and Spacer, under the shrunk name compiled code calls: plain stand-ins. */
public final class b_2 {
    private b_2() {}

    /** padding(horizontal). */
    public static r0.j_2 j(r0.j_2 modifier, int horizontal) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static r0.j_2 k(r0.j_2 modifier, int horizontal, int vertical) {
        return modifier;
    }

    /** padding(paddingValues). */
    public static r0.j_2 i(r0.j_2 modifier, Object padding) {
        return modifier;
    }

    /** Spacer(modifier, composer, changed): no renderer. */
    public static void b(r0.j_2 modifier, g0.i_2 composer, int changed) {
    }
}
