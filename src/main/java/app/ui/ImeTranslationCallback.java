/*
 * Makes a view start from its old screen position when the keyboard animates, then eases it into
 * its new layout position. onPrepare records the view's screen top before layout changes. onStart
 * measures the new top and offsets the view back by the difference. onProgress shrinks that offset
 * toward zero by the keyboard animation's interpolated fraction, and onEnd clears it. The calls
 * must come in this order, since each one reads the field the previous one set.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.widget.a0_2;

import insets.AnimationCallback;
import insets.InsetsAnimation;
import insets.InsetsSnapshot;

import java.util.List;

public final class ImeTranslationCallback
extends AnimationCallback {
    public int initialTranslationY;
    public final int[] layoutLocation = new int[2];
    public int startTop;
    public final View view;

    public ImeTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        // Resetting to zero leaves the view at its laid-out position even if the last progress
        // frame stopped short of fraction 1.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        int[] nArray = this.layoutLocation;
        view.getLocationOnScreen(nArray);
        this.startTop = nArray[1];
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            // Only the IME animation (type mask 8) moves the view.
            if ((animation.impl.getTypeMask() & WindowInsets.Type.ime()) == 0) continue;
            int n = this.initialTranslationY;
            float f = animation.impl.getInterpolatedFraction();
            // Interpolates from the initial offset to zero: with startTop 800 and a new top of 500
            // the offset is 300, fraction 0.5 gives round(-300 × 0.5) + 300 = 150, and fraction 1
            // gives 0.
            f = Math.round((float)(0 - n) * f) + n;
            this.view.setTranslationY(f);
            // Only the first matching animation in the list drives the view.
            break;
        }
        return insets;
    }

    @Override
    public final a0_2 onStart(InsetsAnimation animation, a0_2 bounds) {
        View view = this.view;
        int[] nArray = this.layoutLocation;
        view.getLocationOnScreen(nArray);
        int n = nArray[1];
        // Positive when layout moved the view up, so translating by it puts the view back where it
        // was drawn before.
        this.initialTranslationY = this.startTop - n;
        view.setTranslationY((float)this.initialTranslationY);
        return bounds;
    }
}
