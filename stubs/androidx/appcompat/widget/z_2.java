/*
 * Adds no AppCompat tinting or theming.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

/** AppCompatEditText, under the shrunk name the first commit calls (AppCompat is not on the build): a plain EditText. */
public class z_2 extends EditText {
    public z_2(Context context) {
        super(context);
    }
}
