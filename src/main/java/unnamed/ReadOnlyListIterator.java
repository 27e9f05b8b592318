/*
 * ListIterator over a ReadOnlyList that can move both ways but rejects add and set with
 * UnsupportedOperationException. It keeps its cursor in the inherited index field, which the
 * constructor checks against the list size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list, (byte) 0);
        this.list = list;
        // The starting index is validated against the current list size before it is stored, so a
        // bad index fails here rather than on the first read.
        ListCompanion companion = ReadOnlyList.Companion;
        int size = list.size();
        companion.getClass();
        ListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    public final void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final int nextIndex() {
        return this.index;
    }

    /**
     * Decrements the cursor before reading, so a previous call right after next returns the same
     * element again. At index 0 it throws through IteratorSupport.
     */
    public final Object previous() {
        if (hasPrevious()) {
            ReadOnlyList source = this.list;
            int newIndex = this.index - 1;
            this.index = newIndex;
            return source.get(newIndex);
        } else {
            IteratorSupport.throwNoSuchElement();
            return null;
        }
    }

    /**
     * Gives -1 when the cursor is at the start.
     */
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
