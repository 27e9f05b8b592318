/*
 * Adds each item of the iterable to the target and returns true if any add changed the collection.
 */
package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
