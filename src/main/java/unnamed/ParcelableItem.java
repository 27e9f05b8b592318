package unnamed;

import android.os.Parcelable;

/** A Parcelable item (Android's Parcelable). */
public interface ParcelableItem extends Parcelable {
}
