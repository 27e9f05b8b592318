package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class BarcodeScannerContent extends LambdaBase implements TwoArgFunction {
   public final byte kind;
   public final OSBARCScannerActivity activity;
   // A Modifier when kind is 0, otherwise a WindowSizeClass.
   public final Object layoutArgument;
   public final ContentProvider contentProvider;
   public final int changedFlags;

   public BarcodeScannerContent(OSBARCScannerActivity activity, Modifier modifier, ContentProvider contentProvider, int changedFlags) {
      this.kind = 0;
      this.activity = activity;
      this.layoutArgument = modifier;
      this.contentProvider = contentProvider;
      this.changedFlags = changedFlags;
      super(2);
   }

   public BarcodeScannerContent(OSBARCScannerActivity activity, ContentProvider contentProvider, WindowSizeClass windowSizeClass, int changedFlags) {
      this.kind = 1;
      this.activity = activity;
      this.contentProvider = contentProvider;
      this.layoutArgument = windowSizeClass;
      this.changedFlags = changedFlags;
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int changedFlags = this.changedFlags;
      Object layoutArgument = this.layoutArgument;
      ContentProvider contentProvider = this.contentProvider;
      OSBARCScannerActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      switch (kind) {
         case 0:
            activity.d((Modifier)layoutArgument, contentProvider, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return unit;
         default:
            activity.e(contentProvider, (WindowSizeClass)layoutArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return unit;
      }
   }
}
