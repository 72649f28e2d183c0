package x7;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' AbstractCoroutine, under the shrunk name the first commit calls. Plain stand-in. */
public abstract class a_2 extends i1_2 {
    protected a_2(CoroutineContext context, boolean active) {
        super(active);
    }

    /** afterResume: hands the state on as afterCompletion does. */
    public void z(Object state) {
        y(state);
    }
}
