package unnamed;

import kotlin.collections.MapsKt;

/** Hash capacity helpers, handed on to Kotlin's collections. */
public final class CapacityCalculator {
    /** The initial capacity a hash set or map needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
