/*
 * Kind 0 stacks the placeables downward at x 0, and any other kind lines them up rightward at y 0.
 * Every trailing placeable goes at the one offset reached after the main list, and a null trailing
 * list is skipped.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

// Places the placeables one after another; the trailing ones all go right after the last of them.
class PlaceableStacker(
    val placeables: ArrayList<Placeable>,
    trailing: ArrayList<Placeable>?,
    val kind: Byte,
) : ByteFormatter {
    val trailing: List<Placeable>? = trailing

    override fun invoke(o: Any?): Any? {
        val scope = o as Placeable.PlacementScope
        val b = placeables
        val list = trailing
        when (kind.toInt()) {
            0 -> with(scope) {
                var yPos = 0
                // For example, heights 10 and 20 give y 0 and y 10, and the trailing placeables
                // then all sit at y 30.
                for (i in 0 until b.size) { val p = b[i]; p.placeRelative(0, yPos); yPos += p.height }
                if (list != null) { for (i in 0 until list.size) { list[i].placeRelative(0, yPos) } }
            }
            else -> with(scope) {
                var xPos = 0
                for (i in 0 until b.size) { val p = b[i]; p.placeRelative(xPos, 0); xPos += p.width }
                if (list != null) { for (i in 0 until list.size) { list[i].placeRelative(xPos, 0) } }
            }
        }
        return Unit
    }
}
