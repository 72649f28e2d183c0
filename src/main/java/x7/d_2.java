/*
 * An a_2 bound to one thread d and a q0_2 e; a call to y wakes d if it comes from another thread.
 */
package x7;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 extends a_2 {
    public final q0_2 e;
    public final Thread d;

    public d_2(CoroutineContext context, Thread thread, q0_2 eventLoop) {
        super(context, true);
        this.d = thread;
        this.e = eventLoop;
    }

    @Override
    public final void y(Object state) {
        Thread threadCurrentThread = Thread.currentThread();
        Thread thread = this.d;
        // On d itself there is nothing to wake. From another thread, unpark releases d from park,
        // or makes its next park return at once.
        if (!Intrinsics.areEqual(threadCurrentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
