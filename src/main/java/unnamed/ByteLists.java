/*
 * Adds the byte to the list and returns index plus one, so callers can chain writes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ByteLists {
    public static int appendByte(byte value, ArrayList list, int index) {
        list.add(value);
        return index + 1;
    }
}
