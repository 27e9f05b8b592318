/*
 * Captures every argument of one of two Material 3 carousels and, when invoked with a Composer,
 * calls that carousel again with them. The constructor chosen fixes which one: the overload taking
 * itemWidth before modifier sets id 1 for the multi-browse carousel, and the one taking modifier
 * first sets id 0 for the centered hero carousel. Each overload keeps the parameter order of the
 * carousel function it feeds.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CarouselLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke; only the constructors write it, with 0 or 1.
     */
    public final byte id;
    public final CarouselState state;
    public final float itemWidth;
    public final Modifier modifier;
    public final float itemSpacing;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final float minSmallItemWidth;
    public final float maxSmallItemWidth;
    public final PaddingValues contentPadding;
    public final ContentSlot content;
    public final int changed;
    public final int defaults;

    // Multi-browse carousel
    public CarouselLambda(CarouselState state, float itemWidth, Modifier modifier, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minSmallItemWidth, float maxSmallItemWidth, PaddingValues contentPadding, ContentSlot content, int changed, int defaults) {
        // Fixed to 1, so invoke takes its default branch.
        this.id = 1;
        this.state = state;
        this.itemWidth = itemWidth;
        this.modifier = modifier;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minSmallItemWidth = minSmallItemWidth;
        this.maxSmallItemWidth = maxSmallItemWidth;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Centered hero carousel
    public CarouselLambda(CarouselState state, Modifier modifier, float itemWidth, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minSmallItemWidth, float maxSmallItemWidth, PaddingValues contentPadding, ContentSlot content, int changed, int defaults) {
        // Fixed to 0, the only id handled by the first case of invoke.
        this.id = 0;
        this.state = state;
        this.modifier = modifier;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minSmallItemWidth = minSmallItemWidth;
        this.maxSmallItemWidth = maxSmallItemWidth;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 runs the hero carousel; any other id, which the constructors limit to 1, falls to
        // the multi-browse carousel.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed but unused, so it must be an Integer or the cast
                // throws ClassCastException. Bit 0 is set on the captured mask before
                // updateChangedFlags rewrites it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselKt.HorizontalCenteredHeroCarousel_p2lB3Bg(this.state, this.modifier, this.itemWidth, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.minSmallItemWidth, this.maxSmallItemWidth, this.contentPadding, this.content, composer, updateChangedFlags, this.defaults);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Passes itemWidth before modifier, matching the multi-browse signature, unlike
                // the hero call above; defaults is forwarded unchanged.
                CarouselKt.HorizontalMultiBrowseCarousel_3tcCNu0(this.state, this.itemWidth, this.modifier, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.minSmallItemWidth, this.maxSmallItemWidth, this.contentPadding, this.content, composer2, updateChangedFlags2, this.defaults);
                return UnitValue.INSTANCE;
        }
    }
}
