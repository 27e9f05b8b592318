package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf, as kotlin.collections has it. */
public final class ListOps {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
