/*
 * Stores the arguments of one AndroidEmbeddedExternalSurface call and, when invoked with a
 * Composer, replays that call with them, acting as a two-argument restart function for that
 * composable.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EmbeddedSurfaceContent implements TwoArgFunction {
    public final Modifier modifier;
    public final boolean zOrderOnTop;
    public final long backgroundColor;
    public final float[] transformMatrix;
    public final Invoker onInit;
    public final int changedFlags;
    public final int extraChangedFlags;

    public EmbeddedSurfaceContent(Modifier modifier, boolean zOrderOnTop, long backgroundColor, float[] transformMatrix, Invoker onInit, int changedFlags, int extraChangedFlags) {
        this.modifier = modifier;
        this.zOrderOnTop = zOrderOnTop;
        this.backgroundColor = backgroundColor;
        this.transformMatrix = transformMatrix;
        this.onInit = onInit;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the call below takes its flags from the stored fields.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them; the
        // second flags word is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndroidExternalSurface_androidKt.AndroidEmbeddedExternalSurface_sv6N_fY(this.modifier, this.zOrderOnTop, this.backgroundColor, this.transformMatrix, this.onInit, composer, updateChangedFlags, this.extraChangedFlags);
        return UnitValue.INSTANCE;
    }
}
