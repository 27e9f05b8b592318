/*
 * Holds the captured arguments of one Material or lazy-list composable call and replays that call
 * when invoked with a Composer. The kind byte selects among seven targets: 0 ElevatedCard, 1
 * TriStateCheckbox, 2 DatePicker, 3 DateRangePicker, 4 OutlinedIconButton, 5 LazyColumn, and any
 * other value LazyRow. Four constructors fill the same generic slots in different orders, and each
 * branch casts the slots back to its target's types. A kind that does not suit the constructor
 * used can therefore fail with ClassCastException at those casts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

public final class MaterialComposableLambda implements TwoArgFunction {
    public final byte kind;
    public final Modifier modifier;
    /**
     * Holds the click callback for kinds 0, 1 and 4, the picker state for kinds 2 and 3, and the
     * LazyListState for the lists.
     */
    public final Object primary;
    /**
     * Holds the Shape for kinds 0 and 4, the ToggleableState for 1, the DatePickerFormatter for 2
     * and 3, and the PaddingValues for the lists.
     */
    public final Object secondary;
    /**
     * Means enabled for kinds 0, 1 and 4, showModeToggle for 2 and 3, and reverseLayout for the
     * lists.
     */
    public final boolean flag;
    /**
     * Holds card or icon-button colors, the checkbox's first Stroke, the DatePickerColors, or the
     * list's Arrangement.
     */
    public final Object colorsOrLayout;
    /**
     * Holds the CardElevation, the BorderStroke, the checkbox's second Stroke, the picker title
     * slot, or the list's Alignment.
     */
    public final Object detail;
    /**
     * Holds the MutableInteractionSource for kinds 0, 1 and 4, the headline slot for 2 and 3, and
     * the FlingBehavior for the lists.
     */
    public final Object interaction;
    /**
     * Holds the content slot for kinds 0 and 4, CheckboxColors for 1, the FocusRequester for 2 and
     * 3, and the list content builder.
     */
    public final Object trailing;
    /**
     * Changed-bit mask; invoke sets bit 0 on it before each replay.
     */
    public final int changed;
    /**
     * Default-parameter mask passed to the target. Only the lazy-list branches add bits to it.
     */
    public final int defaultMask;

    /**
     * Always produces kind 1. State goes to secondary, onClick to primary, and colors to trailing
     * rather than colorsOrLayout, which is the layout case 1 reads.
     */
    public MaterialComposableLambda(ToggleableState state, ZeroArgFunction onClick, Stroke stroke, Stroke secondStroke, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, int changed, int defaultMask) {
        this.kind = 1;
        this.secondary = state;
        this.primary = onClick;
        this.colorsOrLayout = stroke;
        this.detail = secondStroke;
        this.modifier = modifier;
        this.flag = enabled;
        this.trailing = colors;
        this.interaction = interactionSource;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Serves kind 5 and the row branch. Arrangement and alignment are typed Object so the branch
     * can read them as Vertical/Horizontal or the reverse.
     */
    public MaterialComposableLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, Invoker content, int changed, int defaultMask, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primary = state;
        this.secondary = contentPadding;
        this.flag = reverseLayout;
        this.colorsOrLayout = arrangement;
        this.detail = alignment;
        this.interaction = flingBehavior;
        this.trailing = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fits kinds 0 and 4. colors and decoration are typed Object so they can hold CardColors and
     * CardElevation, or IconButtonColors and BorderStroke.
     */
    public MaterialComposableLambda(ZeroArgFunction onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object decoration, MutableInteractionSource interactionSource, ComposableSlot content, int changed, int defaultMask, byte kind) {
        this.kind = kind;
        this.primary = onClick;
        this.modifier = modifier;
        this.flag = enabled;
        this.secondary = shape;
        this.colorsOrLayout = colors;
        this.detail = decoration;
        this.interaction = interactionSource;
        this.trailing = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fits kinds 2 and 3. state is typed Object so it can be a DatePickerState or a
     * DateRangePickerState.
     */
    public MaterialComposableLambda(Object state, Modifier modifier, DatePickerFormatter dateFormatter, DatePickerColors colors, TwoArgFunction title, TwoArgFunction headline, boolean showModeToggle, FocusRequester focusRequester, int changed, int defaultMask, byte kind) {
        this.kind = kind;
        this.primary = state;
        this.modifier = modifier;
        this.secondary = dateFormatter;
        this.colorsOrLayout = colors;
        this.detail = title;
        this.interaction = headline;
        this.flag = showModeToggle;
        this.trailing = focusRequester;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch follows the same steps: cast the slots, read the Composer, set bit 0 of
        // changed, then call the target with defaultMask.
        switch (this.kind) {
            case 0: {
                ZeroArgFunction onClick = (ZeroArgFunction) this.primary;
                Shape shape = (Shape) this.secondary;
                CardColors colors = (CardColors) this.colorsOrLayout;
                CardElevation elevation = (CardElevation) this.detail;
                MutableInteractionSource source = (MutableInteractionSource) this.interaction;
                ColumnContent content = (ColumnContent) this.trailing;
                // arg1 must be a Composer. arg2 is cast to Integer and discarded, so a non-Integer
                // arg2 throws ClassCastException and a null one throws NullPointerException.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // For example, a changed mask of 0x30 becomes 0x31 before updateChangedFlags
                // processes it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // ZeroArgFunction and ColumnContent values are cast to Function0 and Function3
                // here, so the stored objects must implement those Kotlin types.
                CardKt.ElevatedCard((Function0) onClick, this.modifier, this.flag, shape, colors, elevation, source, (Function3) content, composer,
                        flags, this.defaultMask);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The checkbox state is read from secondary, not primary, to match the first
                // constructor's layout.
                ToggleableState state = (ToggleableState) this.secondary;
                ZeroArgFunction onClick = (ZeroArgFunction) this.primary;
                Stroke stroke = (Stroke) this.colorsOrLayout;
                Stroke secondStroke = (Stroke) this.detail;
                CheckboxColors colors = (CheckboxColors) this.trailing;
                MutableInteractionSource source = (MutableInteractionSource) this.interaction;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CheckboxKt.TriStateCheckbox(state, (Function0) onClick, stroke, secondStroke, this.modifier, this.flag, colors, source,
                        composer, flags, this.defaultMask);
                return UnitValue.INSTANCE;
            }
            case 2: {
                DatePickerState state = (DatePickerState) this.primary;
                DatePickerFormatter formatter = (DatePickerFormatter) this.secondary;
                DatePickerColors colors = (DatePickerColors) this.colorsOrLayout;
                TwoArgFunction title = (TwoArgFunction) this.detail;
                TwoArgFunction headline = (TwoArgFunction) this.interaction;
                FocusRequester requester = (FocusRequester) this.trailing;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag is passed as showModeToggle here, and the title and headline slots are cast
                // to Function2.
                DatePickerKt.DatePicker(state, this.modifier, formatter, colors, (Function2) title, (Function2) headline, this.flag, requester,
                        composer, flags, this.defaultMask);
                return UnitValue.INSTANCE;
            }
            case 3: {
                DateRangePickerState state = (DateRangePickerState) this.primary;
                DatePickerFormatter formatter = (DatePickerFormatter) this.secondary;
                DatePickerColors colors = (DatePickerColors) this.colorsOrLayout;
                TwoArgFunction title = (TwoArgFunction) this.detail;
                TwoArgFunction headline = (TwoArgFunction) this.interaction;
                FocusRequester requester = (FocusRequester) this.trailing;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Uses the same slot layout as kind 2; only the state type and the target differ.
                DateRangePickerKt.DateRangePicker(state, this.modifier, formatter, colors, (Function2) title, (Function2) headline, this.flag,
                        requester, composer, flags, this.defaultMask);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ZeroArgFunction onClick = (ZeroArgFunction) this.primary;
                Shape shape = (Shape) this.secondary;
                IconButtonColors colors = (IconButtonColors) this.colorsOrLayout;
                BorderStroke border = (BorderStroke) this.detail;
                MutableInteractionSource source = (MutableInteractionSource) this.interaction;
                TwoArgFunction content = (TwoArgFunction) this.trailing;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag is passed as enabled, and detail supplies the BorderStroke.
                IconButtonKt.OutlinedIconButton((Function0) onClick, this.modifier, this.flag, shape, colors, border, source, (Function2) content,
                        composer, flags, this.defaultMask);
                return UnitValue.INSTANCE;
            }
            case 5: {
                LazyListState state = (LazyListState) this.primary;
                PaddingValues padding = (PaddingValues) this.secondary;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.colorsOrLayout;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.detail;
                FlingBehavior behavior = (FlingBehavior) this.interaction;
                Invoker content = (Invoker) this.trailing;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // 0x180 is 128 + 256, so a stored mask of 0x4 becomes 0x184. The stored field
                // itself is left unchanged.
                LazyDslKt.LazyColumn(this.modifier, state, padding, this.flag, vertical, horizontal, behavior, true, null, (Function1) content,
                        composer, flags, this.defaultMask | 0x180); // userScrollEnabled and overscrollEffect (bits 7, 8) take their defaults
                return UnitValue.INSTANCE;
            }
            default: {
                LazyListState state = (LazyListState) this.primary;
                PaddingValues padding = (PaddingValues) this.secondary;
                // The row branch swaps roles: colorsOrLayout is a horizontal Arrangement and
                // detail is a vertical Alignment.
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.colorsOrLayout;
                Alignment.Vertical vertical = (Alignment.Vertical) this.detail;
                FlingBehavior behavior = (FlingBehavior) this.interaction;
                Invoker content = (Invoker) this.trailing;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LazyDslKt.LazyRow(this.modifier, state, padding, this.flag, horizontal, vertical, behavior, true, null, (Function1) content,
                        composer, flags, this.defaultMask | 0x180); // userScrollEnabled and overscrollEffect (bits 7, 8) take their defaults
                return UnitValue.INSTANCE;
            }
        }
    }
}
