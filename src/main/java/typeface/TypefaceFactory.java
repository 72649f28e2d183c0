/*
 * An abstract contract for turning font sources into Typeface objects: font-family resources,
 * fonts a provider returned, a single font-file resource and raw streams, plus picking the closest
 * font for a style. Subclasses supply every method. The base holds only the id each subclass
 * passes to its constructor.
 */
package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fontprovider.FontFileInfo;

import fontres.FontFamilyEntry;

import java.io.InputStream;

/** Builds typefaces from font resources, from fonts a font provider gave, and from streams. */
public abstract class TypefaceFactory {
    /** The id the subclass gives itself. */
    public final int id;

    protected TypefaceFactory(int id) {
        this.id = id;
    }

    /** The typeface of a font-family resource, its style closest to style (bit 0 bold, bit 1 italic); null when no font loads. */
    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

    /** The typeface of fonts a provider gave, its style closest to style; null when none opens. */
    public abstract Typeface createFromFontInfo(Context context, FontFileInfo[] fonts, int style);

    /**
     * This is the only builder given no style, so no requested style can be matched for a stream.
     */
    public abstract Typeface createFromInputStream(Context context, InputStream inputStream);

    /** The typeface of one font-file resource, or null. */
    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style);

    /** The font among fonts closest to style. */
    public abstract FontFileInfo findBestInfo(int style, FontFileInfo[] fonts);
}
