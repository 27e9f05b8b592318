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

    /** Raises a protocol error: an IOException with the message, unchecked as Kotlin throws it. */
    public static void raise(String message) {
        throw new java.io.UncheckedIOException(new java.io.IOException(message));
    }
}
