package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list built by adding elements, then made read-only (Kotlin's buildList: CapacityUtil
 * newReceiptBuffer and immutable).
 */
public final class ReceiptBuffer extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> elements = new ArrayList<>();
    private boolean built;

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        elements.add(index, element);
        modCount++;
    }

    /** Makes the list read-only; later adds throw. */
    ReceiptBuffer build() {
        built = true;
        return this;
    }
}
