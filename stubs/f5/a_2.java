package f5;

/** Kotlin's standard-library helpers, under the shrunk name the first commit calls. */
public final class a_2 {
    private a_2() {}

    /** intercepted(): with no dispatcher in this stand-in, a continuation is its own interception. */
    public static f7.d_2 f0(f7.d_2 continuation) {
        return continuation;
    }
}
