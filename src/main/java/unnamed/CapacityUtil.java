package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers that hand on to kotlin.collections.
 */
public final class CapacityUtil {
    private CapacityUtil() {
    }

    /** A fixed-size list view of the array (Kotlin's listOf(array)). */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only list of one element (Kotlin's listOf(element)). */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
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

    /** A read-only list of the elements in order (Kotlin's listOf(vararg)). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A new ArrayList of the elements in order (Kotlin's arrayListOf(vararg)). */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
