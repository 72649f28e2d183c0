/*
 * Only id 7 reads a parcel; other ids throw, and newArray always makes BottomSheetSavedState
 * arrays.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.BottomSheetSavedState;

/**
 * The shrunk build's shared Parcelable.Creator, which picks the saved-state class by id; id 7, the only
 * one the first commit names, is app.ui.BottomSheetSavedState.
 */
@SuppressWarnings("rawtypes")
public final class l3_2 implements Parcelable.ClassLoaderCreator {
    public final int a;

    public l3_2(int id) {
        this.a = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (a != 7) {
            throw new IllegalArgumentException("No saved state with id " + a);
        }
        return new BottomSheetSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
