/*
 * Wraps a short and orders, prints and compares it as an unsigned 16-bit value.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final int compareTo(Object obj) {
        short s = this.value;
        short s2 = ((UnsignedShort) obj).value;
        // Masking with 65535 makes (short) -1 compare as 65535, above (short) 1.
        return Integer.compare(s & 65535, s2 & 65535);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        // Comparing raw bits agrees with the unsigned view, since the mapping is one-to-one.
        return this.value == ((UnsignedShort) obj).value;
    }

    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
