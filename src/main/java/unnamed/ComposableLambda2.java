/*
 * Captures the arguments of one Material3 composable call so they can be used later by a
 * two-argument function that takes a Composer and an Integer. The byte kind selects the branch.
 * Kind 0 holds an onClick, an ImageVector and a label, kind 1 feeds LabelKt.Label, and kind 2
 * feeds NavigationDrawerKt.DismissibleNavigationDrawer. Kinds 3 and 4 read a SliderState or
 * RangeSliderState, and any other value calls SliderDefaults.Track with SliderPositions. Each of
 * the three constructors fills the same generic fields for its group of kinds, and invoke casts
 * them back to the types that kind expects, so a constructor paired with a kind from another group
 * fails with ClassCastException. Every call returns the unit singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableLambda2 implements TwoArgFunction {
    /**
     * Picks the branch in invoke; the first constructor always sets 0, the other two take it from
     * the caller.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed flags captured from the caller; invoke ORs in bit 0 and normalizes them with
     * updateChangedFlags before passing them on.
     */
    public final int index;
    /**
     * Default-argument bitmask, passed unchanged as the last argument of the composable call.
     */
    public final int count;
    public final Modifier modifier;
    public final boolean enabled;

    @Override
    public final Object invoke(Object object, Object changedArg) {
        // The fields are copied to locals once, and each branch reinterprets first, second and
        // third through casts.
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = index;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (b) {
            case 0: {
                ImageVector imageVector = (ImageVector) secondValue;
                String string = (String) thirdValue;
                // The Integer argument is unboxed only so its cast is checked; the flags passed on
                // come from the captured index field, not from it.
                Composer composer = (Composer) object;
                ((Integer) changedArg).intValue();
                // left out: DatePickerKt.a can't be had (R8-renamed field, read only to load its class): float datePickerValue = DatePickerKt.a;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // left out: DatePickerKt.d can't be had (R8-renamed private composable): DatePickerKt.d((ZeroArgFunction) firstValue, imageVector, string, modifier, enabled, composer, updatedFlags, count);
            }
            break;
            // Kind 1 casts first to ColumnContent and then to Function3 as the label content,
            // second is the interaction source and third is passed as a Function2.
            case 1: {
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) secondValue;
                TwoArgFunction threeArgFunctionA = (TwoArgFunction) thirdValue;
                Composer composer = (Composer) object;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before normalizing; for example, captured flags 6 become 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LabelKt.Label((Function3) (ColumnContent) firstValue, modifier, mutableInteractionSource, enabled, (Function2) threeArgFunctionA, composer, updatedFlags, count);
            }
            break;
            // Kind 2 uses second as the DrawerState and third as the content lambda, and passes
            // first as the drawer content.
            case 2: {
                DrawerState drawerState = (DrawerState) secondValue;
                TwoArgFunction twoArgFunction = (TwoArgFunction) thirdValue;
                Composer composer = (Composer) object;
                ((Integer) changedArg).intValue();
                // left out: NavigationDrawerKt.a can't be had (R8-renamed field, read only to load its class): float drawerValue = NavigationDrawerKt.a;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavigationDrawerKt.DismissibleNavigationDrawer((Function2) (TwoArgFunction) firstValue, modifier, drawerState, enabled, (Function2) twoArgFunction, composer, updatedFlags, count);
            }
            break;
            // Kinds 3 and 4 cast their state and colors and compute the flags in the same order as
            // the default branch.
            case 3: {
                SliderState sliderState = (SliderState) secondValue;
                SliderColors sliderColors = (SliderColors) thirdValue;
                Composer composer = (Composer) object;
                ((Integer) changedArg).getClass();
                SliderDefaults instance = SliderDefaults.INSTANCE;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // left out: SliderDefaults.Track(SliderState, Modifier, SliderColors, boolean) can't be had (hidden in material3 1.4.0; the visible form is Kotlin-mangled Track-4EFweAY): ((SliderDefaults) firstValue).Track(sliderState, modifier, sliderColors, enabled, composer, updatedFlags, count);
            }
            break;
            case 4: {
                RangeSliderState rangeSliderState = (RangeSliderState) secondValue;
                SliderColors sliderColors = (SliderColors) thirdValue;
                Composer composer = (Composer) object;
                ((Integer) changedArg).getClass();
                SliderDefaults instance = SliderDefaults.INSTANCE;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // left out: SliderDefaults.Track(RangeSliderState, Modifier, SliderColors, boolean) can't be had (hidden in material3 1.4.0; the visible form is Kotlin-mangled Track-4EFweAY): ((SliderDefaults) firstValue).Track(rangeSliderState, modifier, sliderColors, enabled, composer, updatedFlags, count);
            }
            break;
            // Any kind outside 0 to 4 lands here, so the third constructor with such a kind needs
            // SliderPositions in second and a SliderDefaults in first.
            default: {
                SliderPositions sliderPositions = (SliderPositions) secondValue;
                SliderColors sliderColors = (SliderColors) thirdValue;
                Composer composer = (Composer) object;
                ((Integer) changedArg).getClass();
                SliderDefaults instance = SliderDefaults.INSTANCE;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((SliderDefaults) firstValue).Track(sliderPositions, modifier, sliderColors, enabled, composer, updatedFlags, count);
            }
        }
        // The result is the same for every kind; the composable calls are made only for their
        // effects on the Composer.
        return unit;
    }

    /**
     * Kind is fixed at 0: onClick goes to first, the icon to second and the label to third.
     */
    public ComposableLambda2(ZeroArgFunction onClick, ImageVector imageVector, String label, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.first = onClick;
        this.second = imageVector;
        this.third = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.index = changed;
        this.count = defaults;
    }

    /**
     * Used for kinds 1 and 2; state becomes second (MutableInteractionSource or DrawerState) and
     * content becomes third.
     */
    public ComposableLambda2(ComposableSlot composableSlot, Modifier modifier, Object state, boolean enabled, TwoArgFunction content, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.first = composableSlot;
        this.modifier = modifier;
        this.second = state;
        this.enabled = enabled;
        this.third = content;
        this.index = changed;
        this.count = defaults;
    }

    /**
     * Used for the slider kinds; sliderStateVar must match the kind: SliderState for 3,
     * RangeSliderState for 4 and SliderPositions otherwise.
     */
    public ComposableLambda2(SliderDefaults sliderDefaults, Object sliderStateVar, Modifier modifier, SliderColors sliderColors, boolean enabled, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.first = sliderDefaults;
        this.second = sliderStateVar;
        this.modifier = modifier;
        this.third = sliderColors;
        this.enabled = enabled;
        this.index = changed;
        this.count = defaults;
    }
}
