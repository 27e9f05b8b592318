/*
 * Parcelable creator that rebuilds BottomSheetSavedState from a parcel, with or without a class
 * loader, and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates saved states from a parcel; kind 1 is the bottom sheet's. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Calls the same constructor as the two-argument form, passing a null class loader.
        return new BottomSheetSavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
