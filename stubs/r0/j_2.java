package r0;

/**
 * Compose's Modifier, under the shrunk name compiled code passes around: a plain stand-in (the real
 * size and padding modifiers take Dp values that Java can't pass), so modifier calls give it back unchanged.
 */
public final class j_2 {
    /** The empty Modifier. */
    public static final j_2 c = new j_2();

    private j_2() {}
}
