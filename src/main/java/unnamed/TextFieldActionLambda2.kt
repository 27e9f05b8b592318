@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
) : ZeroArgFunction {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> run { node.manager.enterSelectionMode() }
            0 -> run { node.requestAutofill(); return Unit }
            4 -> run { node.requestAutofill(); return Unit }
            2 -> run { node.manager.copy() }
            3 -> run { node.manager.cut() }
            // Passes the node's configured IME action to its callback.
            6 -> run { node.state.onImeActionPerformed.invoke(node.imeOptions.imeAction) }
            5 -> run { node.manager.paste() }
            else -> run { requestFocusAndShowKeyboardIfNeeded(node.state, node.focusRequester, !node.readOnly) }
        }
        return true
    }
}
