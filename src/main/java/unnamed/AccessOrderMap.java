package unnamed;

import java.util.LinkedHashMap;

/** A LinkedHashMap; with accessOrder true its iteration runs from least to most recently used. */
public final class AccessOrderMap extends LinkedHashMap {
    public final byte kind;

    public AccessOrderMap(int initialCapacity, float loadFactor, boolean accessOrder, byte kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }
}
