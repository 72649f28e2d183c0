/*
 * Drives the bottom sheet's drag callback, its saved state and the keyboard (IME) translation
 * callback against a plain View under Robolectric. settle places the view's top, releases it with
 * a velocity through a fresh SheetDragCallback and returns behavior.L. The IME test checks that
 * the view is first shifted back to where it was before the layout jump and then eased to zero.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.InsetsAnimation;
import insets.InsetsSnapshot;

import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetAndImeTest {
    private final View sheet = new View(RuntimeEnvironment.getApplication());

    /** Hideable, with a half-expanded state: expanded at 0, half at 500, collapsed at 800, hidden at 1000. */
    private static BottomSheetBehavior behavior() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.b = false;
        behavior.I = true;
        behavior.e = 200;
        behavior.E = 500;
        behavior.G = 800;
        behavior.T = 1000;
        behavior.d = 1000f;
        return behavior;
    }

    private int settle(BottomSheetBehavior behavior, int top, float xVelocity, float yVelocity) {
        sheet.setTop(top);
        new SheetDragCallback(behavior).onViewReleased(sheet, xVelocity, yVelocity);
        return behavior.L;
    }

    @Test
    public void releaseSettlesByFlingOrNearestRestingOffset() {
        // An upward fling from 600, below the 500 offset, ends in 6, the same result the resting
        // cases near 500 give. From 400, above that offset, it ends in 3 and the view moves to top
        // 0.
        assertEquals(6, settle(behavior(), 600, 0f, -300f));
        assertEquals(3, settle(behavior(), 400, 0f, -300f));
        assertEquals(0, sheet.getTop());
        // A fast downward fling from 850 gives 5, yet gives 4 for notHideable, the result whose
        // top is 800.
        assertEquals(5, settle(behavior(), 850, 0f, 3000f));
        BottomSheetBehavior notHideable = behavior();
        notHideable.I = false;
        assertEquals(4, settle(notHideable, 850, 0f, 3000f));
        // With no velocity the nearest resting top wins. 100 is 100 from 0, giving 3. 450 is 50
        // from 500, giving 6. 600 is 100 from 500 against 200 from 800, giving 6. 780 is 20 from
        // 800, giving 4 and leaving the view at 800.
        assertEquals(3, settle(behavior(), 100, 0f, 0f));
        assertEquals(6, settle(behavior(), 450, 0f, 0f));
        assertEquals(6, settle(behavior(), 600, 0f, 0f));
        assertEquals(4, settle(behavior(), 780, 0f, 0f));
        assertEquals(800, sheet.getTop());
    }

    @Test
    public void captureIsRefusedWhileDraggingForTheScrollingChildOrAnotherView() {
        BottomSheetBehavior behavior = behavior();
        SheetDragCallback callback = new SheetDragCallback(behavior);
        // Until U refers to the sheet, no capture happens. Afterwards only the sheet itself is
        // captured.
        assertFalse(callback.tryCaptureView(sheet, 0));
        behavior.U = new WeakReference<>(sheet);
        assertTrue(callback.tryCaptureView(sheet, 0));
        assertFalse(callback.tryCaptureView(new View(RuntimeEnvironment.getApplication()), 0));
        behavior.a0 = true;
        assertFalse(callback.tryCaptureView(sheet, 0));
        behavior.a0 = false;
        behavior.L = 1;
        assertFalse(callback.tryCaptureView(sheet, 0));
        behavior.L = 3;
        behavior.Y = 2;
        // This child reports that it can still scroll up (negative direction) but never down.
        behavior.V = new WeakReference<>(new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0;
            }
        });
        // With Y at 2 and L at 3, pointer 2 is refused while this child can scroll up, but pointer
        // 1 is still captured.
        assertFalse(callback.tryCaptureView(sheet, 2));
        assertTrue(callback.tryCaptureView(sheet, 1));
    }

    @Test
    public void savedStateSurvivesAParcel() {
        BottomSheetBehavior behavior = behavior();
        behavior.L = 6;
        behavior.e = 321;
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new BottomSheetSavedState(AbsSavedState.EMPTY_STATE, behavior), 0);
        // Rewinds the parcel so the read starts at the parcelable just written.
        parcel.setDataPosition(0);
        BottomSheetSavedState back = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();
        assertSame(AbsSavedState.EMPTY_STATE, back.superState);
        // Every value written comes back unchanged, including the three flags set in behavior().
        assertEquals(6, back.state);
        assertEquals(321, back.peekHeight);
        assertFalse(back.fitToContents);
        assertTrue(back.hideable);
        assertFalse(back.skipCollapsed);
    }

    @Test
    public void imeAnimationGlidesTheViewFromItsOldSpot() {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(sheet);
        ImeTranslationCallback callback = new ImeTranslationCallback(sheet);
        // A null interpolator makes the interpolated fraction equal to the raw fraction set below.
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.systemBars(), null, 200);
        sheet.setTop(900);
        callback.onPrepare(new InsetsAnimation(ime));
        sheet.setTop(600);
        // Between onPrepare at top 900 and onStart at top 600 the view moved up 300, so it is
        // pushed back down by 300 to look unmoved.
        callback.onStart(new InsetsAnimation(ime), null);
        assertEquals(300f, sheet.getTranslationY(), 0f);
        bars.setFraction(0.5f);
        callback.onProgress(new InsetsSnapshot(), List.of(new InsetsAnimation(bars)));
        // Progress of an animation that is not the IME leaves the offset alone.
        assertEquals(300f, sheet.getTranslationY(), 0f);
        ime.setFraction(0.5f);
        callback.onProgress(new InsetsSnapshot(), List.of(new InsetsAnimation(ime)));
        // At IME fraction 0.5 the offset is 300 × (1 − 0.5) = 150.
        assertEquals(150f, sheet.getTranslationY(), 0f);
        callback.onEnd(new InsetsAnimation(ime));
        // onEnd clears whatever offset remains.
        assertEquals(0f, sheet.getTranslationY(), 0f);
    }
}
