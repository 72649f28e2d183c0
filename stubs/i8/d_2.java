package i8;

/** kotlinx.coroutines' and Compose's top-level helpers, under the shrunk name the first commit calls. */
public final class d_2 {
    private d_2() {}

    /** The suspending walk behind x7.c_2's frame; nothing suspends in this stand-in, so it ends at once. */
    public static Object P(Object receiver, f7.d_2 continuation) {
        return b7.k_2.a;
    }
}
