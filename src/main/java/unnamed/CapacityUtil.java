package unnamed;

/**
 * Collection helpers for Kotlin's internal collectionSizeOrDefault and its buildList builder.
 */
public final class CapacityUtil {
    private CapacityUtil() {
    }

    /** The size of a collection, else the default (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** A new list builder (Kotlin's createListBuilder). */
    public static ReceiptBuffer newReceiptBuffer() {
        return new ReceiptBuffer();
    }

    /** Makes the built list read-only and returns it (Kotlin's build). */
    public static ReceiptBuffer immutable(ReceiptBuffer buffer) {
        return buffer.build();
    }
}
