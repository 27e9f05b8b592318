/*
 * Stores hash-table bucket heads in the smallest primitive array that fits the table size, and
 * walks chains to unlink a matching entry. newTable picks a byte, short or int array, and
 * readEntry and writeEntry dispatch on that array's runtime type. Each entries word keeps high
 * hash bits above mask and a 1-based next link below it, with 0 ending a chain.
 */
package unnamed;

import java.util.Objects;

public abstract class CompactHashing {
    public static int readEntry(int tableEntry, Object table) {
        if (table instanceof byte[]) {
            // Masking reads the byte unsigned, so a stored 200 reads back as 200, not -56.
            return ((byte[]) table)[tableEntry] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[tableEntry] & 65535;
        }
        return ((int[]) table)[tableEntry];
    }

    public static Object newTable(int size) {
        boolean valid = false;
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            valid = true;
        }
        if (!valid) {
            AppLog.error(ClassHasher.concat(size, "must be power of 2 between 2^1 and 2^30: "));
            // Sizes such as 1, 3 or 2^31 are logged and yield null.
            return null;
        }
        // A 256-slot table holds bytes, and 512 to 65536 slots hold shorts.
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static void writeEntry(int tableEntry, int newValue, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[tableEntry] = (byte) newValue;
        } else if (table instanceof short[]) {
            ((short[]) table)[tableEntry] = (short) newValue;
        } else {
            ((int[]) table)[tableEntry] = newValue;
        }
    }

    // Finds the entry matching key (and value, when values is non-null), unlinks it
    // from its bucket chain and returns its index, or -1 if there is none.
    public static int findIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.hash(key);
        int bucket = hash & mask;
        int next = readEntry(bucket, table);
        int previous = -1;
        // A head of 0 means an empty bucket, because links store index plus one.
        if (next == 0) {
            return -1;
        }
        // The hash bits above mask let an entry be rejected cheaply before equals runs.
        int hashPrefix = (~mask) & hash;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex]) && (values == null || Objects.equals(value, values[entryIndex]))) {
                if (previous == -1) {
                    writeEntry(bucket, entry & mask, table);
                } else {
                    // Splices the chain by giving the previous entry this entry's link while
                    // keeping the previous entry's hash bits.
                    entries[previous] = (entry & mask) | (entries[previous] & ~mask);
                }
                return entryIndex;
            }
            int nextLink = mask & entry;
            if (nextLink == 0) {
                return -1;
            }
            previous = entryIndex;
            next = nextLink;
        }
    }
}
