/*
 * a is built directly from y7.d_2, not found by a service lookup as in kotlinx.coroutines.
 */
package c8;

/** kotlinx.coroutines' MainDispatcherLoader, under the shrunk name the first commit calls: a is the main dispatcher. */
public final class o_2 {
    public static final x7.k1_2 a = new y7.d_2(false);

    private o_2() {}
}
