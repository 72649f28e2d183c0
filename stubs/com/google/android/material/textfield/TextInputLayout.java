/*
 * The hint is a fixed label above the field and never floats; C0 changes only through k, and any
 * box mode other than outline clears the background.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Material's TextInputLayout (its shrunk build's members, such as C0, are not served):
 * a vertical box with the hint as a label, with the start icon, above the field it holds.
 */
public class TextInputLayout extends LinearLayout {
    public static final int BOX_BACKGROUND_OUTLINE = 2;
    /** The hint's collapse helper, under the shrunk name that the hint animator reads. */
    public final CollapsingHint C0 = new CollapsingHint();
    private final TextView label;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setVisibility(GONE);
        addView(label);
    }

    public void setHint(CharSequence hint) {
        label.setText(hint);
        label.setVisibility(hint == null ? GONE : VISIBLE);
    }

    public void setBoxBackgroundMode(int mode) {
        GradientDrawable box = null;
        if (mode == BOX_BACKGROUND_OUTLINE) {
            box = new GradientDrawable();
            box.setStroke(2, Color.GRAY);
            box.setCornerRadius(8);
        }
        setBackground(box);
    }

    public void setStartIconDrawable(int resId) {
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /** How far the hint is expanded into the field (1) or collapsed above it (0). */
    public static final class CollapsingHint {
        public float expansionFraction = 1f;

        /** Sets the expansion fraction. */
        public void k(float fraction) {
            expansionFraction = fraction;
        }
    }
}
