/*
 * A view of a contiguous range of a parent ImmutableArrayList that shares the parent's backing
 * array and shifts every index by offset.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ImmutableSubList extends ImmutableArrayList {
    public final transient int length;
    public final ImmutableArrayList parent;
    public final transient int offset;

    public ImmutableSubList(ImmutableArrayList parent, int offset, int length) {
        super((byte) 0);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }


    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // Example: offset 2 and length 3 over a parent starting at slot 0 span slots 2 up to 5,
        // exclusive.
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // The index is checked against this view's length before shifting, so get(1) in that
        // example reads parent index 3.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final ImmutableArrayList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Nested ranges are requested from the parent with shifted bounds, not built on top of
        // this view.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
