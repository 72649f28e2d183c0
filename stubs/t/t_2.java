package t;

/** A Column's measure policy, under the shrunk name compiled code makes: a plain stand-in. */
public final class t_2 {
    private t_2() {}

    /** columnMeasurePolicy(horizontalAlignment, composer). */
    public static t_2 a(Object horizontalAlignment, g0.i_2 composer) {
        // Ignores its arguments; the policy measures nothing.
        return new t_2();
    }
}
