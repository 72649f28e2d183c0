package b7;

/** Kotlin's Result helpers, under the shrunk name the first commit calls. */
public final class h_2 {
    private h_2() {}

    /** exceptionOrNull() (Result's own is not callable by name from Java): the throwable of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
