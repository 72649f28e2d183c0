/*
 * A Parcelable base that keeps the parent class's saved state and reads it back from a parcel with
 * the given class loader. The parcel constructor turns a null into AbsSavedState.EMPTY_STATE, so a
 * superState made that way is never null.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A saved state that carries the state its owner's parent class saved (superState) first in the parcel. */
public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable state = parcel.readParcelable(classLoader);
        this.superState = state != null ? state : AbsSavedState.EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
