/*
 * Compose content lambda for the two buttons of a camera-permission dialog, chosen by variant: 0
 * draws the button bound to a DismissCallback, any other value the one bound to a GrantCallback.
 * Each branch remembers its click action keyed on the callback, so recomposition reuses it until
 * the callback changes. It then draws a TextButton whose content is a remembered
 * ButtonLabelLambda. When the changed flags show no change and the composer can skip, it skips the
 * group instead.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CameraPermissionDialogLambda extends LambdaBase implements TwoArgFunction {
    /**
     * 0 selects the dismiss branch; every other value selects the grant branch.
     */
    public final byte variant;
    /**
     * invoke casts this to DismissCallback or GrantCallback according to variant, so the two must
     * match or a ClassCastException is thrown.
     */
    public final LambdaBase callback;

    public CameraPermissionDialogLambda(LambdaBase lambdaBase, byte b) {
        super(2);
        this.variant = b;
        this.callback = lambdaBase;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // it holds Compose's changed flags; (it & 11) == 2 together with getSkipping() means
        // nothing changed and drawing can be skipped.
        int it = ((Number) o1).intValue();
        switch (this.variant) {
            case 0:
                DismissCallback dismissCallback = (DismissCallback) this.callback;
                if ((it & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-490032538, it, -1, "com.outsystems.plugins.barcode.view.CameraPermissionRequiredDialog.<anonymous> (OSBARCCameraPermissionDialog.kt:34)");
                    }
                    composer.startReplaceGroup(-1220848164);
                    // The remembered action is rebuilt only if the callback changed since the last
                    // composition or nothing has been stored yet.
                    boolean invalid = composer.changed(dismissCallback);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                        remembered = new DismissAction(dismissCallback, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ZeroArgFunction onClick = (ZeroArgFunction) remembered;
                    composer.endReplaceGroup();
                    // The label lambda is remembered too, so the button content stays the same
                    // object across recompositions.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1220578333, true, new ButtonLabelLambda(3, (byte) 0), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously emitted content for this group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                GrantCallback grantCallback = (GrantCallback) this.callback;
                if ((it & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1803862424, it, -1, "com.outsystems.plugins.barcode.view.CameraPermissionRequiredDialog.<anonymous> (OSBARCCameraPermissionDialog.kt:43)");
                    }
                    composer.startReplaceGroup(-1220840162);
                    boolean invalid2 = composer.changed(grantCallback);
                    Object remembered2 = composer.rememberedValue();
                    // Same rule as the dismiss branch: a new GrantAction is built only when
                    // grantCallback changed or no value is stored.
                    if (invalid2 || remembered2 == Composer.Companion_2.getEmpty()) {
                        remembered2 = new GrantAction(grantCallback, (byte) 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ZeroArgFunction onClick2 = (ZeroArgFunction) remembered2;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1760559077, true, new ButtonLabelLambda(3, (byte) 1), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
