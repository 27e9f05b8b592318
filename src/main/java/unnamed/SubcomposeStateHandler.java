/*
 * A two-argument callback for a SubcomposeLayoutState, with three modes chosen by kind. Mode 0
 * attaches the state to a layout node. Mode 1 passes a composition context on. Any other kind
 * installs a measure policy built from a content function. All modes return Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class SubcomposeStateHandler implements TwoArgFunction {
    public final byte kind;
    public final SubcomposeLayoutState state;

    public SubcomposeStateHandler(SubcomposeLayoutState subcomposeLayoutState, byte b) {
        this.kind = b;
        this.state = subcomposeLayoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SubcomposeLayoutState subcomposeLayoutState = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // The state's field a is passed on as the slot reuse policy, both when creating a
                // subcompositions state and when updating an existing one.
                SubcomposeSlotReusePolicy subcomposeSlotReusePolicy = subcomposeLayoutState.a;
                LayoutNode layoutNode = (LayoutNode) obj;
                SubcomposeLayoutState subcomposeLayoutState2 = (SubcomposeLayoutState) obj2;
                LayoutNodeSubcompositionsState subcompositionsState$ui = layoutNode.getSubcompositionsState$ui();
                // Reuses the node's existing subcompositions state when present, so compositions
                // already on the node are kept; a new one is created and stored only when absent.
                if (subcompositionsState$ui == null) {
                    subcompositionsState$ui = new LayoutNodeSubcompositionsState(layoutNode, subcomposeSlotReusePolicy);
                    layoutNode.setSubcompositionsState$ui(subcompositionsState$ui);
                }
                // Stored on the state before the calls below, which run through
                // subcomposeLayoutState.a().
                subcomposeLayoutState.b = subcompositionsState$ui;
                // The consistency check runs before the reuse policy is applied.
                subcomposeLayoutState.a().makeSureStateIsConsistent();
                subcomposeLayoutState.a().setSlotReusePolicy(subcomposeSlotReusePolicy);
                return unit;
            case 1:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                CompositionContext compositionContext = (CompositionContext) obj2;
                // The layout node argument is not used in this mode.
                subcomposeLayoutState.a().setCompositionContext(compositionContext);
                return unit;
            default:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                TwoArgFunction function2 = (TwoArgFunction) obj2;
                // Wraps the content function in a measure policy and sets it on the node.
                layoutNode3.setMeasurePolicy(subcomposeLayoutState.a().createMeasurePolicy(function2));
                return unit;
        }
    }
}
