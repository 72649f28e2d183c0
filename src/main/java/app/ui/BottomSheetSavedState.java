/*
 * Saves and restores five bottom sheet settings through a Parcel: the state, the peek height and
 * three flags. One constructor snapshots them from the behavior's fields. writeToParcel writes
 * them after the super state, and the Parcel constructor reads them back. Booleans travel as ints,
 * where 1 reads as true and any other value reads as false.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.l3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.SavedStateBase;

public final class BottomSheetSavedState
extends SavedStateBase {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new l3_2(7);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the write order in writeToParcel: state, peek height, fit-to-contents,
        // hideable, then skip-collapsed; swapping two reads mixes the values without any error.
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        boolean bl = parcel.readInt() == 1;
        this.fitToContents = bl;
        bl = parcel.readInt() == 1;
        this.hideable = bl;
        bl = parcel.readInt() == 1;
        this.skipCollapsed = bl;
    }

    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeParcelable(this.superState, n);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        // Writes 1 or 0, matching the readInt() == 1 test in the Parcel constructor.
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
