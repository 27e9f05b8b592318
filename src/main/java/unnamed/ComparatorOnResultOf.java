/*
 * Orders two objects by running keyExtractor on each and comparing the two keys with the inner
 * comparator, for example ordering strings by their length. Equality, hashing and the string form
 * depend only on those two fields, so two instances built from equal parts act as the same
 * ordering.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ComparatorOnResultOf extends BaseComparator implements Serializable {
    public final KeyExtractor keyExtractor;
    public final BaseComparator comparator;

    public ComparatorOnResultOf(KeyExtractor keyExtractor, BaseComparator comparator) {
        super(0);
        this.keyExtractor = keyExtractor;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        KeyExtractor keyExtractor = this.keyExtractor;
        // The extractor runs on both arguments on every compare and caches nothing.
        Object lk = keyExtractor.apply(left);
        Object rk = keyExtractor.apply(right);
        BaseComparator comparator = this.comparator;
        return comparator.compare(lk, rk);
    }

    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof ComparatorOnResultOf) {
                ComparatorOnResultOf that = (ComparatorOnResultOf) object;
                // Equal only when both the extractor and the inner comparator are equal by their
                // own equals.
                if (this.keyExtractor.equals(that.keyExtractor) && this.comparator.equals(that.comparator)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final int hashCode() {
        // Hashes the same two fields that equals checks, so equal instances get equal hash codes.
        Object[] values = {this.keyExtractor, this.comparator};
        return Objects.hash(values);
    }

    public final String toString() {
        BaseComparator comparator = this.comparator;
        KeyExtractor keyExtractor = this.keyExtractor;
        // A comparator printing as natural() with an extractor printing as length gives
        // natural().onResultOf(length).
        return comparator + ".onResultOf(" + keyExtractor + ")";
    }
}
