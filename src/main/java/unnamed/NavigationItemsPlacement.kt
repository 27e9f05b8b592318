/*
 * Positions the four parts of a navigation item inside a placement scope, using coordinates the
 * caller has already measured. The instance is itself the placement lambda. It casts its argument
 * to Placeable.PlacementScope and shifts every vertical position by offsetY. It places each part
 * with placeRelative, so x positions are mirrored in right-to-left layouts.
 */
package unnamed

import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class NavigationItemsPlacement(
    val startPlaceable: Placeable?,
    val hasEnd: Boolean,
    val endOffset: Float,
    val endPlaceable: Placeable,
    val endX: Int,
    val endBaseY: Float,
    val offsetY: Float,
    val middlePlaceable: Placeable,
    val middleX: Int,
    val middleBaseY: Float,
    val trailingPlaceable: Placeable,
    val trailingX: Int,
    val trailingBaseY: Float,
    val startX: Int,
    val measureScope: MeasureScope,
    val mode: Byte
) : (Any?) -> Any? {
    // Mode 0 places the parts of a navigation bar item, any other mode those of a navigation rail item.
    override fun invoke(v: Any?) : Any {
        val placementScope = v as Placeable.PlacementScope
        when (this.mode) {
            0.toByte() -> with(placementScope) {
                val navigation_bar_item_top_padding = NavigationBarKt.a

                val placeable = startPlaceable
                if (placeable != null) {
                    // startPlaceable is centered in a width of startX, so startX 100 and width 24
                    // give x 38. Its y sits above middleBaseY by NavigationBarKt.e, rounded to
                    // whole pixels with the measure scope's density.
                    placeable.placeRelative((startX - placeable.width) / 2, (middleBaseY - with(measureScope) { NavigationBarKt.e.roundToPx() } + offsetY).roundToInt())
                }

                // The end part is placed only when hasEnd is set or endOffset is non-zero.
                if (hasEnd || endOffset != 0.0f) {
                    endPlaceable.placeRelative(endX, (offsetY + endBaseY).roundToInt())
                }

                middlePlaceable.placeRelative(middleX, (offsetY + middleBaseY).roundToInt())
                trailingPlaceable.placeRelative(trailingX, (offsetY + trailingBaseY).roundToInt())
            }
            else -> with(placementScope) {
                val navigation_bar_item_top_padding = NavigationRailKt.a

                val placeable = startPlaceable
                if (placeable != null) {
                    // Same layout as the bar branch, but NavigationRailKt.g is converted with
                    // toPx, so its fractional pixel is kept until the whole sum is rounded.
                    placeable.placeRelative((startX - placeable.width) / 2, (middleBaseY - with(measureScope) { NavigationRailKt.g.toPx() } + offsetY).roundToInt())
                }

                if (hasEnd || endOffset != 0.0f) {
                    endPlaceable.placeRelative(endX, (offsetY + endBaseY).roundToInt())
                }

                middlePlaceable.placeRelative(middleX, (offsetY + middleBaseY).roundToInt())
                trailingPlaceable.placeRelative(trailingX, (offsetY + trailingBaseY).roundToInt())
            }
        }

        // Unit is returned to satisfy the (Any?) -> Any? signature.
        return Unit
    }
}
