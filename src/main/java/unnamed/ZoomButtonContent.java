/*
 * Compose lambda body that draws one label as centred text. The label uses the selected palette
 * colour when its index matches the selected index and the default colour otherwise. The
 * three-argument invoke unboxes the row scope, composer and change flags, delegates to the private
 * overload, and returns the Unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;

public final class ZoomButtonContent extends LambdaBase implements ColumnContent {
   public final String label;
   public final int index;
   public final byte selectedIndex;

   public ZoomButtonContent(String label, int index, int selectedIndex) {
      super(3);
      this.label = label;
      this.index = index;
      // Stored narrowed to a byte, so invoke compares index with the wrapped value: a
      // selectedIndex of 200 is kept as -56.
      this.selectedIndex = (byte) selectedIndex;
   }

   private void invoke(RowScope scope, Composer composer, int changed) {
      // Draws unless the change flags masked with 81 equal 16 and the composer reports skipping;
      // in that case skipToGroupEnd skips this group.
      if (((changed & 81) != 16 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1710872807, changed, -1, "com.outsystems.plugins.barcode.view.OSBARCScannerActivity.ZoomButton.<anonymous> (OSBARCScannerActivity.kt:923)");
         }

         long color = this.index == this.selectedIndex ? ColorPalette.selectedText : ColorPalette.defaultText;
         TextAlign align = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());
         TextKt.Text__4IGK_g_2(this.label, null, color, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130554);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // changed must be a Number; it is unboxed to the int flags the private overload tests.
      this.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return UnitValue.INSTANCE;
   }
}
