/*
 * Captures every argument of a chip composable call so it can be replayed later as a two-argument
 * function that takes a Composer. The constructor only stores fields. invoke reads them back and
 * passes them, in the constructor's own order, to ChipKt.a when kind is 0 or to ChipKt.c for any
 * other kind, then returns UnitValue.INSTANCE. The second invoke argument is never read.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class ChipComposable3 implements TwoArgFunction {

   /**
    * Selects the target: 0 means ChipKt.a, and every other value means ChipKt.c.
    */
   public final byte kind;
   public final long textColor;
   public final long leadingColor;
   public final long trailingColor;
   public final PaddingValues contentPadding;
   public final TwoArgFunction mainContent;
   public final TwoArgFunction leadingContent;
   public final TwoArgFunction middleContent;
   public final TwoArgFunction trailingContent;
   public final TextStyle textStyle;
   public final float minHeight;
   /**
    * Changed flags from the capturing call. invoke sets bit 0 on a local copy before handing it
    * on, so this field itself never changes.
    */
   public final int changedFlags;


   public ChipComposable3(TwoArgFunction mainContent, TextStyle textStyle, long textColor, TwoArgFunction leadingContent, TwoArgFunction middleContent, TwoArgFunction trailingContent, long leadingColor, long trailingColor, float minHeight, PaddingValues contentPadding, int changedFlags, byte kind) {
      this.kind = kind;
      this.mainContent = mainContent;
      this.textStyle = textStyle;
      this.textColor = textColor;
      this.leadingContent = leadingContent;
      this.middleContent = middleContent;
      this.trailingContent = trailingContent;
      this.leadingColor = leadingColor;
      this.trailingColor = trailingColor;
      this.minHeight = minHeight;
      this.contentPadding = contentPadding;
      this.changedFlags = changedFlags;
   }


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
       byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
       int changedFlags = this.changedFlags;
       // Both branches cast the first argument to Composer, so any other argument fails with a
       // ClassCastException before a call is made.
       switch (kind) {
           case 0: {
               Composer composer = (Composer) composerArg;
               // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float chipValue = ChipKt.a;
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
               // The argument order must match the target's parameter list exactly. The three
               // longs would still compile if swapped, but they would land in the wrong
               // parameters.
               ChipKt.a(this.mainContent, this.textStyle, this.textColor, this.leadingContent, this.middleContent, this.trailingContent, this.leadingColor, this.trailingColor, this.minHeight, this.contentPadding, composer, updatedFlags);
               return unit;
           }
           default: {
               Composer composer = (Composer) composerArg;
               // left out: ChipKt.a can't be had (R8-renamed field, read only to load its class): float chipValue = ChipKt.a;
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
               ChipKt.c(this.mainContent, this.textStyle, this.textColor, this.leadingContent, this.middleContent, this.trailingContent, this.leadingColor, this.trailingColor, this.minHeight, this.contentPadding, composer, updatedFlags);
               return unit;
           }
      }
   }
}
