/*
 * Unlike kotlinx.coroutines, nothing here resumes d when the coroutine completes.
 */
package c8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ScopeCoroutine, under the shrunk name the first commit calls: d is the caller's continuation. */
public class s_2 extends x7.a_2 {
    public final Continuation d;

    public s_2(CoroutineContext context, Continuation continuation) {
        super(context, true);
        this.d = continuation;
    }
}
