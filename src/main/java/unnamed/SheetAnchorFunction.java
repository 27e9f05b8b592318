package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.carousel.KeylinesKt;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

/**
 * Two-argument function chosen by kind: 0 builds bottom sheet anchors from the layout size and
 * constraints, and any other kind builds an uncontained keyline list.
 */
public final class SheetAnchorFunction implements TwoArgFunction {
    public final byte kind;
    public final Object state;
    public final float offset;

    public SheetAnchorFunction(Object arg, float capture, byte cap) {
        kind = cap;
        state = arg;
        offset = capture;
    }

    @Override
    public Object invoke(Object operand1, Object operand2) {
        byte tag = kind;
        float capture = offset;
        Object captured = state;
        switch (tag) {
            // left out: this kind needs Kotlin-mangled Constraints.getMaxHeight-impl/unbox-impl and IntSize.unbox-impl (and the anchors lambda SheetAnchorsBuilder, which no library has):
            // case 0: {
            //     SheetState sheet = (SheetState) captured;
            //     Constraints c = (Constraints) operand2;
            //     IntSize size = (IntSize) operand1;
            //     // The sheet's limit is the largest height the constraints allow.
            //     float limit = (float) Constraints.getMaxHeight_impl(c.unbox_impl());
            //     // IntSize keeps the width in the high 32 bits and the height in the low 32.
            //     // Masking keeps the height, so a 1080x600 size gives 600.
            //     float peek = (float) (int) (size.unbox_impl() & 0xffffffffL);
            //     SheetAnchorsBuilder builder = new SheetAnchorsBuilder(sheet, limit, capture, peek);
            //     DraggableAnchors<SheetValue> anchors = AnchoredDraggableKt.DraggableAnchors(builder);
            //     // The target value is read before the fallback below, which may replace it when
            //     // the new anchors lack it.
            //     SheetValue current = sheet.getAnchoredDraggableState$material3().getTargetValue();
            //     SheetValue candidate;
            //     // Keep the target value if it has an anchor, otherwise fall back to the nearest anchored value
            //     switch (current) {
            //         // Hidden has no fallback: whether or not it has an anchor, current stays
            //         // Hidden.
            //         case Hidden: {
            //             candidate = SheetValue.Hidden;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //             }
            //             break;
            //         }
            //         // Expanded tries PartiallyExpanded and then Hidden. If none of them has an
            //         // anchor, the original target is kept.
            //         case Expanded: {
            //             candidate = SheetValue.Expanded;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //                 break;
            //             }
            //             candidate = SheetValue.PartiallyExpanded;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //                 break;
            //             }
            //             candidate = SheetValue.Hidden;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //             }
            //             break;
            //         }
            //         // PartiallyExpanded prefers itself, then Expanded, then Hidden, and keeps the
            //         // original target if none is anchored.
            //         case PartiallyExpanded: {
            //             candidate = SheetValue.PartiallyExpanded;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //                 break;
            //             }
            //             candidate = SheetValue.Expanded;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //                 break;
            //             }
            //             candidate = SheetValue.Hidden;
            //             if (anchors.hasAnchorFor(candidate)) {
            //                 current = candidate;
            //             }
            //             break;
            //         }
            //         default: {
            //             // Any sheet value not listed goes to noWhenBranchMatched.
            //             AppFinisher.noWhenBranchMatched();
            //             return null;
            //         }
            //     }
            //     // Returns the new anchors together with the value the sheet should settle on.
            //     return new Pair2(anchors, current);
            // }
            default: {
                Density d = (Density) captured;
                Float minPx = (Float) operand1;
                Float maxPx = (Float) operand2;
                float v6 = minPx.floatValue();
                // Only the captured offset is converted to pixels with the captured density; both
                // operands are passed through as given.
                float v7 = d.getDensity() * capture; // toPx-0680j_4 is mangled: the Dp in pixels is its value times the density
                float v8 = maxPx.floatValue();
                Object keyLine = KeylinesKt.uncontainedKeylineList(d, v6, v7, v8);
                return keyLine;
            }
        }
    }
}
