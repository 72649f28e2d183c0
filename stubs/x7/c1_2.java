package x7;

import kotlin.Unit;

/** kotlinx.coroutines' JobNode (a handler on a job), under the shrunk name the first commit calls. */
public abstract class c1_2 {
    protected i1_2 d;

    /** The job this node belongs to. */
    public final i1_2 k() {
        return d;
    }

    public Object invoke(Object cause) {
        l((Throwable) cause);
        return Unit.INSTANCE;
    }

    public abstract void l(Throwable cause);
}
