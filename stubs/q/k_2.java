/*
 * f passes only value to u0 and ignores the hash and setter; no layout node is ever updated here.
 */
package q;

/** Inlined layout steps that compiled code calls under this shrunk name: plain stand-ins over the stand-in composer. */
public final class k_2 {
    private k_2() {}

    /** Stores the composite key hash (Updater.set of SetCompositeKeyHash). */
    public static void f(int hash, g0.x_2 composer, int value, Object setter) {
        composer.u0(value);
    }

    /** Runs the modifier content, then opens the content group with the given key. */
    @SuppressWarnings("unchecked")
    public static void g(int changed, Object content, g0.p2_2 updater, g0.x_2 composer, int key) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(updater, composer, changed);
        composer.g0(key);
    }

    /** Closes a layout: its groups and node, each ended as node or group as given. */
    public static void i(g0.x_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.u(first);
        composer.u(second);
        composer.u(third);
        composer.u(fourth);
    }
}
