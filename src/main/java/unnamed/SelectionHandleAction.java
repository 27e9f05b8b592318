/*
 * Binds two StateHolder values and a TextFieldSelectionState into a no-argument action that calls
 * a static TextFieldSelectionState function and returns UnitValue.INSTANCE. Kinds 1 and 2 call
 * TextFieldSelectionState.b, while kind 0 and every other value call TextFieldSelectionState.c.
 * All calls pass firstHolder, secondHolder, selectionState in that order.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class SelectionHandleAction implements ZeroArgFunction {

   public final byte kind;
   public final StateHolder firstHolder;
   public final StateHolder secondHolder;
   public final TextFieldSelectionState selectionState;


   public SelectionHandleAction(StateHolder firstHolder, StateHolder secondHolder, TextFieldSelectionState selectionState, byte kind) {
      this.kind = kind;
      this.firstHolder = firstHolder;
      this.secondHolder = secondHolder;
      this.selectionState = selectionState;
   }

   /**
    * Takes the selection state second instead of third. Either constructor leaves the fields
    * holding the same values, so invoke behaves the same.
    */
   public SelectionHandleAction(StateHolder firstHolder, TextFieldSelectionState selectionState, StateHolder secondHolder, byte kind) {
      this.kind = kind;
      this.firstHolder = firstHolder;
      this.selectionState = selectionState;
      this.secondHolder = secondHolder;
   }


   @Override
   public final Object invoke() {
       byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
       StateHolder second;
       StateHolder first;
       TextFieldSelectionState state;
       // Fields are reread on each call, so the action can run any number of times.
       switch (kind) {
           case 0:
               first = this.firstHolder;
               second = this.secondHolder;
               state = this.selectionState;
               TextFieldSelectionState.c(first, second, state);
               return unit;
           case 1:
               first = this.firstHolder;
               second = this.secondHolder;
               state = this.selectionState;
               TextFieldSelectionState.b(first, second, state);
               return unit;
           case 2:
               first = this.firstHolder;
               second = this.secondHolder;
               state = this.selectionState;
               TextFieldSelectionState.b(first, second, state);
               return unit;
           default:
               first = this.firstHolder;
               second = this.secondHolder;
               state = this.selectionState;
               TextFieldSelectionState.c(first, second, state);
               return unit;
      }
   }
}
