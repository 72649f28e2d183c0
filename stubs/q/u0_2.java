package q;

/** A compiled click lambda of the menu sheet's button, under its shrunk name: a plain stand-in; nothing invokes it. */
public final class u0_2 {
    /**
     * The arguments are dropped.
     */
    public u0_2(int dispatchId, Object navigator, Object state) {
    }
}
