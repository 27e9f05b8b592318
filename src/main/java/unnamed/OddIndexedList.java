/*
 * Read-only list view over alternate slots of an array, starting at slot 0 or slot 1.
 */
package unnamed;

import java.util.Objects;

public final class OddIndexedList extends AbstractIndexedList {
    public final transient Object[] elements;
    public final transient boolean oddStart;
    public final transient int length;

    public OddIndexedList(Object[] elements, int oddStartFlag, int length) {
        super((byte) 1);
        this.elements = elements;
        // Any nonzero flag counts as an odd start.
        this.oddStart = (oddStartFlag == 0 ? false : true);
        this.length = length;
    }


    @Override
    public Object get(int index) {
        int position;
        IndexBounds.checkElementIndex(index, this.length);
        // Elements sit in every other slot, starting at slot 1 when oddStart is set.
        if (this.oddStart) {
            // Example: index 2 reads slot 5 with oddStart set and slot 4 otherwise.
            position = index + index + 1;
        } else {
            position = index + index;
        }
        Object element = this.elements[position];
        // A null in a selected slot throws instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public int size() {
        return this.length;
    }
}
