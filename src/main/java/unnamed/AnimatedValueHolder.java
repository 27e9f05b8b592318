/*
 * Keeps one float that an animation writes and reads through static accessors, which take the
 * holder explicitly.
 */
package unnamed;

/** Holds the value an animation drives. */
public class AnimatedValueHolder {
    public float animatedValue;

    public static float getAnimatedValue(AnimatedValueHolder holder) {
        return holder.animatedValue;
    }

    public static void setAnimatedValue(AnimatedValueHolder holder, float value) {
        holder.animatedValue = value;
    }
}
