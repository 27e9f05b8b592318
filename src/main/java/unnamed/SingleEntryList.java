/*
 * A one-element list view over a key-value array. Its element is the first key, or the first value
 * when offset was non-zero.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class SingleEntryList extends BaseImmutableList {
    public final transient Object[] keysAndValues;
    public final transient boolean useValues;

    public SingleEntryList(Object[] keysAndValues, int offset) {
        this.keysAndValues = keysAndValues;
        this.useValues = offset != 0;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, 1);
        // Only index 0 passes the check, so the slot read is 0 for the key or 1 for the value.
        int index = i + i + (useValues ? 1 : 0);
        Object obj = keysAndValues[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 1;
    }
}
