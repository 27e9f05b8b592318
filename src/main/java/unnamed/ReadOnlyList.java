/*
 * Base class for read-only lists whose subclasses supply get and getSize. Every positional mutator
 * here throws UnsupportedOperationException. Equality, hashing and both searches run over the
 * iterators, which wrap this list in ReadOnlyIterator or ReadOnlyListIterator. equals and hashCode
 * follow the java.util.List formulas, so an instance reports equal to any List that holds the same
 * elements in the same order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public abstract class ReadOnlyList
        extends kotlin.collections.AbstractCollection
        implements List {

    public ReadOnlyList() {}

    /**
     * The int argument is neither stored nor used, so this builds the same state as the
     * no-argument constructor.
     */
    public ReadOnlyList(int ignored) {}

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Any List qualifies, not only a ReadOnlyList, as the List equality rule requires.
        if (!(other instanceof List)) return false;

        Collection<?> otherCollection = (Collection<?>) other;
        // Sizes are checked first, so the loop below can call otherIterator.next() once for each
        // element of this list without running past the end of the other list.
        if (size() != otherCollection.size()) return false;

        Iterator<Object> myIterator = iterator();
        Iterator<? extends Object> otherIterator = otherCollection.iterator();

        while (myIterator.hasNext()) {
            Object thisElement = myIterator.next();
            Object otherElement = otherIterator.next();
            // Objects.equals treats two nulls as equal and calls equals on a non-null first
            // element.
            if (!Objects.equals(thisElement, otherElement)) return false;
        }

        return true;
    }

    @Override
    public abstract Object get(int index);

    @Override
    public abstract int getSize();

    @Override
    public int hashCode() {
        // Uses the List hash formula, with null counted as 0. For the Integer elements 1 and 2 the
        // result is 31 * (31 * 1 + 1) + 2 = 994.
        int result = 1;

        Iterator<Object> iterator = iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int elementHash = (element != null) ? element.hashCode() : 0;
            result = 31 * result + elementHash;
        }

        return result;
    }

    @Override
    public int indexOf(Object element) {
        Iterator<Object> iterator = iterator();
        int index = 0;

        while (iterator.hasNext()) {
            if (Objects.equals(iterator.next(), element)) {
                return index;
            }
            index++;
        }

        // Returns -1 when no element equals the argument, which includes every search of an empty
        // list.
        return -1;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts past the last element and walks backwards, so the first match found is the last
        // occurrence.
        ListIterator<Object> iterator = listIterator(size());

        while (iterator.hasPrevious()) {
            if (Objects.equals(iterator.previous(), element)) {
                // After previous(), nextIndex() is the index of the element that call just
                // returned.
                return iterator.nextIndex();
            }
        }

        return -1;
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        // Hands this list and both bounds unchanged to SubList; no bounds check happens here.
        return new SubList(this, fromIndex, toIndex);
    }

    public static final ListCompanion Companion = new ListCompanion();
}
