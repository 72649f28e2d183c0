/*
 * Adds no behaviour beyond z_2.
 */
package com.google.android.material.textfield;

import android.content.Context;

import androidx.appcompat.widget.z_2;

/** Stand-in for Material's TextInputEditText (the shrunk build's members are not served): the field a TextInputLayout holds. */
public class TextInputEditText extends z_2 {
    public TextInputEditText(Context context) {
        super(context);
    }
}
