package unnamed;

import java.util.NoSuchElementException;

/** Failures of iterators. */
public final class IteratorSupport {
    private IteratorSupport() {
    }

    /** Throws NoSuchElementException: the iterator has no element left. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        noSuchElement();
    }
}
