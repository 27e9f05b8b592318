/*
 * Joins every key and value of a wrapped map into one string with no separators, as AbstractTag's
 * concatEntries.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EntryJoiner extends AbstractTag {

    /**
     * Raw Map kept by reference, not copied, and read as String pairs.
     */
    public final Map entries;

    public EntryJoiner(Map map) {
        Objects.requireNonNull(map);
        entries = map;
    }

    @Override
    public final String concatEntries() {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = entries.entrySet();
        // The output follows the map's own iteration order.
        for (Map.Entry<String, String> entry : entrySet) {
            final var key = entry.getKey();
            final var value = entry.getValue();
            sb.append(key).append(value);
        }
        final String s = sb.toString();
        return s;
    }
}
