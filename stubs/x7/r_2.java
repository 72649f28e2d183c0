package x7;

/** kotlinx.coroutines' CompletedExceptionally state, under the shrunk name the first commit calls. */
public class r_2 {
    public final Throwable a;

    public r_2(Throwable cause) {
        this.a = cause;
    }
}
