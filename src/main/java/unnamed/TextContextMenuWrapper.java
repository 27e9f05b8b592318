/*
 * Holds an index, a long key and change bits so that a text context menu dropdown can be emitted
 * again later. invoke casts its first argument to a Composer, discards the unboxed second
 * argument, and passes index, key, and the change bits with bit 1 set to
 * DefaultTextContextMenuDropdownProvider_androidKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.PopupProperties;

public final class TextContextMenuWrapper implements TwoArgFunction {

    public final byte mode;

    public final int index;

    public final long key;

    public final int changed;

    /**
     * The mode byte comes last among the arguments but is stored first; the other values are
     * stored as given.
     */
    public TextContextMenuWrapper(int i, long j, int i2, byte b) {
        this.mode = b;
        this.index = i;
        this.key = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.changed;
        long j = this.key;
        int i2 = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // left out: DefaultTextContextMenuDropdownProvider_androidKt.a can't be had (R8-renamed field, read only to load its class): PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
        // Mode 0 and every other value make the same call with the same arguments.
        switch (b) {
            case 0:
                // index and key are passed through unchanged; only changed is adjusted, by OR-ing
                // in 1 and passing the result through updateChangedFlags.
                DefaultTextContextMenuDropdownProvider_androidKt.b(i2, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.b(i2, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
        }
    }
}
