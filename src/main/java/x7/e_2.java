/*
 * A p0_2 whose p returns the thread given to the constructor.
 */
package x7;

public final class e_2 extends p0_2 {
    public final Thread r;

    public e_2(Thread thread) {
        this.r = thread;
    }

    @Override
    public final Thread p() {
        return this.r;
    }
}
