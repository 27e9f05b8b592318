package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Measures and places [measurable] against [rulers] in a [maxWidth] x [maxHeight] area.
 *
 * Mode 0 fits the content inside the rulers, with every ruler clamped to the area.
 * Any other mode fits the content into the first strip outside the rulers
 * (left, top, right, then bottom), or gives it a zero size when there is none.
 */
class RulerPlacement(
    @JvmField val rulers: RectRulers,
    @JvmField val maxWidth: Int,
    @JvmField val maxHeight: Int,
    @JvmField val measurable: Measurable,
    @JvmField val mode: Byte,
) : Invoker {
    override fun invoke(scope: Any?) {
        scope as Placeable.PlacementScope
        with(scope) {
            when (mode.toInt()) {
                0 -> {
                    // A missing ruler falls back to the area edge: 0 for left and top, the max
                    // size for right and bottom. Example: in a 400-wide area, left 12.6 rounds to
                    // 13 and right 500 clamps to 400, so the width is 387.
                    val left = rulers.left.current(0f).roundToInt().coerceAtLeast(0).coerceAtMost(maxWidth)
                    val top = rulers.top.current(0f).roundToInt().coerceAtLeast(0).coerceAtMost(maxHeight)
                    val right = rulers.right.current(maxWidth.toFloat()).roundToInt().coerceAtLeast(left).coerceAtMost(maxWidth)
                    val bottom = rulers.bottom.current(maxHeight.toFloat()).roundToInt().coerceAtLeast(top).coerceAtMost(maxHeight)
                    measurable.measure(Constraints.fixed(right - left, bottom - top)).place(left, top)
                }
                else -> {
                    // These values are not clamped, so a ruler at or beyond an edge leaves no
                    // strip on that side.
                    val left = rulers.left.current(0f).roundToInt()
                    val top = rulers.top.current(0f).roundToInt()
                    val right = rulers.right.current(maxWidth.toFloat()).roundToInt()
                    val bottom = rulers.bottom.current(maxHeight.toFloat()).roundToInt()

                    // Position and size of the strip outside the rulers.
                    var px = 0
                    var py = 0
                    var w = 0
                    var h = 0
                    // Only the first non-empty strip is used. If all four strips are empty, the
                    // content gets a zero size at the origin.
                    if (left > 0) {
                        w = left; h = maxHeight
                    } else if (top > 0) {
                        w = maxWidth; h = top
                    } else if (right < maxWidth) {
                        // Right 350 in a 400-wide area gives a 50-wide strip at x 350.
                        px = right; h = maxHeight; w = maxWidth - right
                    } else if (bottom < maxHeight) {
                        px = 0; py = bottom; h = maxHeight - bottom; w = maxWidth
                    }
                    measurable.measure(Constraints.fixed(w, h)).place(px, py)
                }
            }
        }
    }
}
