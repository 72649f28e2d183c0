/*
 * Every helper here returns at once. P never suspends, y gives the modifier back without padding,
 * and Button and AnimatedVisibility show nothing and never call their content.
 */
package i8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' and Compose's top-level helpers, under the shrunk name the first commit calls. */
public final class d_2 {
    private d_2() {}

    /** The suspending walk behind x7.c_2's frame; nothing suspends in this stand-in, so it ends at once. */
    public static Object P(Object receiver, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** windowInsetsPadding-style modifier (modifier, insets, shape): the stand-in modifier back. */
    public static r0.j_2 y(r0.j_2 modifier, Object insets, Object shape) {
        return modifier;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults). */
    public static void o(Object onClick, r0.j_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, g0.i_2 composer, int changed,
            int defaults) {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults). */
    public static void b(boolean visible, r0.j_2 modifier, Object enter, Object exit, String label, Object content,
            g0.i_2 composer, int changed, int defaults) {
    }
}
