/*
 * Stores the arguments of a time picker dialog layout call and replays them when invoked with a
 * Composer, returning UnitValue.INSTANCE. The constructor's parameter order is exactly the order
 * passed to TimePickerDialogKt.TimePickerDialogLayout_3csKH6Y. The second invoke argument is never
 * read.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class TimePickerDialogComposable implements TwoArgFunction {

   public final ColumnContent content;
   public final Modifier modifier;
   public final long containerColor;
   public final Shape shape;
   public final TwoArgFunction firstContent;
   public final TwoArgFunction secondContent;
   public final TwoArgFunction thirdContent;
   public final TwoArgFunction fourthContent;
   public final int changedFlags;
   /**
    * Passed on unchanged, unlike changedFlags.
    */
   public final int defaultFlags;


   public TimePickerDialogComposable(TwoArgFunction firstContent, TwoArgFunction secondContent, Modifier modifier, TwoArgFunction thirdContent, TwoArgFunction fourthContent, Shape shape, long containerColor, ColumnContent content, int changedFlags, int defaultFlags) {
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.modifier = modifier;
      this.thirdContent = thirdContent;
      this.fourthContent = fourthContent;
      this.shape = shape;
      this.containerColor = containerColor;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is ORed into a copy of changedFlags, and the result goes through
      // RecomposeScopeImplKt.updateChangedFlags. The field itself never changes, so repeated
      // invocations pass the same flags.
      byte forceFlag = 1;
      TimePickerDialogKt.TimePickerDialogLayout_3csKH6Y(this.firstContent, this.secondContent, this.modifier, this.thirdContent, this.fourthContent, this.shape, this.containerColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | forceFlag), this.defaultFlags);
      return UnitValue.INSTANCE;
   }
}
