/*
 * Parcelable holder of six ints, a flag and a label; writeToParcel wraps them in an object header
 * and writes each under its own field id, 2 through 9, while reading goes through the shared
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;
    public boolean enabled;
    public String label;
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator((byte) 28);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int m = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.firstValue);
        ParcelWriter.writeInt(parcel, 3, this.secondValue);
        ParcelWriter.writeInt(parcel, 4, this.thirdValue);
        ParcelWriter.writeInt(parcel, 5, this.fourthValue);
        ParcelWriter.writeInt(parcel, 6, this.fifthValue);
        ParcelWriter.writeInt(parcel, 7, this.sixthValue);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.label);
        // Closes the header opened above using the position it returned; the two calls must pair.
        ParcelWriter.finishObjectHeader(parcel, m);
    }
}
