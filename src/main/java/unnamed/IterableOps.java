package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The Kotlin Iterable functions MainActivity calls, handed on to kotlin.collections. */
public final class IterableOps {
    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString with Kotlin's default mask: bits 2, 4, 8, 16 take the default prefix, postfix, limit, truncated. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, null);
    }
}
