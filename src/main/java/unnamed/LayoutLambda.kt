/*
 * Runs one of three behaviours picked by the byte tag, using three values captured at construction
 * plus up to three call arguments. Kind 0 passes a leftover element to a channel's
 * undelivered-element callback. Kind 1 builds a carousel item's clip path from a shape. Every
 * other kind measures a drag handle at a fixed size chosen from its dragged and pressed state. The
 * captured values are cast per kind, so pairing a tag with the wrong values throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LayoutLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Byte,
) : ColumnContent {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0.toByte() -> {
            val channel = secondArg as ElementChannel
            val holder = thirdArg as ContextHolder
            // Identity comparison: only the exact EMPTY marker object skips delivery.
            if (firstArg !== ChannelMarkers.EMPTY) {
                UndeliveredCallbacks.deliver(channel.onUndelivered, firstArg, holder.context)
            }
            Unit
        }
        1.toByte() -> {
            val itemScope = firstArg as CarouselItemScopeImpl
            val shape = secondArg as Shape
            val density = thirdArg as Density
            val path = p1 as Path
            val size = p2 as Size
            val layoutDirection = p3 as LayoutDirection

            // Intersect the mask rect with the drawing area
            val mask = itemScope.carouselItemDrawInfo.maskRect.intersect(size.toRect())

            // Build the shape's outline for the mask size and add it to the path,
            // then move it to the mask's position.
            val outline = shape.createOutline(mask.size, layoutDirection, density)
            path.addOutline(outline)

            // The translation shifts the whole path, including any contours it held before the
            // outline was added.
            path.translate(Offset(mask.left, mask.top))
            Unit
        }
        else -> {
            val sizes = firstArg as DragHandleSizes
            @Suppress("UNCHECKED_CAST")
            val isDragged = secondArg as State<Boolean>
            @Suppress("UNCHECKED_CAST")
            val isPressed = thirdArg as MutableState<Boolean>
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable

            // Dragged takes precedence over pressed; toSize converts the Dp sizes to pixels with
            // the scope's density.
            val size = with(scope) {
                (if (isDragged.value) sizes.draggedSize
                else if (isPressed.value) sizes.pressedSize
                else sizes.size).toSize()
            }

            // Fixed constraints force exactly this size, with pixel sizes rounded half up, so 24.5
            // becomes 25.
            val placeable = measurable.measure(
                Constraints.fixed(Math.round(size.width), Math.round(size.height))
            )

            // The layout reports the placeable's measured size and leaves positioning to the
            // Placement block.
            scope.layout(placeable.width, placeable.height, placementBlock = Placement(placeable, 9))
        }
    }
}
