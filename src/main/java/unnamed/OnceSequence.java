package unnamed;

import java.util.Iterator;

/** A sequence over an iterator; it can be iterated only once. */
public final class OnceSequence implements ItemSequence {
    private Iterator source;

    public OnceSequence(Iterator source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator iterator() {
        Iterator result = source;
        if (result == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return result;
    }
}
