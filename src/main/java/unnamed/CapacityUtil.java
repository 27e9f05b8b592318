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
}
