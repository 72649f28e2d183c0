/*
 * Subclass of a_2 that also implements b0_2, passing null and false to a_2.
 */
package x7;

public class c0 extends a_2 implements b0_2 {
    protected c0() {
        super(null, false);
    }
}
