package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart callback that calls CursorHandle again with the arguments captured at the first call.
 */
public final class CursorHandleContent implements TwoArgFunction {
    public final int $$changed;
    public final int $$default;
    public final OffsetProvider offsetProvider;
    public final long position;
    public final Modifier modifier;

    public CursorHandleContent(OffsetProvider offsetProvider, Modifier modifier, long position, int changed, int defaultFlags) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.position = position;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // left out: AndroidCursorHandle_androidKt.a can't be had (R8-renamed field, read only to load its class): float handleValue = AndroidCursorHandle_androidKt.a;
        // Bit 0 is set on the captured changed mask before it is passed on. $$default is forwarded
        // unchanged, so defaulted parameters stay defaulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AndroidCursorHandle_androidKt.CursorHandle_USBMPiE(this.offsetProvider, this.modifier, this.position, composer, updateChangedFlags, this.$$default);
        return UnitValue.INSTANCE;
    }
}
