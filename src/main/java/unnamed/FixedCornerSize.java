/*
 * Corner size that ignores the rectangle passed to a and always returns the float given at
 * construction; equality, hashing and text form all derive from that one value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements rv {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float a(RectF rectF) {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedCornerSize)) {
            return false;
        }
        return this.size == ((FixedCornerSize) other).size;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array that holds the boxed size.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return StringBuilderUtil.appendAndBuild(this.size, "", sb);
    }
}
