/*
 * Yields the values of a map-entry iterator; hasNext and remove pass straight through, so remove
 * drops the whole entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator implements Iterator {
	public final Iterator delegate;

	public ValuesIterator(Iterator it) {
		it.getClass();
		this.delegate = it;
	}

	@Override
	public final boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public final Object next() {
		return ((Map.Entry)this.delegate.next()).getValue();
	}

	@Override
	public final void remove() {
		this.delegate.remove();
	}
}
