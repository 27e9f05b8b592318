/*
 * A traversal callback over insets-consuming nodes, with two modes chosen by kind. Mode 0 pushes
 * this node's p value down into the o field of each descendant visited. Any other kind pulls p
 * from the visited node into this node's own o.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.TraversableNode;
import java.util.Objects;

public final class InsetsTraversalAction implements Invoker {
    public final byte kind;
    public final InsetsConsumingModifierNode insetsNode;

    public InsetsTraversalAction(InsetsConsumingModifierNode insetsConsumingModifierNode, byte b) {
        this.kind = b;
        this.insetsNode = insetsConsumingModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        InsetsConsumingModifierNode insetsConsumingModifierNode = this.insetsNode;
        TraversableNode traversableNode = (TraversableNode) obj;
        switch (b) {
            case 0:
                // Dereferences the node so a null argument fails at once instead of at the cast.
                traversableNode.getClass();
                InsetsConsumingModifierNode insetsConsumingModifierNode2 = (InsetsConsumingModifierNode) traversableNode;
                WindowInsets windowInsets = insetsConsumingModifierNode.p;
                // The descendant is written and invalidated only when the value differs, which
                // avoids redundant invalidation.
                if (!Objects.equals(insetsConsumingModifierNode2.o, windowInsets)) {
                    insetsConsumingModifierNode2.o = windowInsets;
                    insetsConsumingModifierNode2.insetsInvalidated();
                }
                // Skipping the subtree leaves nodes below this descendant untouched, since this
                // descendant now carries the new value.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                traversableNode.getClass();
                insetsConsumingModifierNode.o = ((InsetsConsumingModifierNode) traversableNode).p;
                // Takes p from the first node visited and returns false.
                return Boolean.FALSE;
        }
    }
}
