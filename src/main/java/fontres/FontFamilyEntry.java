/*
 * Keeps the array as given, neither copied nor checked for null.
 */
package fontres;

/** A font-family resource: the font files it lists. */
public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
