package w0;

/** Compose's Color constants, under the shrunk name compiled code reads (packed as Compose packs them). */
public final class q_2 {
    /** Black. */
    public static final long b = androidx.compose.ui.graphics.a_2.b(0xFF000000L);
    /** White. */
    public static final long c = androidx.compose.ui.graphics.a_2.b(0xFFFFFFFFL);

    private q_2() {}
}
