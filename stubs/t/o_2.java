package t;

/** A Box's measure policy, under the shrunk name compiled code makes: a plain stand-in. */
public final class o_2 {
    private o_2() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer). */
    public static o_2 c(Object alignment, boolean propagateMinConstraints, g0.i_2 composer) {
        // Ignores its arguments; the policy measures nothing.
        return new o_2();
    }
}
