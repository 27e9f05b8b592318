/*
 * A parcelable pair of strings written as fields 2 and 3 inside one object header; CREATOR is a
 * shared creator configured with kind 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public String firstText;
    public String secondText;

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelableCreator((byte) 23);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is begun before the strings and finished after them, so the length it records
        // covers both fields.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.firstText);
        ParcelWriter.writeString(parcel, 3, this.secondText);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
