/*
 * Holds a name and a value string and writes them to a Parcel as fields 2 and 3 inside a
 * header-framed block. Its creator is built with selector 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreator((byte) 24);
    public String name;
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
