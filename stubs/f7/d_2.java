package f7;

/** Kotlin's Continuation, under the shrunk name the first commit's x7 files call. */
public interface d_2 {
    void resumeWith(Object result);
}
