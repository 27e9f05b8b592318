package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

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
}
