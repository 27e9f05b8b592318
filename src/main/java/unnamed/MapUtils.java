/*
 * Returns a new LinkedHashMap that keeps the source's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class MapUtils {
    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }
}
