/*
 * Places a captured placeable at the origin of the placement scope it is invoked with. Kinds 0 and
 * 1 use plain place; any other kind uses placeRelative, which mirrors the position in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    val placeable: Placeable,
    val kind: Byte,
) : ByteFormatter {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> placeable.placeAtOrigin(p1 as Placeable.PlacementScope)
            1.toByte() -> placeable.placeAtOrigin(p1 as Placeable.PlacementScope)
            else -> placeable.placeRelativeAtOrigin(p1 as Placeable.PlacementScope)
        }
        return UnitResult.INSTANCE
    }
}

private fun Placeable.placeRelativeAtOrigin(scope: Placeable.PlacementScope) {
    with(scope) { this@placeRelativeAtOrigin.placeRelative(0, 0) }
}

private fun Placeable.placeAtOrigin(scope: Placeable.PlacementScope) {
    with(scope) { this@placeAtOrigin.place(0, 0) }
}
