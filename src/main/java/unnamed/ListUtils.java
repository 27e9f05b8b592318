package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** toCollection makes its own instanceof test (Kotlin's like function, convertToListIfNotCollection, is internal to the stdlib), so it stays. */
public final class ListUtils {
    /** The items as a collection: a collection as it is, anything else copied into a list. */
    public static <T> Collection<T> toCollection(Iterable<T> items) {
        return items instanceof Collection ? (Collection<T>) items : CollectionsKt.toList(items);
    }
}
