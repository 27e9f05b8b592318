/*
 * Carries a byte array with a label, a tag, an optional item list and three integer dimensions,
 * all fixed at construction, plus three mutable slots that neither constructor sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataRecord {
    public final byte[] data;
    public final String label;
    public final String tag;
    public final List items;

    public Object extra;
    public Integer first;
    public Integer second;

    public final int width;
    public final int height;
    public final int depth;

    public DataRecord(byte[] data, String label, String tag) {
        // The short form leaves items null, sets height and width to -1 and sets depth to 0.
        this(data, label, null, tag, -1, -1, 0);
    }

    /**
     * Takes height before width, the reverse of the field order, so swapped arguments compile
     * without complaint.
     */
    public DataRecord(byte[] data, String label, ArrayList items, String tag, int height, int width, int depth) {
        this.data = data;
        this.label = label;
        this.items = items;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

}
