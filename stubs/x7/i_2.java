package x7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' CancellableContinuationImpl, under the shrunk name the first commit calls. Plain
 * stand-in: a resume goes straight on to the delegate.
 */
public class i_2 implements Continuation {
    public final Continuation delegate;

    public i_2(int resumeMode, Continuation delegate) {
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
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes directly, with no dispatch or cancellation check as in kotlinx.coroutines.
        delegate.resumeWith(result);
    }
}
