package t;

/** A Row's measure policy, under the shrunk name compiled code makes: a plain stand-in. */
public final class v0_2 {
    private v0_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer). */
    public static v0_2 a(Object arrangement, Object verticalAlignment, g0.i_2 composer) {
        // Ignores its arguments; the policy measures nothing.
        return new v0_2();
    }
}
