package f5;

/** Kotlin's standard-library helpers, under the shrunk name the first commit calls. */
public final class a_2 {
    private a_2() {}

    /** createFailure(): a failed result holding the throwable (b7.g_2, read back by b7.h_2.a). */
    public static Object X(Throwable exception) {
        return new b7.g_2(exception);
    }
}
