package unnamed;

import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.GestureState;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * A single callback class whose behaviour depends on kind. Each kind records its argument into
 * target.value under its own rule.
 */
public final class NodeCaptureFunction implements Invoker {
    public final byte kind;
    public final ActionPair target;

    public NodeCaptureFunction(ActionPair actionPair, byte kind) {
        this.kind = kind;
        this.target = actionPair;
    }

    @Override // unnamed.Invoker
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        boolean result = true;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionPair actionPair = this.target;
        switch (kind) {
            case 0:
                FocusTargetNode focusTargetNode = (FocusTargetNode) arg;
                AndroidComposeView.Companion viewCompanion = AndroidComposeView.Companion;
                actionPair.value = focusTargetNode;
                return Boolean.TRUE;
            // left out: this kind needs GestureConnection's Kotlin-mangled getGestureState-7meUWtM or HoverIconModifierNode's private cursorInBoundsOfNode (R8 r), which can't be had:
            // case 1:
            //     GestureConnection gestureConnection = (GestureConnection) arg;
            //     GestureState.Companion companion = GestureState.Companion;
            //     // Only a connection in the waiting state is recorded, and only then is false
            //     // returned.
            //     if (GestureState.equals_impl0(gestureConnection.getGestureState_7meUWtM(), companion.getWaiting_7meUWtM())) {
            //         actionPair.value = gestureConnection;
            //         result = false;
            //     }
            //     return Boolean.valueOf(result);
            case 2:
                Placeable placeable = (Placeable) arg;
                // left out: FlowLayoutKt.a can't be had (R8-renamed field, read only to load its class): CrossAxisAlignment crossAxisAlignment = FlowLayoutKt.a;
                actionPair.value = placeable;
                return unitValue;
            case 3:
                Placeable placed = (Placeable) arg;
                // left out: FlowLayoutKt.a can't be had (R8-renamed field, read only to load its class): CrossAxisAlignment alignment = FlowLayoutKt.a;
                actionPair.value = placed;
                return unitValue;
            // left out: this kind needs GestureConnection's Kotlin-mangled getGestureState-7meUWtM or HoverIconModifierNode's private cursorInBoundsOfNode (R8 r), which can't be had:
            // case 4:
            //     HoverIconModifierNode hoverNode = (HoverIconModifierNode) arg;
            //     // Every node with both q and r set overwrites the previous one, so the last match
            //     // visited is the one kept.
            //     if (hoverNode.q && hoverNode.r) {
            //         actionPair.value = hoverNode;
            //     }
            //     return Boolean.TRUE;
            // left out: this kind needs GestureConnection's Kotlin-mangled getGestureState-7meUWtM or HoverIconModifierNode's private cursorInBoundsOfNode (R8 r), which can't be had:
            // case 5:
            //     HoverIconModifierNode visitedNode = (HoverIconModifierNode) arg;
            //     TraversableNode.Companion.TraverseDescendantsAction traverseDescendantsAction = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
            //     // A node with r is recorded. If it also has q, its descendants are skipped.
            //     if (visitedNode.r) {
            //         actionPair.value = visitedNode;
            //         if (visitedNode.q) {
            //             traverseDescendantsAction = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            //         }
            //     }
            //     return traverseDescendantsAction;
            // left out: this kind needs GestureConnection's Kotlin-mangled getGestureState-7meUWtM or HoverIconModifierNode's private cursorInBoundsOfNode (R8 r), which can't be had:
            // case 6:
            //     HoverIconModifierNode candidate = (HoverIconModifierNode) arg;
            //     Object current = actionPair.value;
            //     // The first node with r is kept. After that, only a node with both q and r
            //     // replaces it.
            //     if (current == null && candidate.r) {
            //         actionPair.value = candidate;
            //     } else if (current != null && candidate.q && candidate.r) {
            //         actionPair.value = candidate;
            //     }
            //     return Boolean.TRUE;
            case 7:
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                ((MutableState) actionPair.value).setValue(coordinates);
                return unitValue;
            default:
                DelegatableNode node = (TraversableNode) arg;
                // The first attached node is recorded, and false is returned for it.
                if (node.getNode().isAttached()) {
                    actionPair.value = node;
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}
