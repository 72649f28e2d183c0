/*
 * One marker serves as both Top and Start.
 */
package t;

/** Compose's Arrangement values, under the shrunk name compiled code reads: a plain marker. */
public final class h_2 {
    /** Top / Start. */
    public static final h_2 a = new h_2();

    private h_2() {}
}
