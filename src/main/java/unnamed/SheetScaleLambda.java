/*
 * Graphics-layer block that rescales the layer vertically, pinned at the top centre, while the
 * sheet's drag offset sits below its smallest anchor.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

public final class SheetScaleLambda implements Invoker {

	public final byte mode;
	public final SheetState sheetState;

	public SheetScaleLambda(SheetState sheetState, byte mode) {
		this.mode = mode;
		this.sheetState = sheetState;
	}

	@Override
	public final Object invoke(Object arg) {
		float f = 1.0f;
		GraphicsLayerScope block = (GraphicsLayerScope) arg;
		switch (mode) {
			case 0: {
				float offset = sheetState.getAnchoredDraggableState$material3().getOffset();
				float minAnchor = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
				// Overscroll is how far the offset sits below minAnchor, and zero otherwise.
				float overscroll = offset < minAnchor ? minAnchor - offset : 0.0f;
				// Both reads take the low 32 bits of the packed size, which is the height, so the
				// two values are always equal.
				float height = Float.intBitsToFloat((int) (block.getSize_NH_jbRc() & 4294967295L));
				float baseHeight = Float.intBitsToFloat((int) (block.getSize_NH_jbRc() & 4294967295L));
				// Mode 0 applies the shrinking factor: height 400 with overscroll 40 gives
				// 400/440, about 0.91.
				block.setScaleY(overscroll > 0.0f ? 1.0f / ((height + overscroll) / baseHeight) : f);
				block.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.0f));
				return UnitValue.INSTANCE;
			}
			default: {
				float offset = sheetState.getAnchoredDraggableState$material3().getOffset();
				float minAnchor = sheetState.getAnchoredDraggableState$material3().getAnchors().minAnchor();
				float overscroll = offset < minAnchor ? minAnchor - offset : 0.0f;
				if (overscroll > 0.0f) {
					float height = Float.intBitsToFloat((int) (block.getSize_NH_jbRc() & 4294967295L));
					float baseHeight = Float.intBitsToFloat((int) (block.getSize_NH_jbRc() & 4294967295L));
					// The default mode stretches by the same numbers, giving 440/400 = 1.1; with
					// no overscroll the scale stays 1.
					f = (height + overscroll) / baseHeight;
				}
				block.setScaleY(f);
				block.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.0f));
				return UnitValue.INSTANCE;
			}
		}
	}
}
