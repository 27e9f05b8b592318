/*
 * Captures every argument of a DatePickerKt.h call so a date picker body can be run later. invoke
 * casts its first argument to a Composer and forwards the stored modifier, container color,
 * parameters, selectable dates, calendar model, picker state, colors and forced change flags.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DatePickerContent2 implements TwoArgFunction {
   public final Modifier modifier;
   public final long containerColor;
   public final Invoker dateParams;
   public final SelectableDates selectableDates;
   public final CalendarModel calendarModel;
   public final PickerStateType pickerState;
   public final DatePickerColors datePickerColors;
   public final int changedFlags;

   public DatePickerContent2(Modifier modifier, long containerColor, Invoker dateParams, SelectableDates selectableDates, CalendarModel calendarModel, PickerStateType pickerState, DatePickerColors datePickerColors, int changedFlags) {
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.dateParams = dateParams;
      this.selectableDates = selectableDates;
      this.calendarModel = calendarModel;
      this.pickerState = pickerState;
      this.datePickerColors = datePickerColors;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The composer must be a Composer and changed an Integer, or the casts throw; the stored
      // changedFlags, not changed, feed the call.
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // left out: DatePickerKt.a can't be had (R8-renamed field, read only to load its class): float pickerValue = DatePickerKt.a;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Bit 0 was set on the stored flags before updateChangedFlags, so Compose treats this
      // replayed call as forced instead of skipping it.
      DatePickerKt.h(this.modifier, this.containerColor, this.dateParams, this.selectableDates, this.calendarModel, this.pickerState, this.datePickerColors, composer, updatedFlags);
      // Returns the shared unit marker because the callback's result carries no value.
      return UnitValue.INSTANCE;
   }
}
