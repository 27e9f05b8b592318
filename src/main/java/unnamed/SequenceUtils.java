/*
 * Wraps an iterator as an ItemSequence that can be iterated once.
 */
package unnamed;

import java.util.Iterator;

/** Sequences over iterators. */
public final class SequenceUtils {
    public static ItemSequence fromIterator(Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
