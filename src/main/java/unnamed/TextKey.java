/*
 * Wraps one string as a value: equality, hash and text all come from it, so keys with equal
 * strings match in maps and sets.
 */
package unnamed;

public final class TextKey {
    public final String value;

    public TextKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextKey) {
                TextKey otherKey = (TextKey) other;
                if (this.value.equals(otherKey.value)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
