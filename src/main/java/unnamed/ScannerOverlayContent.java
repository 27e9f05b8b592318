/*
 * Compose lambda that captures every argument of the scanner activity's h call and repeats that
 * call when invoked with a Composer and a changed-flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class ScannerOverlayContent extends LambdaBase implements TwoArgFunction {
    public final boolean enabled;
    public final CameraState2 options;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final boolean flashOn;
    public final int changedFlags;
    public final ContentProvider state;
    public final OSBARCScannerActivity activity;

    public ScannerOverlayContent(
            OSBARCScannerActivity activity,
            ContentProvider state,
            float paddingStart,
            float paddingTop,
            float paddingEnd,
            boolean enabled,
            boolean flashOn,
            CameraState2 options,
            int changedFlags) {
        super(2);
        this.activity = activity;
        this.state = state;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.flashOn = flashOn;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed argument is unboxed but not used. The flags passed on are the
        // captured changedFlags with bit 0 set, run through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.activity.h(this.state, this.paddingStart, this.paddingTop, this.paddingEnd, this.enabled, this.flashOn, this.options, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
