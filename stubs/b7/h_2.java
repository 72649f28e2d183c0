package b7;

/** Kotlin's Result helpers, under the shrunk name the first commit calls. */
public final class h_2 {
    private h_2() {}

    /** exceptionOrNull(): the throwable of a failed result (b7.g_2), else null. */
    public static Throwable a(Object result) {
        return result instanceof g_2 ? ((g_2) result).a : null;
    }
}
