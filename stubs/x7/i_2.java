package x7;

/**
 * kotlinx.coroutines' CancellableContinuationImpl, under the shrunk name the first commit calls. Plain
 * stand-in: a resume goes straight on to the delegate.
 */
public class i_2 implements f7.d_2 {
    public final f7.d_2 delegate;

    public i_2(int resumeMode, f7.d_2 delegate) {
        this.delegate = delegate;
    }

    /** getContinuationCancellationCause: the cause a cancelled parent gives. */
    public Throwable p(i1_2 parent) {
        return parent.I();
    }

    /** nameString. */
    public String y() {
        return "CancellableContinuation";
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
