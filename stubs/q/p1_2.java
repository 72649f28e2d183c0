package q;

/** A compiled click lambda (opens a navigation item's page), under its shrunk name: a plain stand-in; nothing invokes it. */
public final class p1_2 {
    /**
     * The arguments are dropped; no click action exists.
     */
    public p1_2(Object navigator, Object baseUrl, Object item, int dispatchId) {
    }
}
