/*
 * State lives in _state, which only H sets, and the parent handle lives in b. There are no
 * children, handlers or completion notices, unlike kotlinx.coroutines' JobSupport.
 */
package x7;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * kotlinx.coroutines' JobSupport (a job's state and its handle to a parent), under the shrunk name the
 * first commit's x7 files extend. Plain stand-in: it keeps the state and the parent handle, and no list
 * of children.
 */
public class i1_2 implements y0_2 {
    /** Reads and sets the parent handle: an m_2 once a parent is attached, else null. */
    public static final AtomicReferenceFieldUpdater<i1_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(i1_2.class, Object.class, "_parentHandle");
    private volatile Object _parentHandle;
    /** The state: a value once complete, an f1_2 while finishing, an r_2 once failed. */
    volatile Object _state;

    /** This stand-in does not tell a new job from an active one. */
    public i1_2(boolean active) {}

    /** initParentJob: links this job under parent; without a parent there is no handle. */
    public final void R(y0_2 parent) {
        if (parent != null) {
            b.set(this, new m_2((i1_2) parent));
        }
    }

    /** handlesException: whether this job takes its children's failures (yes unless overridden). */
    public boolean L() {
        return true;
    }

    /** onCancelComplete: whether cancelling completes the job at once. */
    public boolean M() {
        return false;
    }

    public final Object O() {
        return _state;
    }

    /** getCancellationException: the cause the state holds, as a CancellationException. */
    public final CancellationException I() {
        Object state = _state;
        Throwable cause = state instanceof f1_2 ? ((f1_2) state).c() : state instanceof r_2 ? ((r_2) state).a : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException("Job was cancelled");
        exception.initCause(cause);
        return exception;
    }

    /** getCompleted: the value the job completed with; throws when it failed. */
    public Object e() {
        Object state = _state;
        if (state instanceof r_2) {
            // JobSupport rethrows the cause itself and throws while the job is unfinished; here
            // the cause is wrapped, and an unfinished state is returned as is.
            throw new IllegalStateException("Job failed", ((r_2) state).a);
        }
        return state;
    }

    /** nextChild: the child handle after node; none, as this stand-in keeps no child list. */
    public static m_2 Z(m_2 node) {
        return null;
    }

    /** tryWaitForChild: false, as no child is left to wait for here. */
    public final boolean h0(f1_2 state, m_2 child, Object proposedUpdate) {
        return false;
    }

    /** finalizeFinishingState: a root cause makes the job fail, else it ends with proposedUpdate. */
    public final Object H(f1_2 state, Object proposedUpdate) {
        // Only picks and stores the end state; JobSupport also merges suppressed exceptions and
        // notifies handlers.
        Object end = state.c() != null && !(proposedUpdate instanceof r_2) ? new r_2(state.c()) : proposedUpdate;
        _state = end;
        return end;
    }

    /** afterCompletion: where subclasses hand the final state on. */
    public void y(Object state) {}
}
