/*
 * A ProgressBar that spins with no progress value, made indeterminate in its only constructor.
 */
package widget;

import android.content.Context;
import android.widget.ProgressBar;

/** The busy indicator of the phone sign-in screen: an indeterminate circular progress bar. */
public final class ProgressIndicator extends ProgressBar {
    public ProgressIndicator(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
