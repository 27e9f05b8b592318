/*
 * Fixed-size List<Integer> view over the slice [start, end) of an int array, boxing on read and
 * unboxing on write. The array is shared, not copied: set writes into it, and subList returns
 * another view over the same array with shifted bounds, so a change made through any view shows in
 * all of them. indexOf and lastIndexOf report positions relative to start, and equals and hashCode
 * follow the List contract.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayRangeList extends AbstractList<Integer> implements RandomAccess,
        Serializable {

    public final int[] values;

    public final int start;

    public final int end;

    /**
     * Arguments come as start, array, end, and no bounds are checked here; callers keep 0 <= start
     * < end <= values.length, because isEmpty and toString treat the range as non-empty.
     */
    public IntArrayRangeList(int start, int[] values, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object object) {
        if (object instanceof Integer) {
            // Any non-Integer argument, null included, is reported as not contained.
            return this.indexOf(object) != -1;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object != this) {
            if (object instanceof IntArrayRangeList) {
                IntArrayRangeList o = (IntArrayRangeList) object;
                int size = this.size();
                if (o.size() == size) {
                    for (int i = 0; i < size; i++) {
                        // Elements are compared by value at each view's own offset, so [5, 6] at
                        // start 3 of one array equals [5, 6] at start 0 of another.
                        if (this.values[this.start + i] != o.values[o.start + i]) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            // Any other object goes to AbstractList.equals, which compares it element by element
            // if it is a List.
            return super.equals(object);
        }
        return true;
    }

    @Override
    public Integer get(int index) {
        // The index is checked against the view size, not the array length, so index 2 on a view
        // of size 2 throws even when the array is longer.
        Preconditions.checkElementIndex(index, this.size());
        return this.values[this.start + index];
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            // This is the List.hashCode formula, so equal lists of any class hash alike: [1, 2]
            // gives 31 * (31 * 1 + 1) + 2 = 994.
            hash = 31 * hash + Integer.hashCode(this.values[i]);
        }
        return hash;
    }

    @Override
    public int indexOf(Object object) {
        if (object instanceof Integer) {
            int iv = (int) object;
            int index = -1;
            for (int i = this.start; i < this.end; i++) {
                if (this.values[i] == iv) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                // The array index is turned back into a view index: in a view starting at 4, a
                // match at array index 6 returns 2.
                return index - this.start;
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public boolean isEmpty() {
        // This holds because the range is never empty: subList returns the shared empty list
        // instead of building an empty view.
        return false;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object instanceof Integer) {
            int iv = (int) object;
            int index = -1;
            // The scan runs from the end backwards, so the last match is the one found.
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.values[i] == iv) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                return index - this.start;
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public Integer set(int index, Integer integer) {
        Preconditions.checkElementIndex(index, this.size());
        int previous = this.values[this.start + index];
        // The value is written into the shared array; a null argument throws NullPointerException
        // on unboxing.
        this.values[this.start + index] = integer.intValue();
        return previous;
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    @Override
    public Spliterator spliterator() {
        // The spliterator yields primitive ints over array indices start to end and passes no
        // extra characteristics.
        return Spliterators.spliterator(this.values, this.start, this.end, 0);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // The bounds are relative to the view; an equal pair returns the immutable shared empty
        // list.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        } else {
            int[] values = this.values;
            int start = this.start;
            // The bounds shift by start: subList(1, 3) of a view starting at 4 covers array
            // indices 5 and 6.
            return new IntArrayRangeList(fromIndex + start, values, start + toIndex);
        }
    }

    @Override
    public String toString() {
        // The capacity assumes about five characters per element; the first element is appended
        // before the loop, which relies on the range not being empty.
        StringBuilder builder = new StringBuilder(5 * this.size());
        builder.append('[');
        builder.append(this.values[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            builder.append(", ");
            builder.append(this.values[i]);
        }
        builder.append(']');
        String string = builder.toString();
        return string;
    }
}
