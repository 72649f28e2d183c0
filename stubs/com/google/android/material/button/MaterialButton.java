/*
 * Disabling sets alpha to 0.5 here, where Material changes colours through state lists instead.
 */
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

/** Stand-in for Material's MaterialButton (not served): a button on a rounded shape, dimmed when disabled. */
public class MaterialButton extends Button {
    private final GradientDrawable shape = new GradientDrawable();

    public MaterialButton(Context context) {
        super(context);
        setBackground(shape);
    }

    public void setCornerRadius(int radius) {
        shape.setCornerRadius(radius);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
