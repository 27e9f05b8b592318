/*
 * Pairs a CacheOwner with an Integer index taken from a BarcodeHolder and gives value equality
 * over both, so the pair can act as a map key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CacheKey {
    public final CacheOwner owner;
    public final Integer index;

    public CacheKey(BarcodeHolder holder) {
        // Both fields are cast from the holder's untyped slots, so a payload or cache of another
        // type throws ClassCastException here.
        this.owner = (CacheOwner) holder.payload;
        this.index = (Integer) holder.cache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CacheKey))
            return false;

        CacheKey cacheKey = (CacheKey) other;
        if (!Objects.equals(this.owner, cacheKey.owner))
            return false;
        return Objects.equals(this.index, cacheKey.index);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[4];
        Integer num = this.index;
        values[0] = this.owner;
        values[1] = num;
        values[2] = null;
        values[3] = null;
        return Arrays.hashCode(values);
    }
}
