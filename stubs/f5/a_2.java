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
}
