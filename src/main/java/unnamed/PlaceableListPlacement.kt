/*
 * Places a list of measured children in one of several fixed patterns chosen by mode, acting as
 * the placement lambda for a layout. invoke casts its argument to Placeable.PlacementScope and
 * casts each element to the type its mode needs, so an element of the wrong type throws
 * ClassCastException. The file-level suppression lets the code use library declarations outside
 * their usual visibility, such as MeasuredPage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RootMeasurePolicy
import java.util.ArrayList

class PlaceableListPlacement(val placeables: ArrayList<*>, val mode: Byte) : (Any?) -> Any? {
    // Modes 0 and 1 place every item at the origin, mode 2 places the items side by side,
    // mode 3 places pager pages, mode 4 places the items with a layer, any other mode places
    // them at the origin without mirroring for right-to-left layouts.
    override fun invoke(v: Any?) : Any {
        val placementScope = v as Placeable.PlacementScope
        with(placementScope) {
            when (mode) {
                0.toByte() -> {
                    val list = placeables
                    // Indexed loops walk the list in order, so later items draw over earlier ones
                    // at the same position.
                    for (i in 0 until list.size) {
                        (list.get(i) as Placeable).placeRelative(0, 0)
                    }
                }
                1.toByte() -> {
                    val list = placeables
                    for (i in 0 until list.size) {
                        (list.get(i) as Placeable).placeRelative(0, 0)
                    }
                }
                2.toByte() -> {
                    val list = placeables
                    var x = 0
                    for (i in 0 until list.size) {
                        val placeable = list.get(i) as Placeable
                        // Each item starts where the previous one ended, so widths 30 and 50 give
                        // x 0 and 30, and heights do not affect positions.
                        placeable.placeRelative(x, 0)
                        x += placeable.width
                    }
                }
                3.toByte() -> {
                    val list = placeables
                    // Each MeasuredPage places itself through the same scope.
                    for (i in 0 until list.size) {
                        (list.get(i) as MeasuredPage).place(placementScope)
                    }
                }
                4.toByte() -> {
                    val root_measure_policy = RootMeasurePolicy
                    val list = placeables
                    // placeRelativeWithLayer draws each item in its own graphics layer at the
                    // origin.
                    for (i in 0 until list.size) {
                        (list.get(i) as Placeable).placeRelativeWithLayer(0, 0)
                    }
                }
                else -> {
                    // place skips right-to-left mirroring, unlike placeRelative in the other
                    // modes.
                    val list = placeables
                    for (i in 0 until list.size) {
                        (list.get(i) as Placeable).place(0, 0)
                    }
                }
            }
        }

        return Unit
    }
}
