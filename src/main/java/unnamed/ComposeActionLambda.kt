@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Kotlin function object with one argument, whose behaviour is fixed by the kind byte passed at
 * construction. Each call casts its argument to the type that branch expects, then either returns
 * a computed value or changes Compose layout, alignment-line or semantics state. Branches share no
 * state, and each call is independent of earlier ones. If the argument's type does not match the
 * kind, the cast throws ClassCastException. Any kind not listed falls to the last branch, which
 * asks the layout node to remeasure.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.foundation.defaultOverscrollFactory
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.ParagraphInfo

import java.net.URLEncoder
import java.util.Locale

/**
 * Selects the branch that invoke runs; it never changes after construction.
 */
class ComposeActionLambda(
    private val kind: Byte,
) : Invoker {

    private companion object {
        /**
         * Only kind 26 reads this; it is a plain prefix match, not a pattern.
         */
        const val OPTIONAL_MODULE_PREFIX = "com.app.capacitor.optional-module."
    }

    /**
     * Side-effect branches return Unit; the others return the value they compute.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind.toInt()) {
            1 -> run {
                // Builds a form-encoded pair, so ("q", "a b") becomes "q=a+b"; the value must be a
                // non-null String or the cast throws.
                val (key, encodedValue) = p as Map.Entry<*, *>
                "$key=${URLEncoder.encode(encodedValue as String, "UTF-8")}"
            }
            // The sheet value is only type-checked; the result is always true.
            13 -> run { p as SheetValue; true }
            7 -> run { p as LayoutNode; p.isVirtualLookaheadRoot = true }
            2 -> run {
                // Lowercases with Locale.ROOT so the result does not depend on the device
                // language, e.g. ("Content-Type", "x") becomes "content-type:x".
                val (header, value) = p as Map.Entry<*, *>
                "${(header as String).lowercase(Locale.ROOT)}:$value"
            }
            // The Long is a packed Offset; kind 25 unpacks the y part and kind 24 the x part.
            25 -> run { Offset(p as Long).y }
            24 -> run { Offset(p as Long).x }
            0 -> run {
                p as CompositionLocalAccessorScope
                // Goes up the wrapper chain to find the activity, since the context from LocalContext might be a subcontext
                var context: Context = with(p) { LocalContext.currentValue }
                var activity: Activity? = null
                // Unwraps base contexts until an Activity is found; if the chain ends at a context
                // that is not a ContextWrapper, the result stays null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }
            5 -> run { p as AlignmentLinesOwner; p.alignmentLines.usedDuringParentLayout = false }
            20 -> run { p as DrawerValue; true }
            4 -> run { p as AlignmentLinesOwner; p.alignmentLines.usedDuringParentMeasurement = false }
            // Same result as kind 1.
            3 -> run {
                val (key, encodedValue) = p as Map.Entry<*, *>
                "$key=${URLEncoder.encode(encodedValue as String, "UTF-8")}"
            }
            10 -> run { p as AlignmentLinesOwner; p.alignmentLines.usedDuringParentMeasurement = false }
            11 -> run { p as AlignmentLinesOwner; p.alignmentLines.usedDuringParentLayout = false }
            18 -> run { p as SelectableInfo; p.selectableId }
            // Halves the value, e.g. 3f gives 1.5f.
            16 -> run { p as Float; p * .5f }
            // Copies the current layout flag into the previous one, so a later change can be
            // compared against it; kind 6 does the same.
            12 -> run { p as AlignmentLinesOwner; p.alignmentLines.previousUsedDuringParentLayout = p.alignmentLines.usedDuringParentLayout }
            // Formats a half-open range, e.g. startIndex 0 and endIndex 12 give "[0, 12)".
            17 -> run { p as ParagraphInfo; "[${p.startIndex}, ${p.endIndex})" }
            6 -> run { p as AlignmentLinesOwner; p.alignmentLines.previousUsedDuringParentLayout = p.alignmentLines.usedDuringParentLayout }
            14 -> run { p as SemanticsPropertyReceiver; p.isTraversalGroup = true }
            15 -> run { p as SemanticsPropertyReceiver; p.dialog() }
            8 -> run { p as Long; Unit }
            19 -> run {
                p as SemanticsPropertyReceiver
                p.role = Role.Tab
            }
            // Turns both null and "" into null, so callers only see non-empty strings.
            9 -> run { p as String?
                if (p?.isNotEmpty() == true) {
                    p
                } else {
                    null
                } }
            21 -> run {
                p as NodeCoordinator
                val layoutNode = p.layoutNode
                try {
                    // The work runs only while the owner scope is still valid; any Throwable is
                    // passed to the layout node, which rethrows it with the Compose stack trace
                    // added.
                    // left out: NodeCoordinator.z (updateLayerParameters) can't be had (private in compose ui 1.12.1): if (p.isValidOwnerScope) { p.z(true) }
                } catch (e: Throwable) {
                    layoutNode.rethrowWithComposeStackTrace(e)
                }
                Unit
            }
            26 -> run { p as String; p.startsWith(OPTIONAL_MODULE_PREFIX) }
            27 -> run { p as CompositionLocalAccessorScope; p.defaultOverscrollFactory() }
            // Notifies only while the scope is valid, so a detached node gets no callback.
            23 -> run { p as ObserverNodeOwnerScope; if (p.isValidOwnerScope) { p.observerNode.onObservedReadsChanged() }; Unit }
            28 -> run { p as LayoutNode; if (p.isValidOwnerScope) { p.requestLookaheadRemeasure() }; Unit }
            // If the layer is null, nothing is invalidated.
            22 -> run { p as NodeCoordinator; p.layer?.invalidate(); Unit }
            else -> run { p as LayoutNode; if (p.isValidOwnerScope) { p.requestRemeasure() }; Unit }
        }
    }
}
