/*
 * Robolectric tests for three small pieces: SystemFontProvider's style scoring and best-font
 * choice, ExtrasCopy's snapshot of an Extras, and SignInStorage's single shared instance. The
 * SizedFontFamily shadow is installed for the whole class so that FontFamily reports how many
 * fonts it holds, which the family assertions rely on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;

import app.extras.Extras;
import app.extras.ExtrasCopy;
import app.font.SystemFontProvider;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFontsFontFamily;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LibraryPiecesTest.SizedFontFamily.class)
public class LibraryPiecesTest {
    /** Robolectric's legacy graphics keep a family's fonts but report its size as 0: this counts them. */
    @Implements(FontFamily.class)
    public static class SizedFontFamily extends ShadowFontsFontFamily {
        @Implementation
        protected int getSize() {
            // Reads the shadow's own fonts list, so a family built from two fonts reports 2.
            return ReflectionHelpers.<List<?>>getField(this, "fonts").size();
        }
    }

    private static Font font(int weight, int slant) throws Exception {
        // Font.Builder accepts only a direct ByteBuffer. The tests compare nothing but weight and
        // slant.
        return new Font.Builder(ByteBuffer.allocateDirect(16)).setWeight(weight).setSlant(slant).build();
    }

    @Test
    public void bestFontGoesByWeightThenSlantAndTheEarlierOnATie() throws Exception {
        FontStyle boldItalic = new FontStyle(700, 1);
        assertEquals(3, SystemFontProvider.matchScore(boldItalic, new FontStyle(400, 1)));
        assertEquals(2, SystemFontProvider.matchScore(boldItalic, new FontStyle(700, 0)));
        assertEquals(1, SystemFontProvider.matchScore(boldItalic, new FontStyle(550, 1)));
        assertEquals(0, SystemFontProvider.matchScore(boldItalic, new FontStyle(601, 1)));

        Font regularItalic = font(400, 1);
        Font boldUpright = font(700, 0);
        FontFamily family = new FontFamily.Builder(regularItalic).addFont(boldUpright).build();
        // For style 3 the 700 upright font wins over the 400 italic one, and for style 2 the
        // reverse happens, so weight outranks slant.
        assertSame(boldUpright, SystemFontProvider.findBestFont(family, 3));
        assertSame(regularItalic, SystemFontProvider.findBestFont(family, 2));
        Font medium = font(500, 0);
        FontFamily tie = new FontFamily.Builder(medium).addFont(font(900, 0)).build();
        // Style 1 scores 500 and 900 the same, so the font added to the family first wins.
        assertSame(medium, SystemFontProvider.findBestFont(tie, 1));
    }

    @Test
    public void extrasCopyTakesEveryEntryAndRefusesNull() {
        Extras source = new Extras() {};
        source.values.put("key", "first");
        ExtrasCopy copy = new ExtrasCopy(source);
        // Changes made to the source after construction must not reach the copy, which keeps the
        // first value and only the one key.
        source.values.put("key", "changed");
        source.values.put("other", 2);
        assertEquals("first", copy.values.get("key"));
        assertEquals(1, copy.values.size());
        NullPointerException refused = assertThrows(NullPointerException.class, () -> new ExtrasCopy(null));
        // This is the Kotlin runtime's message for a null passed as a non-null parameter, naming
        // ExtrasCopy's constructor parameter initialExtras.
        assertEquals("Parameter specified as non-null is null: method app.extras.ExtrasCopy.<init>, parameter initialExtras", refused.getMessage());
    }

    @Test
    public void storeIsOnePerProcessFromTheApplicationContext() {
        // The static instance outlives a single test, so it is cleared to force creation here.
        x4.SignInStorage.instance = null;
        Context application = RuntimeEnvironment.getApplication();
        // Any use of this wrapper's own preferences fails the test, proving getInstance builds the
        // store from the application context.
        Context activityLike = new ContextWrapper(application) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                throw new AssertionError("the caller's own context was used");
            }
        };
        x4.SignInStorage store = x4.SignInStorage.getInstance(activityLike);
        assertSame(store, x4.SignInStorage.getInstance(application));
        // Android returns the same SharedPreferences object for the same file name, so the store
        // must hold the application's file under the sign-in name. Mode 0 is MODE_PRIVATE.
        assertSame(application.getSharedPreferences("com.google.android.gms.signin", 0), store.preferences);
    }
}
