package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Collection helpers that hand on to kotlin.collections.
 */
public final class LineSplitter {
    private LineSplitter() {
    }

    /** A read-only set of one element (Kotlin's setOf(element)). */
    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    /** Makes the built set read-only and returns it (Kotlin's build). */
    public static StringSetBuilder immutable(StringSetBuilder builder) {
        return builder.build();
    }
}
