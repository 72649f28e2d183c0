/*
 * Icon draws nothing here, unlike Material 3's.
 */
package e0;

/** Material 3's Icon composable, under the shrunk name compiled code calls: a plain stand-in (no renderer). */
public final class z_2 {
    private z_2() {}

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void a(Object icon, String contentDescription, Object modifier, long tint, g0.i_2 composer,
            int changed, int defaults) {
    }
}
