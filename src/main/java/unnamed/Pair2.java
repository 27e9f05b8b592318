/*
 * Immutable pair of two arbitrary, possibly null values, with value-based equality and hashing and
 * a "(first, second)" text form; it serializes only if both values do.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Pair2 implements Serializable {

    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Pair2)) return false;
        Pair2 pair = (Pair2) obj;
        if (!Objects.equals(this.first, pair.first)) return false;
        if (!Objects.equals(this.second, pair.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0, so pairs that are
        // equal under Objects.equals share a hash.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
