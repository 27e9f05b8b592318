/*
 * Kotlin function object that reads a Compose State on every call and uses its current value
 * according to kind. It either applies that value to the argument, by setting alpha, computing an
 * offset or drawing, or treats it as a function to call with the argument. Because the state is
 * read at call time, the latest value is used.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class StateDrawLambda(
    private val state: State<*>,
    private val kind: Byte,
) : Invoker {

    override fun invoke(p: Any?): Any? {
        return when (kind.toInt()) {
            // Here the state must hold a Invoker function; kind 5 returns its result as an Offset, and
            // kinds 1 and 2 discard it.
            5 -> run { val offset = p as Offset
                (state.value as Invoker).invoke(offset) as Offset }
            1 -> run { val offset = p as Offset
                (state.value as Invoker).invoke(offset)
                Unit }
            2 -> run { val value = p as Float
                (state.value as Invoker).invoke(value)
                Unit }
            6 -> run { val value = p as Float
                ((state.value as Invoker).invoke(value) as Number).toFloat() }
            // The state must hold a Number, e.g. 0.5 sets half opacity; kinds 10, 8, 9 and 4 do
            // the same.
            3 -> run { p as GraphicsLayerScope; p.alpha = (state.value as Number).toFloat() }
            // Converts the Dp state to whole pixels for a horizontal offset, e.g. 4.dp at density
            // 2 gives IntOffset(8, 0).
            7 -> run { p as Density; IntOffset(with(p) { (state.value as Dp).roundToPx() }, 0) }
            10 -> run { p as GraphicsLayerScope; p.alpha = (state.value as Number).toFloat() }
            8 -> run { p as GraphicsLayerScope; p.alpha = (state.value as Number).toFloat() }
            9 -> run { p as GraphicsLayerScope; p.alpha = (state.value as Number).toFloat() }
            4 -> run { p as GraphicsLayerScope; p.alpha = (state.value as Number).toFloat() }
            // An Unspecified color draws nothing, and any other color fills the whole draw area.
            0 -> run { p as DrawScope; val color = state.value as Color; if (color != Color.Unspecified) { p.drawRect(color) }; Unit }
            else -> run { val offset = p as Offset
                (state.value as Invoker).invoke(offset)
                Unit }
        }
    }
}
