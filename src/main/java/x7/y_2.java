package x7;

/**
 * The portal's WebView helpers, merged by the shrinking build with library helpers; each library helper
 * is marked so.
 */
public final class y_2 {
    /** Library helper (kotlinx.coroutines' resumeCancellableWith): resumes the continuation with result. */
    public static void U0(f7.d_2 continuation, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        continuation.resumeWith(result);
    }

    /** Library helper (Preconditions.checkNotNull): the reference, or a NullPointerException. */
    public static <T> T N(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
