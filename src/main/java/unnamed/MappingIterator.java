/*
 * Read-only iterator that walks the source's underlying iterable and passes each element through
 * the source's converter before returning it; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements java.util.Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator iterator;
    public final ChainedIterable source;

    public MappingIterator(ChainedIterable chainedIterable) {
        this.source = chainedIterable;
        // The underlying iterator is created once here, so each MappingIterator makes a single
        // pass.
        this.iterator = ((IterableSource) chainedIterable.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.converter.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
