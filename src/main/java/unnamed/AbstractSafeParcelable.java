/*
 * Base for ParcelableItem types whose final describeContents always returns 0.
 */
package unnamed;

public abstract class AbstractSafeParcelable implements ParcelableItem {
    @Override
    public final int describeContents() {
        return 0;
    }

}
