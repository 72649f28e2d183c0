/*
 * Wraps delegate as an i_2 built with 1, keeps the job q, and names itself AwaitContinuation
 * through y.
 */
package x7;

import kotlin.coroutines.Continuation;

public final class d1_2 extends i_2 {
    public final i1_2 q;

    public d1_2(Continuation delegate, i1_2 job) {
        super(1, delegate);
        this.q = job;
    }

    @Override
    public final Throwable p(i1_2 parent) {
        Throwable cause;
        // Cause order: a non-null c() of an f1_2 state comes first, then the a field of an r_2
        // state. parent.I() is used for any other state, or when c() is null.
        Object state = this.q.O();
        if ((state instanceof f1_2) && (cause = ((f1_2) state).c()) != null) {
            return cause;
        }
        if (state instanceof r_2) {
            return ((r_2) state).a;
        }
        return parent.I();
    }

    @Override
    public final String y() {
        return "AwaitContinuation";
    }
}
