/*
 * Wraps a byte array as a map key compared by content, with its hash computed once.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int hash;
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // The array is stored as given, so changing its contents later leaves hash stale.
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey other = (ByteArrayKey) obj;
        // Differing cached hashes rule out equality before the full content comparison.
        if (hash != other.hash) {
            return false;
        }
        return Arrays.equals(this.bytes, other.bytes);
    }

    public int hashCode() {
        return this.hash;
    }
}
