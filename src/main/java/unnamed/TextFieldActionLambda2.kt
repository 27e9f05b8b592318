/*
 * Action with no arguments that runs one text-field command on the given semantics node, chosen by
 * kind. Kinds 0 and 4 request autofill and return Unit. Every other kind performs its selection,
 * clipboard, IME or focus action and returns true.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.requestFocusAndShowKeyboardIfNeeded
import androidx.compose.ui.node.requestAutofill

class TextFieldActionLambda2(
    private val node: CoreTextFieldSemanticsModifierNode,
    private val kind: Byte,
) : ya0 {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> run { node.x.enterSelectionMode() }
            0 -> run { node.requestAutofill(); return Unit }
            4 -> run { node.requestAutofill(); return Unit }
            2 -> run { node.x.copy() }
            3 -> run { node.x.cut() }
            // Passes the node's configured IME action to its callback.
            6 -> run { node.s.onImeActionPerformed.invoke(node.y.imeAction) }
            5 -> run { node.x.paste() }
            else -> run { requestFocusAndShowKeyboardIfNeeded(node.s, node.z, !node.t) }
        }
        return true
    }
}
