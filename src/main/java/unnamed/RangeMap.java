/*
 * Maps non-overlapping ranges to values in a TreeMap keyed by each range's lower bound. Each entry
 * holds both the range and its value. insertRange trims or splits stored ranges that overlap the
 * new one, drops ranges starting inside it and then stores it. getRangeFor takes the floor entry
 * for a point and checks that the point lies inside. Equality and hash compare asMap views.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * 区间映射表。维护区间到值的映射，支持按值查询区间和添加区间。
 */
public final class RangeMap {

    /**
     * Key: lower bound; value: a RangeEntry pairing the full range with its value.
     */
    public final TreeMap ranges = new TreeMap();

    /**
     * Builds a new view over the stored entries on every call.
     */
    public final Map asMap() {
        return new RangeMapView(this, (Collection) this.ranges.values());
    }

    public final Map.Entry getRangeFor(Long l) {
        // The candidate is the entry with the greatest key not above this search bound.
        ValueBound bound = new ValueBound(l, (byte) 2);
        Map.Entry floorEntry = this.ranges.floorEntry(bound);
        if (floorEntry != null) {
            ValueRange range = (ValueRange) ((RangeEntry) floorEntry.getValue()).getKey();
            range.getClass();
            // The floor range counts only if its lower bound is below the point and its upper
            // bound is not; otherwise the result is null.
            if (range.lower.isLessThan(l) && !range.upper.isLessThan(l)) {
                return (Map.Entry) floorEntry.getValue();
            }
            return null;
        }
        return null;
    }

    public final void insertRange(ValueRange range, Object obj) {
        Bound lower = range.lower;
        Bound upper = range.upper;
        // A range with equal bounds is ignored, and its value isn't checked for null.
        if (lower.equals(upper)) {
            return;
        }
        // A null value throws NullPointerException here for any non-empty range.
        obj.getClass();
        if (!lower.equals(upper)) {
            // A range that starts before the new one and runs past its lower bound is cut at
            // lower, and a part past upper is kept. Example: stored 0..10→A, inserting 3..5→B
            // leaves 0..3→A, 3..5→B, 5..10→A.
            Map.Entry lowerEntry = this.ranges.lowerEntry(lower);
            if (lowerEntry != null) {
                RangeEntry rangeEntry = (RangeEntry) lowerEntry.getValue();
                if (((ValueRange) rangeEntry.getKey()).upper.compareBound(lower) > 0) {
                    if (((ValueRange) rangeEntry.getKey()).upper.compareBound(upper) > 0) {
                        putRange(upper, ((ValueRange) rangeEntry.getKey()).upper, ((RangeEntry) lowerEntry.getValue()).getValue());
                    }
                    putRange(((ValueRange) rangeEntry.getKey()).lower, lower, ((RangeEntry) lowerEntry.getValue()).getValue());
                }
            }
            // A range that starts inside the new one and ends past upper keeps its part from upper
            // onward.
            Map.Entry lowerEntry2 = this.ranges.lowerEntry(upper);
            if (lowerEntry2 != null) {
                RangeEntry rangeEntry2 = (RangeEntry) lowerEntry2.getValue();
                if (((ValueRange) rangeEntry2.getKey()).upper.compareBound(upper) > 0) {
                    putRange(upper, ((ValueRange) rangeEntry2.getKey()).upper, ((RangeEntry) lowerEntry2.getValue()).getValue());
                }
            }
            // Drops keys from lower inclusive to upper exclusive; tails stored at upper fall
            // outside this span and survive.
            this.ranges.subMap(lower, upper).clear();
        }
        // Stored last, so it replaces any entry keyed at the same lower bound.
        this.ranges.put(lower, new RangeEntry(range, obj));
    }

    /**
     * Rebuilds a range from two bounds and stores it under the lower bound, replacing any entry
     * already there.
     */
    public final void putRange(Bound lower, Bound upper, Object obj) {
        RangeEntry rangeEntry = new RangeEntry(new ValueRange(lower, upper), obj);
        this.ranges.put(lower, rangeEntry);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeMap)) {
            return false;
        }
        RangeMap rangeMap = (RangeMap) obj;
        Map asMap = asMap();
        Map asMap2 = rangeMap.asMap();
        return asMap.equals(asMap2);
    }

    public final int hashCode() {
        return this.asMap().hashCode();
    }

    /**
     * Prints only the entries in key order, each holding its range and value.
     */
    public final String toString() {
        return this.ranges.values().toString();
    }
}
