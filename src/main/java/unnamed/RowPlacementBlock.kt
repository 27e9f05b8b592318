/*
 * Places up to three children in one row. An optional start child goes at x 0, the middle child
 * goes at middleX on the top edge, and an optional end child goes directly after the middle child;
 * the start and end children are each centred vertically in containerHeight.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable

class RowPlacementBlock(
    val startPlaceable: Placeable?,
    val startHeight: Int,
    val containerHeight: Int,
    val middlePlaceable: Placeable,
    val middleX: Int,
    val endPlaceable: Placeable?,
    val endHeight: Int
) : Invoker {
    override fun invoke(scope: Any?): Any? {
        // Must be called with a placement scope; any other argument throws ClassCastException.
        val placementScope = scope as Placeable.PlacementScope
        if (startPlaceable != null) {
            // Centring rounds half the free space: a startHeight of 20 in a containerHeight of 48
            // gives y 14.
            val startY = Alignment.CenterVertically.align(startHeight, containerHeight)
            with(placementScope) { startPlaceable.placeRelative(0, startY) }
        }
        with(placementScope) { middlePlaceable.placeRelative(middleX, 0) }
        if (endPlaceable != null) {
            // The end child begins where the middle one ends: a middleX of 40 and a middle width
            // of 100 place it at x 140; placeRelative mirrors these positions in right-to-left
            // layouts.
            val endX = middleX + middlePlaceable.width
            val endY = Alignment.CenterVertically.align(endHeight, containerHeight)
            with(placementScope) { endPlaceable.placeRelative(endX, endY) }
        }
        return Unit
    }
}
