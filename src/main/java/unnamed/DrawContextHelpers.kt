package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import kotlinx.serialization.KSerializer

/** A serializer of values of type T: kotlinx.serialization's KSerializer. */
typealias ValueSerializer<T> = KSerializer<T>

/** Undoes a save of the draw context's canvas and gives the context back its size. */
fun restoreDrawContext(drawContext: DrawContext, previousSize: Size) {
    drawContext.canvas.restore()
    drawContext.size = previousSize
}

/** The first element of the list: the serializer of a single type argument. */
fun elementOf(list: List<*>): Any? = list[0]
