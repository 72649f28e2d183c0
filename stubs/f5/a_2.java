package f5;

/** Kotlin's standard-library helpers, under the shrunk name the first commit calls. */
public final class a_2 {
    private a_2() {}

    /** intercepted(): with no dispatcher in this stand-in, a continuation is its own interception. */
    public static f7.d_2 f0(f7.d_2 continuation) {
        return continuation;
    }

    /** createFailure(): a failed result holding the throwable (b7.g_2, read back by b7.h_2.a). */
    public static Object X(Throwable exception) {
        return new b7.g_2(exception);
    }

    /** Updater.set(composer, value, setter): stores a value that is new or is being inserted. */
    public static void H0(g0.x_2 composer, Object value, Object setter) {
        if (composer.M || !java.util.Objects.equals(composer.I(), value)) {
            composer.u0(value);
        }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults): no renderer. */
    public static void o(r0.j_2 modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, g0.i_2 composer, int changed,
            int defaults) {
    }
}
