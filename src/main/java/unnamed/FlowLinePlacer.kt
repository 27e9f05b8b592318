/*
 * Places the items of one flow-layout line. Each placeable from firstItemIndex up to endItemIndex
 * gets its main-axis position from mainAxisPositions. Its cross-axis position comes from the
 * measure policy plus this line's offset. When the policy is not horizontal, x and y are swapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class FlowLinePlacer(
    val lineOffsets: IntArray?,
    val startIndex: Int,
    val firstItemIndex: Int,
    val endItemIndex: Int,
    val placeables: Array<Placeable>,
    val measurePolicy: FlowLineMeasurePolicy,
    val mainAxisSize: Int,
    val layoutDirection: LayoutDirection,
    val crossAxisSize: Int,
    val mainAxisPositions: IntArray
): Invoker {

    override fun invoke(receiver: Any?): Any? {
        val placementScope = receiver as Placeable.PlacementScope
        // A null lineOffsets array gives offset 0 to every item in the line.
        val offset = lineOffsets?.get(startIndex) ?: 0
        for (index in firstItemIndex until endItemIndex) {
            val placeable: Placeable = placeables[index]
            val crossAxisPosition: Int =
                measurePolicy.getCrossAxisPosition(placeable, mainAxisSize, layoutDirection, crossAxisSize) + offset
            if (measurePolicy.isHorizontal) {
                with(placementScope) {
                    // mainAxisPositions is indexed relative to the line, so item firstItemIndex +
                    // 2 reads entry 2.
                    placeable.place(mainAxisPositions[index - firstItemIndex], crossAxisPosition)
                }
            } else {
                with(placementScope) {
                    placeable.place(crossAxisPosition, mainAxisPositions[index - firstItemIndex])
                }
            }
        }
        return Unit
    }

}
