/*
 * Animatable float property for the dynamic-animation library that reads and writes an
 * AnimatedValueHolder's animated value through static accessors; any other target fails the cast.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class FloatValueProperty extends FloatPropertyCompat {
    public FloatValueProperty(String str) {
        super(str);
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object obj) {
        return AnimatedValueHolder.getAnimatedValue((AnimatedValueHolder) obj);
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object obj, float f) {
        AnimatedValueHolder.setAnimatedValue((AnimatedValueHolder) obj, f);
    }
}
