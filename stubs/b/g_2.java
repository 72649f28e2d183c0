/*
 * The constructor ignores every argument.
 */
package b;

/** A compiled list content lambda (the menu sheet's items), under its shrunk name: a plain stand-in; nothing invokes it. */
public final class g_2 {
    public g_2(Object navigator, Object baseUrl, Object state, int dispatchId) {
    }
}
