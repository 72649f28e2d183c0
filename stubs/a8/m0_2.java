/*
 * A plain Object compared only by identity.
 */
package a8;

/** Compose's Composer.Empty sentinel, under the shrunk name compiled code compares with. */
public final class m0_2 {
    public static final Object t = new Object();

    private m0_2() {}
}
