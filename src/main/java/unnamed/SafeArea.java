/*
 * Value holder for four inset sizes, compared field by field.
 */
package unnamed;

/** Safe-area insets in whole dp, passed to the page as CSS variables. */
public final class SafeArea {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    public SafeArea(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also makes null unequal.
        if (!(other instanceof SafeArea)) {
            return false;
        }
        SafeArea area = (SafeArea) other;
        return top == area.top && bottom == area.bottom && left == area.left && right == area.right;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31; insets 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((top * 31 + bottom) * 31 + left) * 31 + right;
    }
}
