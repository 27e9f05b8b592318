/*
 * Runs one of several small actions picked by the byte tag, each feeding the result of the
 * zero-argument function into the Compose receiver passed as p1. Depending on the tag, it sets a
 * graphics layer's alpha, fills a draw scope with a colour, or publishes progress semantics. Other
 * tags append a float to a list, test a drag event's MIME types, or just call the function. The
 * function is called again on every invoke, so each run reads its value fresh.
 */
package unnamed

import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class ComposeModifierLambda(
    val function: ZeroArgFunction,
    val kind: Byte,
) : Invoker {
    /**
     * Kinds 0, 1 and 7 behave alike: any Number result is converted to Float for alpha. Kinds 3 to
     * 6 ignore the result and return Unit.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (p1 as GraphicsLayerScope).alpha = (function.invoke() as Number).toFloat()
            Unit
        }
        1 -> {
            (p1 as GraphicsLayerScope).alpha = (function.invoke() as Number).toFloat()
            Unit
        }
        2 -> {
            (p1 as DrawScope).drawRect(function.invoke() as Color)
            Unit
        }
        3 -> {
            function.invoke()
            Unit
        }
        4 -> {
            function.invoke()
            Unit
        }
        5 -> {
            function.invoke()
            Unit
        }
        6 -> {
            function.invoke()
            Unit
        }
        7 -> {
            (p1 as GraphicsLayerScope).alpha = (function.invoke() as Number).toFloat()
            Unit
        }
        8 -> {
            // The cast is to Float itself, so any other Number type throws ClassCastException here
            // rather than being converted.
            val value = function.invoke() as Float
            // A NaN progress is reported as 0
            val progress = if (!value.isNaN()) value else 0f
            (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
            Unit
        }
        9 -> {
            val value = function.invoke() as Float
            // A NaN progress is reported as 0
            val progress = if (!value.isNaN()) value else 0f
            (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
            Unit
        }
        10 -> {
            // Kind 10 and the fallback branch return the Offset unchanged; the cast only checks
            // its type.
            function.invoke() as Offset
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as MutableList<Float>
            // A null result leaves the list untouched and returns false; a result of 0.5f is
            // appended and returns true.
            val value = function.invoke() as Float?
            if (value != null) {
                list.add(value)
                true
            } else {
                false
            }
        }
        12 -> {
            (function.invoke() as Number).toFloat()
        }
        13 -> {
            // With no clip description, only MediaType.All can match; an empty media-type iterable
            // always yields false.
            val clipDescription = (p1 as DragAndDropEvent).toAndroidDragEvent().clipDescription
            @Suppress("UNCHECKED_CAST")
            val mediaTypes = function.invoke() as Iterable<MediaType>
            mediaTypes.any { type ->
                type == MediaType.All ||
                    (clipDescription != null && clipDescription.hasMimeType(type.representation))
            }
        }
        else -> {
            function.invoke() as Offset
        }
    }
}
