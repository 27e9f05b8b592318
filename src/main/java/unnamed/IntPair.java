/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair {

    public final int first;

    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide: (1, 2) and (2, 1) both hash to 3, though equals tells
        // them apart.
        return this.second ^ this.first;
    }

    @Override
    public final String toString() {
        // Formats as first(second); for example, 3 and 4 give 3(4).
        return new StringBuilder().append(this.first).append("(").append(this.second).append(')').toString();
    }
}
