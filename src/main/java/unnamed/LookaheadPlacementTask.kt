/*
 * Runs one of three lookahead steps for a LookaheadPassDelegate. Kind 0 places the node's children
 * through the inner lookahead delegate's measure result, between two
 * forEachChildAlignmentLinesOwner passes, and then marks as not placed any child that dropped out
 * of placement. Kind 1 measures the outer coordinator's lookahead delegate. Any other kind places
 * that delegate in a placement scope chosen from the node's position in the lookahead tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.isOutMostLookaheadRoot
import androidx.compose.ui.node.requireOwner

// Lambdas over a LookaheadPassDelegate; [kind] selects which body runs.
class LookaheadPlacementTask(
    val delegate: LookaheadPassDelegate,
    val kind: Byte,
) : DatePickerParams {

    override fun invoke(): Any? {
        val b = delegate
        return when (kind.toInt()) {
            0 -> {
                val f = b.f
                f.nextChildLookaheadPlaceOrder = 0
                val vector = f.layoutNode._children
                val content = vector.content
                for (i in 0 until vector.size) {
                    val passDelegate = (content[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // Each child's placeOrder is saved in h and then set to Int.MAX_VALUE, and the
                    // check after placeChildren compares the two. For example, h 3 with placeOrder
                    // still Int.MAX_VALUE marks that child as not placed, while an h already at
                    // Int.MAX_VALUE leaves it alone.
                    passDelegate.h = passDelegate.placeOrder
                    passDelegate.placeOrder = Int.MAX_VALUE
                    if (passDelegate.j == LayoutNode.UsageByParent.InLayoutBlock) {
                        passDelegate.j = LayoutNode.UsageByParent.NotUsed
                    }
                }
                b.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerAction(5))

                val grandlater = b.innerCoordinator.lookaheadDelegate
                if (grandlater != null) {
                    // Remember which children were placing for alignment, to restore it after placement
                    var grandalignment: MutableObjectList<LayoutNode>? = null
                    val children = f.layoutNode.children
                    for (i in 0 until children.size) {
                        val node = children[i]
                        val sib = node.outerCoordinator.lookaheadDelegate
                        if (sib != null) {
                            // Only children whose flag was true are recorded here; each child with
                            // a lookahead delegate then takes the parent delegate's flag while
                            // placeChildren runs.
                            if (sib.isPlacingForAlignment) {
                                if (grandalignment == null)
                                    grandalignment = MutableObjectList()
                                grandalignment.add(node)
                            }
                            sib.isPlacingForAlignment = grandlater.isPlacingForAlignment
                        }
                    }
                    grandlater.measureResult.placeChildren()
                    val placedChildren = f.layoutNode.children
                    for (i in 0 until placedChildren.size) {
                        val node = placedChildren[i]
                        // Because only children that were true were recorded, this gives every
                        // child back the flag it had before placement.
                        val isAlignmentLinePlacedBy = grandalignment != null && grandalignment.contains(node)
                        node.outerCoordinator.lookaheadDelegate?.isPlacingForAlignment =
                            isAlignmentLinePlacedBy
                    }
                    val vector1 = f.layoutNode._children
                    val content1 = vector1.content
                    for (i in 0 until vector1.size) {
                        val passDelegate = (content1[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        if (passDelegate.h != passDelegate.placeOrder && passDelegate.placeOrder == Int.MAX_VALUE) {
                            passDelegate.markNodeAndSubtreeAsNotPlaced(true)
                        }
                    }
                    b.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerAction(6))
                    Unit
                } else {
                    // With no inner lookahead delegate nothing is placed, and if
                    // AppLog.illegalState returns, the result is null rather than Unit.
                    AppLog.illegalState("Expected lookahead delegate")
                    null
                }
            }
            1 -> {
                // The !! throws if the outer coordinator has no lookahead delegate.
                b.f.outerCoordinator.lookaheadDelegate!!.measure(b.z)
                Unit
            }
            else -> {
                val n2 = b.f
                // A node inside a lookahead tree that is still attached to its parent's lookahead
                // placement uses the lookahead scope of its wrapping coordinator. An outermost
                // lookahead root or a detached node uses that coordinator's regular scope. If
                // either scope is null, the owner's scope is used.
                val scope = if (!isOutMostLookaheadRoot(n2.layoutNode) && !n2.detachedFromParentLookaheadPlacement) {
                    n2.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
                } else {
                    n2.outerCoordinator.wrappedBy?.placementScope
                } ?: n2.layoutNode.requireOwner().placementScope
                with(scope) { n2.outerCoordinator.lookaheadDelegate!!.place(b.o) }
                Unit
            }
        }
    }
}
