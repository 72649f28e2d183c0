/*
 * Only the one constant is given, and the class cannot be instantiated.
 */
package a1;

/** Compose's PathFillType values, under the shrunk name compiled code reads. */
public final class d0_2 {
    /** NonZero. */
    public static final int a = 0;

    private d0_2() {}
}
