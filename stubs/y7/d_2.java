package y7;

/**
 * kotlinx.coroutines' Android main-thread dispatcher (HandlerContext), under the shrunk name the first
 * commit calls: n is its immediate twin. Plain stand-in.
 */
public final class d_2 extends x7.k1_2 {
    public final d_2 n;

    public d_2(boolean immediate) {
        this.n = immediate ? this : new d_2(true);
    }
}
