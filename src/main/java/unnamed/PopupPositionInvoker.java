/*
 * When invoked, reads the position provider and layout direction from the PopupLayout, asks the
 * provider for an offset from the stored bounds and sizes, and writes that offset into the shared
 * LongHolder before returning UnitValue.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

public final class PopupPositionInvoker implements ZeroArgFunction {

    public final LongHolder anchor;

    public final PopupLayout popupLayout;

    public final IntRect windowBounds;

    public final long popupWidth;

    public final long popupHeight;

    public PopupPositionInvoker(
        LongHolder anchor,
        PopupLayout popupLayout,
        IntRect windowBounds,
        long popupWidth,
        long popupHeight) {
        this.anchor = anchor;
        this.popupLayout = popupLayout;
        this.windowBounds = windowBounds;
        this.popupWidth = popupWidth;
        this.popupHeight = popupHeight;
    }

    @Override
    public final Object invoke() {
        final PopupLayout popupLayout = this.popupLayout;
        // Both values are read at invoke time, so changes made to the layout after construction
        // are used.
        PopupPositionProvider provider = popupLayout.r;
        LayoutDirection layoutDirection = popupLayout.s;

        // The two longs fill the provider's second and fourth parameters, which Compose defines as
        // packed window size and popup content size.
        long calculatedOffset = provider.calculatePosition_llwVHH4(
            windowBounds,
            popupWidth,
            layoutDirection,
            popupHeight
        );

        // The result reaches the holder rather than the return value.
        this.anchor.value = calculatedOffset;
        return UnitValue.INSTANCE;
    }

}
