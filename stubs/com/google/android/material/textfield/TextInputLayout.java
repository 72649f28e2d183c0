package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout, with the members of the shrunk build that the first commit calls. */
public class TextInputLayout extends LinearLayout {
    /** The floating hint. */
    public final Hint C0 = new Hint();

    public TextInputLayout(Context context) {
        super(context);
    }

    /** The floating hint: how far it has expanded into the field (1) or collapsed above it (0). */
    public final class Hint {
        public float fraction;

        public void k(float fraction) {
            this.fraction = fraction;
            invalidate();
        }
    }
}
