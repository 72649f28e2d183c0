/*
 * Abstract f7.a_2 subclass sharing one p2_2 in b, created at class load.
 */
package x7;

import l1.p2_2;

public abstract class a2_2 extends f7.a_2 {
    public static final p2_2 b = new p2_2();

    protected a2_2() {
        super(null);
    }
}
