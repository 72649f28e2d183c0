/*
 * Stores the reference as given, so reads through impl see the platform object's current values.
 */
package insets;

import android.view.WindowInsetsAnimation;

/** One running animation of window insets; impl is the platform's, with its type mask and progress. */
public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
