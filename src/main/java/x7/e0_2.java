/*
 * z claims a fresh object by moving _decision from 0 to 2 and returns. When _decision is 1 it
 * passes state on through y_2.U0, and it throws for any other value; y forwards to z.
 */
package x7;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class e0_2 extends c8.s_2 {
    public static final AtomicIntegerFieldUpdater e = AtomicIntegerFieldUpdater.newUpdater(e0_2.class, "_decision");
    private volatile int _decision;

    @Override
    public final void y(Object state) {
        z(state);
    }

    @Override
    public final void z(Object state) {
        boolean claimed;
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = e;
            int decision = atomicIntegerFieldUpdater.get(this);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                claimed = false;
                break;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                claimed = true;
                break;
            }
        }
        if (claimed) {
            return;
        }
        y_2.U0(IntrinsicsKt.intercepted(d), l4.m_2.p0(state), null);
    }

    protected e0_2() {
        super(null, null);
    }
}
