package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** addAll from an Iterable, as kotlin.collections has it. */
public final class CollectionOps {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }
}
