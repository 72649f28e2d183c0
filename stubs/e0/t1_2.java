/*
 * Both calls do nothing here: unlike Material 3's, the content, icon and label lambdas are never
 * invoked.
 */
package e0;

/** Material 3's NavigationBar and NavigationBarItem, under the shrunk name compiled code calls: plain stand-ins (no renderer). */
public final class t1_2 {
    private t1_2() {}

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed, defaults). */
    public static void a(Object modifier, long containerColor, long contentColor, int tonalElevation, Object windowInsets,
            Object content, g0.i_2 composer, int changed, int defaults) {
    }

    /** NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource, composer, changed, defaults). */
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, Object interactionSource, g0.i_2 composer, int changed,
            int defaults) {
    }
}
