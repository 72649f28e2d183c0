package f5;

/** Compose's helpers (Updater.set, LazyColumn), under the shrunk name compiled code calls. */
public final class a_2 {
    private a_2() {}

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
