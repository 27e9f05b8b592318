package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers that hand on to kotlin.collections.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first count elements (Kotlin's take). */
    public static <T> List<T> limit(int count, List<T> list) {
        return CollectionsKt.take(list, count);
    }

    /** A new list: element, then the collection's elements (Kotlin's listOf(element) + collection). */
    public static <T> List<T> prepend(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(CollectionsKt.listOf(element), collection);
    }
}
