/*
 * Compose content lambda that draws the scanner activity's ScanScreen using the scan parameters
 * and window size class captured at construction. On each call it skips the group when the changed
 * flags show no change and the composer can skip. Otherwise it calls ScanScreen, wrapped in trace
 * start and end events when tracing is active.
 */
package unnamed;

import com.outsystems.plugins.barcode.model.OSBARCScanParameters;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class ScannerScreenLambda extends LambdaBase implements TwoArgFunction {
    /**
     * The activity whose ScanScreen method does the actual drawing.
     */
    public final OSBARCScannerActivity applicationContext;
    /**
     * Holds the scan parameters given to the constructor, forwarded unchanged to ScanScreen.
     */
    public final OSBARCScanParameters shouldHideBackButton;
    public final WindowSizeClass windowSizeClass;

    public ScannerScreenLambda(OSBARCScannerActivity oSBARCScannerActivity, OSBARCScanParameters scannerState, WindowSizeClass windowSizeClass) {
        super(2);
        this.applicationContext = oSBARCScannerActivity;
        this.shouldHideBackButton = scannerState;
        this.windowSizeClass = windowSizeClass;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int it = ((Number) o1).intValue();
        if ((it & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1155783962, it, -1, "com.outsystems.plugins.barcode.view.OSBARCScannerActivity.onCreate.<anonymous>.<anonymous> (OSBARCScannerActivity.kt:207)");
            }
            // Passes the captured values, the current composer and a fixed flags value; all screen
            // content is produced inside ScanScreen.
            this.applicationContext.ScanScreen(this.shouldHideBackButton, this.windowSizeClass, composer, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
