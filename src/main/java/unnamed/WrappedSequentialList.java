/*
 * Sequential list over a delegate list. Iteration goes through a WrappedListIterator built around
 * the delegate's own list iterator, while size, isEmpty and removeRange act on the delegate
 * directly. Changes made through this list therefore land in the delegate, and changes to the
 * delegate show here.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements
        Serializable {

    public final List delegate;
    public final MediaBundleMapper context;

    public WrappedSequentialList(List delegate, MediaBundleMapper context) {
        // A null delegate throws NullPointerException at construction.
        delegate.getClass();
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public ListIterator listIterator(int index) {
        // Each iterator starts at the given index of the delegate and receives this list and
        // variant 1.
        return new WrappedListIterator(this, this.delegate.listIterator(index), (byte) 1);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // The range is cleared through the delegate's subList in one call, instead of the
        // iterator-by-iterator removal that AbstractList would use.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

}
