/*
 * Offsets another CornerSize by a fixed delta and clamps the result at zero. The constructor folds
 * nested instances into one wrapper holding the summed delta, so getCornerSize makes one call to
 * the innermost size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} that adds a delta to another {@link CornerSize}, never going below zero. */
public final class AddedCornerSize implements CornerSize {

  public final CornerSize cornerSize;
  public final float delta;

  public AddedCornerSize(float delta, CornerSize cornerSize) {
    // Example: delta 2 around an AddedCornerSize(3, s) becomes delta 5 around s.
    while (cornerSize instanceof AddedCornerSize) {
      delta += ((AddedCornerSize) cornerSize).delta;
      cornerSize = ((AddedCornerSize) cornerSize).cornerSize;
    }
    this.cornerSize = cornerSize;
    this.delta = delta;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // With a base of 4 and delta -6, the sum -2 is clamped to 0.
    return Math.max(0.0F, cornerSize.getCornerSize(bounds) + delta);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddedCornerSize)) {
      return false;
    }
    AddedCornerSize otherAddedCornerSize = (AddedCornerSize) o;
    return cornerSize.equals(otherAddedCornerSize.cornerSize) && delta == otherAddedCornerSize.delta;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize, delta});
  }
}
