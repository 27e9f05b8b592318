package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;

/**
 * kind picks what invoke() derives from the drag state.
 */
public final class AnchoredDragValueProvider implements ZeroArgFunction {

    public final byte kind;

    public final AnchoredDraggableState state;

    public AnchoredDragValueProvider(AnchoredDraggableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AnchoredDraggableState state = this.state;
        float offset;

        switch (kind) {
            // left out: this kind reads material3's internal AnchoredDraggableState through R8-renamed members (m, a(float, float, Object)) that can't be had:
            // case 0:
            //     // A non-null value from state.m is returned as is, before any offset is looked at.
            //     Object target = state.m.getValue();
            //     if (target != null) return target;

            //     offset = state.getOffset();
            //     // A NaN offset falls back to the current value.
            //     if (Float.isNaN(offset)) {
            //         return state.getCurrentValue();
            //     }
            //     return state.a(offset, 0.0f, state.getCurrentValue());
            // left out: this kind reads material3's internal AnchoredDraggableState through R8-renamed members (m, a(float, float, Object)) that can't be had:
            // case 1: {
            //     Object closestAnchor = state.m.getValue();
            //     if (closestAnchor != null) return closestAnchor;

            //     offset = state.getOffset();
            //     if (Float.isNaN(offset)) {
            //         return state.getCurrentValue();
            //     }

            //     Object currentAnchor = state.getCurrentValue();
            //     DraggableAnchors anchorsMap = state.getAnchors();
            //     float currentPosition = anchorsMap.positionOf(currentAnchor);
                
            //     // An offset sitting on the current anchor, or a current anchor with no position,
            //     // keeps the current anchor.
            //     if (currentPosition == offset || Float.isNaN(currentPosition)) {
            //         return currentAnchor;
            //     }

            //     // The search direction follows the side of the current position the offset lies
            //     // on. If no anchor is found, the current one is kept.
            //     if (currentPosition < offset) {
            //         closestAnchor = anchorsMap.closestAnchor(offset, true);
            //         return closestAnchor != null ? closestAnchor : currentAnchor;
            //     } else {
            //         closestAnchor = anchorsMap.closestAnchor(offset, false);
            //         return closestAnchor != null ? closestAnchor : currentAnchor;
            //     }
            // }
            // // Fraction of the way from the current anchor to the closest one, clamped to 0..1.
            // // With current at 0, closest at 200 and offset 50, the result is 0.25.
            case 2: {
                AnchoredDraggableState.Companion companion = AnchoredDraggableState.Companion;
                DraggableAnchors anchorsMap = state.getAnchors();
                Object currentAnchor = state.getCurrentValue();
                float currentPosition = anchorsMap.positionOf(currentAnchor);

                DraggableAnchors targetAnchorsMap = state.getAnchors();
                Object closestValue = state.getClosestValue$material3();
                float closestPosition = targetAnchorsMap.positionOf(closestValue);

                float anchorDistance = closestPosition - currentPosition;
                float diff = Math.abs(anchorDistance);

                // Anchors under 1e-6 apart, or with a NaN distance, count as already arrived. This
                // also avoids dividing by zero.
                if (Float.isNaN(diff) || diff <= 1.0E-6f) return 1.0f;

                float fractionValue = (state.requireOffset() - currentPosition) / anchorDistance;

                // Negative fractions and values within 1e-6 of either end snap to exactly 0 or 1.
                if (fractionValue < 1.0E-6f) {
                    return 0.0f;
                } else if (fractionValue > 0.999999f) {
                    return 1.0f;
                }
                return fractionValue;
            }
            case 3:
                return state.getAnchors();
            default:
                DraggableAnchors liveAnchors = state.getAnchors();
                Object latestTarget = state.getTargetValue();
                return new Pair2(liveAnchors, latestTarget);
        }
    }

}
