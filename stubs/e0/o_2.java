/*
 * Holds a State whose value is a new n_2 on each read, not a CompositionLocal.
 */
package e0;

/** Material 3's LocalColorScheme, under the shrunk name compiled code consumes: a plain stand-in holding its default. */
public final class o_2 {
    private o_2() {}

    public static final g0.k3_2 a = n_2::new;
}
