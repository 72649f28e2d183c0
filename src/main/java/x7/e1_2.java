/*
 * A c1_2 carrying a job, its f1_2 state, an m_2 child and a value, which it hands back to the job
 * when invoked.
 */
package x7;

import kotlin.Unit;

public final class e1_2 extends c1_2 {
    public final i1_2 e;
    public final f1_2 n;
    public final m_2 o;
    public final Object p;

    public e1_2(i1_2 job, f1_2 state, m_2 child, Object value) {
        this.e = job;
        this.n = state;
        this.o = child;
        this.p = value;
    }

    @Override
    public final Object invoke(Object cause) {
        l((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void l(Throwable cause) {
        i1_2 job = this.e;
        m_2 next = i1_2.Z(this.o);
        f1_2 state = this.n;
        Object value = this.p;
        // If i1_2.Z finds a next child and h0 accepts it, l stops; otherwise the result of
        // H(state, value) is passed to the job's y.
        if (next != null && job.h0(state, next, value)) {
            return;
        }
        job.y(job.H(state, value));
    }
}
