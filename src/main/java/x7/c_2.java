package x7;

import java.util.Iterator;

public final class c_2 extends h7.c_2 {
    public Iterator a;
    public int c;
    public Object b;

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // Sets the sign bit of c to mark this frame before it is passed back into P.
        this.c |= Integer.MIN_VALUE;
        return i8.d_2.P(null, this);
    }

    protected c_2() {
        super(null);
    }
}
