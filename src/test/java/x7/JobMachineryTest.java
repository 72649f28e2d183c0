/*
 * Checks the x7 job classes by building instances directly and assigning _state by hand, without
 * running any coroutine.
 */
package x7;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import org.junit.Test;

public class JobMachineryTest {
    private static i1_2 notHandling(i1_2 parent) {
        // Overrides L to return false for this job only; the job is then linked under the given
        // parent, which may be null.
        i1_2 job = new i1_2(true) {
            @Override
            public boolean L() {
                return false;
            }
        };
        job.R(parent);
        return job;
    }

    @Test
    public void jobHandlesExceptionsWhenAJobUpItsParentChainDoes() {
        i1_2 handling = new i1_2(true);
        // L is expected to be true when some job up the chain keeps the default L, and false when
        // the chain ends at null or there is no job.
        assertTrue(new b1_2(notHandling(notHandling(handling))).L());
        assertFalse(new b1_2(notHandling(notHandling(null))).L());
        assertFalse(new b1_2(null).L());
    }

    @Test
    public void awaitCauseIsTheRootCauseThenTheFailureThenTheParents() {
        i1_2 job = new i1_2(true);
        i1_2 parent = new i1_2(true);
        CancellationException parentCause = new CancellationException("parent");
        parent._state = new r_2(parentCause);
        d1_2 await = new d1_2(null, job);
        Throwable root = new IllegalStateException("root");
        job._state = new f1_2(root);
        // p is expected to give the root held by f1_2, the parent's exception when f1_2 holds null
        // or the state is a plain value, and the failure held by r_2.
        assertSame(root, await.p(parent));
        job._state = new f1_2(null);
        assertSame(parentCause, await.p(parent));
        Throwable failure = new IllegalArgumentException("failed");
        job._state = new r_2(failure);
        assertSame(failure, await.p(parent));
        job._state = "done";
        assertSame(parentCause, await.p(parent));
    }

    @Test
    public void dispatchedCoroutineResumesOnlyOnce() {
        e0_2 coroutine = new e0_2();
        coroutine.y("first");
        // A second resumption through z after y is expected to throw.
        assertThrows(IllegalStateException.class, () -> coroutine.z("second"));
    }
}
