/*
 * Keeps a selection manager and its content lambda so a composer can invoke them later. Mode 0
 * routes to CommonContextMenuArea and any other mode to the Android ContextMenuArea. Both branches
 * set the low bit of the stored flags and pass them through updateChangedFlags. They unbox the
 * integer argument without using it and return the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * 上下文菜单区域。根据类型调用通用或 Android 版本的 ContextMenuArea。
 */
public final class ContextMenuComposable implements TwoArgFunction {

    /**
     * 0 selects the common area; all other values select the Android area.
     */
    public final byte mode;
    public final SelectionManager manager;
    /**
     * Cast to Function2 when invoked, so it must implement that interface or the call throws
     * ClassCastException.
     */
    public final TwoArgFunction content;
    /**
     * Stored as given; the low bit is added only at call time, so the field itself never changes.
     */
    public final int changedFlags;

    public ContextMenuComposable(SelectionManager selectionManager, TwoArgFunction composableLambdaInstance, int changedFlags, byte mode) {
        this.mode = mode;
        this.manager = selectionManager;
        this.content = composableLambdaInstance;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                SelectionManager selectionManager = this.manager;
                TwoArgFunction lambda = this.content;
                int i = this.changedFlags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonContextMenuAreaKt.CommonContextMenuArea(selectionManager, (Function2) lambda, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            default:
                SelectionManager selectionManager1 = this.manager;
                TwoArgFunction lambda1 = this.content;
                int i1 = this.changedFlags;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContextMenu_androidKt.ContextMenuArea(selectionManager1, (Function2) lambda1, composer1, RecomposeScopeImplKt.updateChangedFlags(i1 | 1));
                return unitValue;
        }
    }
}
