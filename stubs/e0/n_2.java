/*
 * Holds only a fixed onSurface colour, unlike Material 3's full ColorScheme.
 */
package e0;

/** Material 3's ColorScheme, under the shrunk name compiled code reads: a plain stand-in with one colour. */
public final class n_2 {
    private final long onSurface = androidx.compose.ui.graphics.a_2.b(0xFF1C1B1FL);

    /** The content colour on surfaces. */
    public long q() {
        return onSurface;
    }
}
