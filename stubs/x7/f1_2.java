/*
 * Holds only the root cause, with no list of other exceptions and no completing flag.
 */
package x7;

/** kotlinx.coroutines' Finishing job state, under the shrunk name the first commit calls. */
public final class f1_2 {
    private final Throwable rootCause;

    public f1_2(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    /** The first cause that made the job fail, or null. */
    public Throwable c() {
        return rootCause;
    }
}
