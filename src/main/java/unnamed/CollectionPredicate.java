/*
 * Wraps one collection and uses it by mode: 0 answers whether the element is absent from it, 1 and
 * 2 whether it is present, and 3 and every other mode shrink the list or set passed in so it keeps
 * only elements also in the collection, returning whether that call changed it.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionPredicate implements Invoker {

    public final byte mode;
    public final Collection collection;

    public CollectionPredicate(Collection collection, byte mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        return switch (this.mode) {
            case 0 -> !collection.contains(element);
            case 1 -> collection.contains(element);
            case 2 -> {
                int $stable = PersistentVectorBuilder.$stable;
                yield collection.contains(element);
            }
            case 3 -> {
                List list = (List) element;
                SnapshotStateList.Companion companion = SnapshotStateList.Companion;
                yield list.retainAll(collection);
            }
            // Modes 4 and up, and any negative mode, need a Set argument and pass the wrapped
            // collection through ListUtils.toCollection before retaining; a non-Set argument
            // throws ClassCastException.
            default -> {
                Set set = (Set) element;
                SnapshotStateSet.Companion companion2 = SnapshotStateSet.Companion;
                yield set.retainAll((Collection) ListUtils.toCollection((Iterable) collection));
            }
        };
    }
}
