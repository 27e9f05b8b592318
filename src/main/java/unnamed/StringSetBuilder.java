package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set of strings in insertion order, built by adding, then made read-only (Kotlin's buildSet:
 * LineSplitter.immutable).
 */
public final class StringSetBuilder extends AbstractSet<String> {
    private final LinkedHashSet<String> elements = new LinkedHashSet<>();
    private boolean built;

    @Override
    public boolean add(String element) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return elements.add(element);
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    @Override
    public Iterator<String> iterator() {
        return Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    /** Makes the set read-only; later adds throw. */
    StringSetBuilder build() {
        built = true;
        return this;
    }
}
