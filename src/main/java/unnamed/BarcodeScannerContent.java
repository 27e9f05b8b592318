/*
 * Wraps a deferred call to one of two OSBARCScannerActivity screens as a two-argument composable
 * callback. The constructor used sets kind and the type stored in layoutArgument. invoke later
 * casts layoutArgument back and calls ScanInstructions for kind 0 or ScanScreen for any other
 * kind, passing the captured scan parameters, the composer and the captured change flags.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.outsystems.plugins.barcode.model.OSBARCScanParameters;
import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class BarcodeScannerContent extends LambdaBase implements TwoArgFunction {
   public final byte kind;
   public final OSBARCScannerActivity activity;
   // A Modifier when kind is 0, otherwise a WindowSizeClass.
   public final Object layoutArgument;
   public final OSBARCScanParameters contentProvider;
   public final int changedFlags;

   public BarcodeScannerContent(OSBARCScannerActivity activity, Modifier modifier, OSBARCScanParameters contentProvider, int changedFlags) {
      super(2);
      this.kind = 0;
      this.activity = activity;
      this.layoutArgument = modifier;
      this.contentProvider = contentProvider;
      this.changedFlags = changedFlags;
   }

   public BarcodeScannerContent(OSBARCScannerActivity activity, OSBARCScanParameters contentProvider, WindowSizeClass windowSizeClass, int changedFlags) {
      super(2);
      this.kind = 1;
      this.activity = activity;
      this.contentProvider = contentProvider;
      this.layoutArgument = windowSizeClass;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int changedFlags = this.changedFlags;
      Object layoutArgument = this.layoutArgument;
      OSBARCScanParameters contentProvider = this.contentProvider;
      OSBARCScannerActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      switch (kind) {
         case 0:
            // Setting bit 0 before updateChangedFlags marks the call as forced, so Compose runs
            // the content again instead of skipping it.
            activity.ScanInstructions((Modifier)layoutArgument, contentProvider, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return unit;
         default:
            // Any kind other than 0 lands here, so layoutArgument must then hold a WindowSizeClass
            // or the cast throws.
            activity.ScanScreen(contentProvider, (WindowSizeClass)layoutArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return unit;
      }
   }
}
