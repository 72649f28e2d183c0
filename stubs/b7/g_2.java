package b7;

/** Kotlin's Result.Failure, under the shrunk name the first commit checks: made by f5.a_2.X, read by b7.h_2.a. */
public final class g_2 implements java.io.Serializable {
    public final Throwable a;

    public g_2(Throwable exception) {
        this.a = exception;
    }
}
