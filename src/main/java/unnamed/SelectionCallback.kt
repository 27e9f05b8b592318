/*
 * Handles two selection-related callbacks for a SelectionManager, picked by the byte tag, and
 * always returns Unit. Kind 0 selects all content of the selectable whose Long id is p2. It
 * reports a changed selection, then records the touch-mode flag from p1, requests focus and hides
 * the toolbar. The other kind reads the manager's context text and selection for a text context
 * menu builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems

class SelectionCallback(val manager: SelectionManager, val kind: Byte) : TwoArgFunction {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val isInTouchMode = (p1 as Boolean)
                val (newSelection, newSubselections) =
                    manager.selectAllInSelectable(p2 as Long, manager.selection)
                // Selecting all in a selectable that is already fully selected fires no change
                // callback.
                if (newSelection != manager.selection) {
                    // left out: SelectionManager.a (selectionRegistrar) can't be had (private): manager.a.subselections = newSubselections
                    manager.onSelectionChange.invoke(newSelection)
                }
                // Touch mode, focus and the toolbar are updated whether or not the selection
                // changed.
                manager.isInTouchMode = isInTouchMode
                manager.focusRequester.requestFocus()
                manager.showToolbar = false
            }
            else -> {
                val textContextMenuBuilderScope = (p1 as TextContextMenuBuilderScope)
                val context = (p2 as Context)
                val textContextAndSelection = manager.getContextTextAndSelection()
                // left out: SelectionContextAction (the menu items' action lambda) is in no library and nowhere in the tree:
                // textContextMenuBuilderScope.addPlatformTextContextMenuItems(
                //     context,
                //     false,
                //     textContextAndSelection?.first,
                //     textContextAndSelection?.second,
                //     manager.platformSelectionBehaviors,
                //     SelectionContextAction(manager, context, 13),
                // )
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
