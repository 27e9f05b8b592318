package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers, handed on to Kotlin's collections. */
public final class ListUtils {
    /** The first element, or null for an empty list. */
    public static Object first(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Kotlin's joinToString; the last argument is its mask of defaulted parameters. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                (defaults & 8) != 0 ? -1 : limit, "...", transform);
    }

    /** The first count elements (Kotlin's take). */
    public static <T> List<T> limit(int count, List<T> list) {
        return CollectionsKt.take(list, count);
    }

    /** A new list of the elements in the comparator's order (Kotlin's sortedWith). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A new list: element, then the collection's elements (Kotlin's listOf(element) + collection). */
    public static <T> List<T> prepend(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(CollectionsKt.listOf(element), collection);
    }

    /** The first count elements (Kotlin's take). */
    public static <T> List<T> take(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** The items as a collection: a collection as it is, anything else copied into a list. */
    public static <T> Collection<T> toCollection(Iterable<T> items) {
        return items instanceof Collection ? (Collection<T>) items : CollectionsKt.toList(items);
    }

    /** A list copy of the items (Kotlin's toList). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
