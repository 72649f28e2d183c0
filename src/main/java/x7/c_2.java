/*
 * Continuation used by i8.d_2.P. On resumption it stores the result in b, sets the top bit of c
 * and calls P again with itself.
 */
package x7;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    public Iterator a;
    public int c;
    public Object b;

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        this.c |= Integer.MIN_VALUE;
        return i8.d_2.P(null, this);
    }

    protected c_2() {
        super(null);
    }
}
