package g0;

/** Compose's SkippableUpdater, under the shrunk name compiled code makes: a plain stand-in. */
public final class p2_2 {
    /**
     * The composer is ignored.
     */
    public p2_2(i_2 composer) {
    }
}
