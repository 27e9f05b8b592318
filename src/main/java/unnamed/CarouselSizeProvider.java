/*
 * Supplies container sizes and offsets read from a carousel layout manager on every call, so the
 * values follow the carousel's current layout.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Container edges of a {@link CarouselLayoutManager}. */
public final class CarouselSizeProvider extends CarouselEdgeProvider {

    public final CarouselLayoutManager carousel;

    public CarouselSizeProvider(CarouselLayoutManager carousel) {
        super(0);
        this.carousel = carousel;
    }

    @Override
    public final int getContainerHeight() {
        // Bottom padding is subtracted here; top padding is reported separately as the start
        // offset.
        return carousel.getHeight() - carousel.getPaddingBottom();
    }

    @Override
    public final int getContainerWidth() {
        return carousel.getWidth();
    }

    @Override
    public final int getScrollableWidth() {
        // When p() is false, the scrollable width is 0.
        return carousel.p() ? carousel.getWidth() : 0;
    }

    @Override
    public final int getStartOffset() {
        return carousel.getPaddingTop();
    }
}
