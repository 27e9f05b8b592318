package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterator over a read-only list from its current index; it never modifies the list. */
public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final ReadOnlyList owner;
    /** The index of the element next() returns. */
    public int index;

    public ReadOnlyIterator(ReadOnlyList owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.owner.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        this.index = current + 1;
        return this.owner.get(current);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
