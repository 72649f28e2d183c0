/*
 * An immutable value holding what is needed to open and style one provider font; ttcIndex picks a
 * font inside a collection file.
 */
package fontprovider;

import android.net.Uri;

/** A font file a font provider offers: where to open it and its style. */
public final class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int ttcIndex;

    public FontFileInfo(Uri uri, int weight, boolean italic, int ttcIndex) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.ttcIndex = ttcIndex;
    }
}
