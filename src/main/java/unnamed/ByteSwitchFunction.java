/*
 * A two-argument function whose behavior is picked by a byte mode fixed at construction, so one
 * class serves many unrelated callbacks. These include Compose state savers that turn material
 * component state into lists or values, predicates that read a StyleState, intrinsic size queries,
 * folds over coroutine context elements, and setters on vector graphic nodes. Most cases cast
 * their arguments to the types they expect, so a mode paired with the wrong arguments throws
 * ClassCastException. Primitive results come back boxed, and setter modes return the shared unit
 * value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Comparator;
import java.util.List;

public final class ByteSwitchFunction implements TwoArgFunction {
    /**
     * Selects the branch that invoke runs and is never changed after construction.
     */
    public final byte mode;

    public ByteSwitchFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        // num and result are used only by the context-element cases (24 to 26).
        Integer num = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        // z is never reassigned, so each "condition ? true : z" below gives false whenever its
        // condition fails.
        boolean z = false;
        switch (mode) {
            // left out: this kind needs members that can't be had from Java (R8 SemanticsProperties_androidKt.a/SemanticsSortKt.a, R8 TextFieldValue.a/b, Kotlin-mangled StrokeCap.unbox-impl/setStrokeLineCap-BeK7IIE) or the lambda TraversalIndexDefault that no library has:
            // case 0:
            //     {
            //         PropertyReference[] properties = SemanticsProperties_androidKt.a;
            //         return first;
            //     }
            case 1:
                // Null-coalescing merge that keeps first when it is set and otherwise takes
                // second; for example, (null, "x") gives "x" and ("a", "x") gives "a".
                return first == null ? second : first;
            // left out: this kind needs members that can't be had from Java (R8 SemanticsProperties_androidKt.a/SemanticsSortKt.a, R8 TextFieldValue.a/b, Kotlin-mangled StrokeCap.unbox-impl/setStrokeLineCap-BeK7IIE) or the lambda TraversalIndexDefault that no library has:
            // case 2:
            //     {
            //         SemanticsNode semanticsNode = (SemanticsNode) first;
            //         SemanticsNode otherNode = (SemanticsNode) second;
            //         Comparator[] comparators = SemanticsSortKt.a;
            //         SemanticsConfiguration configuration = semanticsNode.getUnmergedConfig$ui();
            //         SemanticsProperties properties = SemanticsProperties.INSTANCE;
            //         // Orders two semantics nodes by ascending traversal index. A node without that
            //         // property uses the TraversalIndexDefault value, and Float.compare places NaN
            //         // after every other value.
            //         return Float.compare(((Number) configuration.getOrElse(properties.getTraversalIndex(),
            //                 new TraversalIndexDefault((byte) 21))).floatValue(),
            //                 ((Number) otherNode.getUnmergedConfig$ui()
            //                 .getOrElse(properties.getTraversalIndex(), new TraversalIndexDefault((byte) 22))).floatValue());
            //     }
            case 3:
                {
                    // Saves only the sheet's current value; the SaverScope cast still requires
                    // first to be a SaverScope or null.
                    SaverScope saverScope = (SaverScope) first;
                    return ((SheetState) second).getCurrentValue();
                }
            case 4:
                {
                    // getClass dereferences both arguments, so a null in either one throws
                    // NullPointerException; otherwise the result is 1 whatever they hold.
                    first.getClass();
                    second.getClass();
                    return 1;
                }
            case 5:
                {
                    SaverScope saverScope = (SaverScope) first;
                    // Saves the slider as a two-item list, value then steps, and restoring has to
                    // read the items in that order.
                    Object[] values = new Object[2];
                    SliderState sliderState = (SliderState) second;
                    values[0] = sliderState.getValue();
                    values[1] = sliderState.getSteps();
                    return CollectionsKt.listOf(values);
                }
            case 6:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    // Reads the Boolean stored for the key; unboxing makes a missing or null entry
                    // throw NullPointerException instead of returning null.
                    Boolean value = (Boolean) ((StyleState) second).get(styleStateKey);
                    value.booleanValue();
                    return value;
                }
            case 7:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    // Modes 7 to 15 cast the key but answer from a fixed StyleState property; this
                    // mode is true only for the Indeterminate toggle.
                    return ((StyleState) second).getTriStateToggle() == ToggleableState.Indeterminate ? true : z;
                }
            case 8:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    // Negated, so the result is true when the state is disabled.
                    return !((StyleState) second).isEnabled();
                }
            case 9:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    return ((StyleState) second).isHovered();
                }
            case 10:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    // True only for the Off toggle; On and Indeterminate both give false.
                    return ((StyleState) second).getTriStateToggle() == ToggleableState.Off ? true : z;
                }
            case 11:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    return ((StyleState) second).isSelected();
                }
            case 12:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    return ((StyleState) second).isChecked();
                }
            case 13:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    return ((StyleState) second).isFocused();
                }
            case 14:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    return ((StyleState) second).isPressed();
                }
            case 15:
                {
                    StyleStateKey styleStateKey = (StyleStateKey) first;
                    // True only for the On toggle.
                    return ((StyleState) second).getTriStateToggle() == ToggleableState.On ? true : z;
                }
            case 16:
                {
                    SaverScope saverScope = (SaverScope) first;
                    return ((SwipeToDismissBoxState) second).getCurrentValue();
                }
            // Behaves exactly like mode 16 and saves the swipe box's current value.
            case 17:
                {
                    SaverScope saverScope = (SaverScope) first;
                    return ((SwipeToDismissBoxState) second).getCurrentValue();
                }
            case 18:
                // Modes 18 to 21 unbox second as the size on the other axis: a height for the
                // width queries and a width for the height queries. A null second throws
                // NullPointerException.
                return ((IntrinsicMeasurable) first).minIntrinsicWidth((Integer) second);
            case 19:
                return ((IntrinsicMeasurable) first).maxIntrinsicWidth((Integer) second);
            case 20:
                return ((IntrinsicMeasurable) first).minIntrinsicHeight((Integer) second);
            case 21:
                return ((IntrinsicMeasurable) first).maxIntrinsicHeight((Integer) second);
            case 22:
                {
                    SaverScope saverScope = (SaverScope) first;
                    TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) second;
                    TextFieldScrollerPosition.Companion companion = TextFieldScrollerPosition.Companion;
                    // Saves the offset and a Boolean that is true only for Vertical, so any other
                    // orientation is saved as false.
                    return CollectionsKt.listOf(textFieldScrollerPosition.getOffset(),
                            textFieldScrollerPosition.getOrientation() == Orientation.Vertical ? true : z);
                }
            // left out: this kind needs members that can't be had from Java (R8 SemanticsProperties_androidKt.a/SemanticsSortKt.a, R8 TextFieldValue.a/b, Kotlin-mangled StrokeCap.unbox-impl/setStrokeLineCap-BeK7IIE) or the lambda TraversalIndexDefault that no library has:
            // case 23:
            //     {
            //         Object[] values = new Object[2];
            //         SaverScope saverScope = (SaverScope) first;
            //         TextFieldValue textFieldValue = (TextFieldValue) second;
            //         // The text and the selection range each go through their own saver, text
            //         // first. Restoring must follow the same order.
            //         values[0] = SaversKt.save(textFieldValue.a, SaversKt.getAnnotatedStringSaver(), saverScope);
            //         values[1] = SaversKt.save(TextRange.box_impl(textFieldValue.b), SaversKt.getSaver(TextRange.Companion), saverScope);
            //         return CollectionsKt.arrayListOf(values);
            //     }
            case 24:
                {
                    // counts thread context elements
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // One fold step over context elements that counts ScopedThreadContext entries
                    // but keeps the element itself while it is the only match. Starting from 0,
                    // the first match returns that element. The next match sees a value that is
                    // not an Integer, uses count 1 and returns 2, and a third match returns 3.
                    // Elements of other types pass the accumulator through unchanged.
                    if (element instanceof ScopedThreadContext) {
                        if (first instanceof Integer) {
                            num = (Integer) first;
                            result = num;
                        }
                        int count;
                        if (result != null) {
                            count = num;
                        } else {
                            count = 1;
                        }
                        // A count of 0 means nothing has matched yet, so the first match is kept
                        // as the element rather than as a number.
                        if (count == 0) {
                            first = element;
                        } else {
                            first = count + 1;
                        }
                    }
                    return first;
                }
            case 25:
                {
                    // Fold that keeps the first ScopedThreadContext it finds: once the accumulator
                    // is non-null it is returned unchanged, so later matches are ignored.
                    ScopedThreadContext scopedThreadContext = (ScopedThreadContext) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    if (scopedThreadContext != null) {
                        result = scopedThreadContext;
                    } else if (element instanceof ScopedThreadContext) {
                        result = (ScopedThreadContext) element;
                    }
                    return result;
                }
            case 26:
                {
                    // Fold that switches each ScopedThreadContext into the buffers' scope and
                    // records it at the next free index.
                    ParallelBuffers parallelBuffers = (ParallelBuffers) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    if (element instanceof ScopedThreadContext) {
                        ScopedThreadContext scopedThreadContext = (ScopedThreadContext) element;
                        // The value returned by updateThreadContext is stored at the same index as
                        // its element in jobs, so values[i] pairs with jobs[i].
                        Object oldState = scopedThreadContext.updateThreadContext(parallelBuffers.scope);
                        Object[] values = parallelBuffers.values;
                        int index = parallelBuffers.index;
                        values[index] = oldState;
                        ScopedThreadContext[] jobs = parallelBuffers.jobs;
                        // The index advances once per match, so both arrays need room for every
                        // matching element or the store throws ArrayIndexOutOfBoundsException.
                        parallelBuffers.index = index + 1;
                        jobs[index] = scopedThreadContext;
                    }
                    return parallelBuffers;
                }
            case 27:
                {
                    SaverScope saverScope = (SaverScope) first;
                    // Saves three floats in a fixed order: height offset limit, height offset,
                    // content offset.
                    Float[] values = new Float[3];
                    TopAppBarState topAppBarState = (TopAppBarState) second;
                    values[0] = topAppBarState.getHeightOffsetLimit();
                    values[1] = topAppBarState.getHeightOffset();
                    values[2] = topAppBarState.getContentOffset();
                    return CollectionsKt.listOf(values);
                }
            // Setter mode that applies second as the group's clip path list and returns the unit
            // value.
            case 28:
                ((GroupComponent) first).setClipPathData((List) second);
                return unit;
            // Any mode without its own case lands here and returns the unit value without reading
            // either argument.
            default:
                // left out: PathComponent.setStrokeLineCap-BeK7IIE and StrokeCap.unbox-impl can't be had (Kotlin-mangled): ((PathComponent) first).setStrokeLineCap_BeK7IIE(((StrokeCap) second).unbox_impl());
                return unit;
        }
    }
}
