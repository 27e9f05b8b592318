/*
 * Places four placeables inside the PlacementScope passed to invoke, each at its own stored
 * offset, always in the order first to fourth, and returns Unit.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class FourPlaceablePlacer(
    val first: Placeable,
    val firstX: Int,
    val firstY: Int,
    val second: Placeable,
    val secondX: Int,
    val secondY: Int,
    val third: Placeable,
    val thirdX: Int,
    val thirdY: Int,
    val fourth: Placeable,
    val fourthX: Int,
    val fourthY: Int,
    val kind: Byte,
) : ByteFormatter {

    override fun invoke(o: Any?): Any? {
        // The argument must be a Placeable.PlacementScope, or the cast throws.
        with(o as Placeable.PlacementScope) {
            first.placeRelative(firstX, firstY)
            second.placeRelative(secondX, secondY)
            third.placeRelative(thirdX, thirdY)
            fourth.placeRelative(fourthX, fourthY)
        }
        return Unit
    }
}
