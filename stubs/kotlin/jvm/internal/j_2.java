package kotlin.jvm.internal;

/** Compose's composableLambda(composer, key, block), under the shrunk name compiled code calls: a plain stand-in that gives the block back. */
public final class j_2 {
    private j_2() {}

    /**
     * Gives the block back unwrapped, where Compose wraps it in a restartable lambda.
     */
    public static Object F(g0.i_2 composer, int key, Object block) {
        return block;
    }
}
