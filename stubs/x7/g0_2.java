package x7;

/** kotlinx.coroutines' Dispatchers, under the shrunk name the first commit calls: a is Default. */
public final class g0_2 {
    /**
     * An empty object that dispatches nothing.
     */
    public static final d8.d_2 a = new d8.d_2();

    private g0_2() {}
}
