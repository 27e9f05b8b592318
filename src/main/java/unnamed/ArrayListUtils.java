package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers that hand on to kotlin.collections.
 */
public final class ArrayListUtils {
    private ArrayListUtils() {
    }

    /** The given elements in order, leaving out null ones (Kotlin's listOfNotNull). */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
