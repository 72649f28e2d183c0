/*
 * Sets c at construction by walking from this object's state through chained m_2 entries, and
 * returns it from L; M always returns true.
 */
package x7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class b1_2 extends i1_2 {
    public final boolean c;

    public b1_2(y0_2 parent) {
        super(true);
        c1_2 child;
        R(parent);
        AtomicReferenceFieldUpdater updater = i1_2.b;
        // The state is read only after R(parent) has run, so the walk starts from whatever R left
        // in place.
        l_2 state = (l_2) updater.get(this);
        if (state instanceof m_2) {
            child = (m_2) state;
        } else {
            child = null;
        }
        if (child != null) {
            // Each step takes child.k(). c becomes true as soon as one such job's L returns true,
            // and the walk ends with c false once a state is not an m_2.
            do {
                i1_2 job = child.k();
                if (job.L()) {
                    this.c = true;
                    return;
                }
                l_2 childState = (l_2) updater.get(job);
                if (childState instanceof m_2) {
                    child = (m_2) childState;
                } else {
                    child = null;
                }
            } while (child != null);
        }
        this.c = false;
    }

    @Override
    public final boolean L() {
        return this.c;
    }

    @Override
    public final boolean M() {
        return true;
    }
}
