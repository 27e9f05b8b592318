package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.max

/**
 * Draws the content and then a rounded border with [brush] on top of it.
 *
 *   - filled                         -> fill the round rect
 *   - corner radius below the width  -> clip out the inner rect, then fill the round rect
 *   - otherwise                      -> stroke the round rect with a shrunk corner radius
 */
class BorderDraw(
    @JvmField val filled: Boolean,
    @JvmField val brush: Brush,
    @JvmField val color: Long,           // cornerRadius
    @JvmField val borderWidth: Float,
    @JvmField val inset: Float,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val stroke: Stroke,
) : Invoker {
    override fun invoke(scope: Any?) {
        scope as ContentDrawScope
        // Draw the wrapped content first so the border is drawn over it.
        scope.drawContent()

        when {
            filled -> scope.drawRoundRect(brush = brush, cornerRadius = CornerRadius(color))
            // The high 32 bits of the packed radius hold the x radius. Only x is compared with the
            // border width.
            Float.fromBits((color shr 32).toInt()) < borderWidth -> {
                // Corner radius smaller than the border width: clip out the
                // inner rect and fill the round rect with the original radius.
                val right = scope.size.let {
                    // Width sits in the high 32 bits of the packed size. The inner rect's right
                    // edge is inset from it.
                    Float.fromBits((it.packedValue shr 32).toInt()) - inset
                }
                val bottom = scope.size.let {
                    // Height sits in the low 32 bits, and the bottom edge is inset the same way.
                    Float.fromBits((it.packedValue and 0xFFFFFFFFL).toInt()) - inset
                }
                val clipOp = ClipOp.Difference
                val context = scope.drawContext
                val size = context.size
                // Saving first lets restore undo the Difference clip, even if drawing throws, so
                // later drawing is not clipped.
                context.canvas.save()
                try {
                    context.transform.clipRect(inset, inset, right, bottom, clipOp)
                    scope.drawRoundRect(brush = brush, cornerRadius = CornerRadius(color))
                } finally {
                    context.canvas.restore()
                    // The context size is also put back to its value from before the clip.
                    context.size = size
                }
            }

            else -> {
                // Stroke path, shrink the cornerRadius by the borderWidth.
                val packedRadius = shrink(color, borderWidth)
                // The stroke uses the stored topLeft and size, not the whole draw area.
                scope.drawRoundRect(
                    brush = brush,
                    topLeft = Offset(topLeft),
                    size = Size(size),
                    cornerRadius = packedRadius,
                    style = stroke,
                )
            }
        }
    }

    // Reduces both radii of the packed corner radius by [value], not below zero.
    private fun shrink(cornerRadius: Long, value: Float): CornerRadius {
        val radius = CornerRadius(cornerRadius)
        // Radii (10, 6) shrunk by 8 give (2, 0).
        return CornerRadius(max(0f, radius.x - value), max(0f, radius.y - value))
    }
}
