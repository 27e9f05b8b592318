package unnamed;

import java.util.Collection;

import kotlin.collections.ArraysKt;

/** Array helpers, handed on to Kotlin's collections. */
public final class ArrayHelpers {
    /** Adds every element of the array to the collection and returns the collection. */
    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C collection) {
        return ArraysKt.toCollection(array, collection);
    }
}
