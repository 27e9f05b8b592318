/*
 * Read-only random-access list over a ByteString array. contains, indexOf and lastIndexOf turn
 * away non-ByteString arguments with false or -1 before using the inherited search.
 */
package unnamed;

import java.util.RandomAccess;
import okio.ByteString;

public final class IndexedElementList extends ReadOnlyList implements RandomAccess {

    public final ByteString[] elements;
    public final int[] indices;

    public IndexedElementList(ByteString[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) element);
    }

    @Override
    public final Object get(int index) {
        // No range check of its own: an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) element);
    }
}
