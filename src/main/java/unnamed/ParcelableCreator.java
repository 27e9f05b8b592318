/*
 * Rebuilds a StringPairParcelable from a safe parcel. It validates the object header to learn
 * where the object ends, then reads field headers in a loop up to that end. Field ids 2 and 3 are
 * stored as strings, and any other id is skipped. Finally it checks that reading stopped exactly
 * at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads safe parcelables back; kind 23 is StringPairParcelable (fields 2 and 3). */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringPairParcelable result = new StringPairParcelable();
        // An id that appears twice overwrites the earlier value, so the last one wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 2) {
                result.firstText = SafeParcelReader.createString(parcel, header);
            } else if (id == 3) {
                result.secondText = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
