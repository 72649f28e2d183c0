/*
 * Builds Typeface objects with the platform Font and FontFamily builders, from font resource
 * entries, from font files opened through a content resolver, or from one font resource. Each
 * multi-font path adds every font that loads into one family. It then sets the typeface style to
 * that of the family member closest to the requested style, as scored by matchScore. A font that
 * throws IOException is skipped, an empty family gives null, and any other exception also gives
 * null. The two remaining entry points throw instead of building anything.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import fontprovider.FontFileInfo;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import java.io.IOException;
import java.io.InputStream;

import typeface.TypefaceFactory;

public final class SystemFontProvider extends TypefaceFactory {
    public SystemFontProvider() {
        super(17);
    }

    /**
     * Bit 1 of n asks for bold weight and bit 2 for italic, so n = 3 wants weight 700 italic and n
     * = 0 wants weight 400 upright.
     */
    public static Font findBestFont(FontFamily fontFamily, int n) {
        FontStyle fontStyle = new FontStyle((n & 1) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, (n & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        // Reading font 0 needs a non-empty family; both callers build it only from a builder that
        // already holds at least one font.
        Font font = fontFamily.getFont(0);
        int bestScore = matchScore(fontStyle, font.getStyle());
        // Keeps the lowest score, and only a strictly lower score replaces the current pick, so
        // ties keep the earlier font. Example: wanting 700 upright, a 400 upright font scores 3
        // and a 700 italic font scores 2, so the italic one is chosen.
        for (int i = 1; i < fontFamily.getSize(); ++i) {
            Font font2 = fontFamily.getFont(i);
            int score = matchScore(fontStyle, font2.getStyle());
            if (score < bestScore) {
                font = font2;
                bestScore = score;
            }
        }
        return font;
    }

    // Lower is closer: one point per 100 of weight difference, two for a different slant.
    public static int matchScore(FontStyle wanted, FontStyle actual) {
        // Integer division drops the remainder, so a weight gap of 150 scores 1 and a gap of 50
        // scores 0.
        return Math.abs(wanted.getWeight() - actual.getWeight()) / 100 + (wanted.getSlant() == actual.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyEntry entry, Resources resources, int n) {
        try {
            FontFileEntry[] fontFileResourceEntryArray = entry.entries;
            int n2 = fontFileResourceEntryArray.length;
            FontFamily.Builder builder = null;
            for (int i = 0; i < n2; ++i) {
                FontFileEntry fontFileResourceEntry = fontFileResourceEntryArray[i];
                try {
                    Font font = new Font.Builder(resources, fontFileResourceEntry.resourceId).setWeight(fontFileResourceEntry.weight).setSlant(fontFileResourceEntry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontFileResourceEntry.ttcIndex).setFontVariationSettings(fontFileResourceEntry.variationSettings).build();
                    // FontFamily.Builder needs a font at construction, so the first font that
                    // loads creates the builder and later fonts are added to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                        continue;
                    }
                    // addFont throws IllegalArgumentException for a font whose style is already in
                    // the family; that exception reaches the outer catch, and the whole call
                    // returns null.
                    builder.addFont(font);
                }
                catch (IOException iOException) {
                    // Skip fonts that fail to load.
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily fontFamily = builder.build();
            // The style is taken from the best-matching member, so the typeface reports the style
            // nearest to n rather than n itself.
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(SystemFontProvider.findBestFont(fontFamily, n).getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontFileInfo[] fontInfoArray, int n) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            int n2 = fontInfoArray.length;
            for (int i = 0; i < n2; ++i) {
                FontFileInfo fontInfo = fontInfoArray[i];
                // Try-with-resources closes the descriptor at the end of each iteration, whether
                // or not the font was built.
                try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)) {
                    if (parcelFileDescriptor == null) {
                        // A null descriptor skips the entry the same way a failed read does.
                        continue;
                    }
                    Font font = new Font.Builder(parcelFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                }
                catch (IOException iOException) {
                    // Skip fonts that cannot be opened or read.
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily fontFamily = builder.build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(SystemFontProvider.findBestFont(fontFamily, n).getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        // Always throws, so stream-based loading is not available through this provider.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int n, String string, int n2) {
        try {
            // No weight or slant is set, so the typeface takes its style from whatever the built
            // font reports; the string and n2 arguments are not read.
            Font font = new Font.Builder(resources, n).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final FontFileInfo findBestInfo(int n, FontFileInfo[] fontInfoArray) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
