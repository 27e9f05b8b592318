/*
 * Runs one of many two-argument callbacks used by Compose, with the body picked by a byte fixed at
 * construction. The bodies fall into groups: save functions that reduce a draggable, bottom app
 * bar or carousel state to a saveable value; setters that copy the second argument onto a layout
 * node's interop view holder or onto a UI node; folds that build comma-separated text; and
 * composable lambdas that only do skip and trace bookkeeping. Each case casts both arguments
 * without checking, so callers must pass the types that case expects or a ClassCastException
 * follows. Calls share no state beyond the final selector.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import android.view.View;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ComposableSingletons$SubcomposeLayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposableSingletons$Wrapper_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt;
import androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

// Several two-argument lambdas merged into one class; kind picks the body.
public final class ComposeSwitchBlock implements TwoArgFunction {
    /**
     * Selects the body on every call; it is final and set once, so an instance always runs the
     * same case.
     */
    public final byte kind;

    public ComposeSwitchBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit singleton returned by the cases that run for their side effect; the save and fold
        // cases return their computed value instead.
        UnitValue unit = UnitValue.INSTANCE;
        // Bytes 0 to 28 have their own case, and every other byte value, negatives included,
        // reaches the default, which sets a measure policy.
        switch (kind) {
            case 0:
                SaverScope scope = (SaverScope) obj;
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) obj2;
                // Save function for the material3 internal anchored-draggable state: only the
                // current anchor value is kept, so an in-progress drag offset is not part of the
                // result.
                Object currentValue = anchoredDraggableState.getCurrentValue();
                return currentValue;
            case 1:
                SaverScope saverScope = (SaverScope) obj;
                // Cases 1 to 3 do the same for the foundation AnchoredDraggableState; the scope
                // argument is unused in all four.
                androidx.compose.foundation.gestures.AnchoredDraggableState anchoredDraggableState2 = (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2;
                Object currentValue2 = anchoredDraggableState2.getCurrentValue();
                return currentValue2;
            case 2:
                SaverScope saverScope2 = (SaverScope) obj;
                androidx.compose.foundation.gestures.AnchoredDraggableState anchoredDraggableState3 = (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2;
                Object currentValue3 = anchoredDraggableState3.getCurrentValue();
                return currentValue3;
            case 3:
                SaverScope saverScope3 = (SaverScope) obj;
                androidx.compose.foundation.gestures.AnchoredDraggableState anchoredDraggableState4 = (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2;
                Object currentValue4 = anchoredDraggableState4.getCurrentValue();
                return currentValue4;
            case 4:
                // Cases 4 to 13 each push one property onto the given node's interop view holder
                // and return unit.
                LayoutNode layoutNode = (LayoutNode) obj;
                Density density = (Density) obj2;
                layoutNode.getInteropViewFactoryHolder$ui().setDensity(density);
                return unit;
            case 5:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                layoutNode2.getInteropViewFactoryHolder$ui().setLifecycleOwner(lifecycleOwner);
                return unit;
            case 6:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) obj2;
                layoutNode3.getInteropViewFactoryHolder$ui().setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            case 7:
                LayoutNode layoutNode4 = (LayoutNode) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // Here the holder is used as a plain View, whose setLayoutDirection takes 0 for
                // left-to-right and 1 for right-to-left.
                View b4 = layoutNode4.getInteropViewFactoryHolder$ui();
                int i = 0;
                switch (layoutDirection) {
                    case Rtl:
                        i = 1;
                        // falls through: Rtl applies 1, Ltr applies 0
                    case Ltr:
                        b4.setLayoutDirection(i);
                        break;
                    default:
                        Failures.noBranchMatched();
                        unit = null;
                        break;
                }
                return unit;
            case 8:
                // Cases 8 to 12 cast the holder to ViewFactoryHolder because the reset, update and
                // release setters exist only there; a holder of any other View type throws
                // ClassCastException.
                LayoutNode layoutNode5 = (LayoutNode) obj;
                Invoker invoker = (Invoker) obj2;
                ((ViewFactoryHolder) layoutNode5.getInteropViewFactoryHolder$ui()).setResetBlock(invoker);
                return unit;
            case 9:
                LayoutNode layoutNode6 = (LayoutNode) obj;
                Invoker invoker2 = (Invoker) obj2;
                ((ViewFactoryHolder) layoutNode6.getInteropViewFactoryHolder$ui()).setUpdateBlock(invoker2);
                return unit;
            case 10:
                LayoutNode layoutNode7 = (LayoutNode) obj;
                Invoker invoker3 = (Invoker) obj2;
                ((ViewFactoryHolder) layoutNode7.getInteropViewFactoryHolder$ui()).setReleaseBlock(invoker3);
                return unit;
            case 11:
                LayoutNode layoutNode8 = (LayoutNode) obj;
                Invoker invoker4 = (Invoker) obj2;
                ((ViewFactoryHolder) layoutNode8.getInteropViewFactoryHolder$ui()).setUpdateBlock(invoker4);
                return unit;
            case 12:
                LayoutNode layoutNode9 = (LayoutNode) obj;
                Invoker invoker5 = (Invoker) obj2;
                ((ViewFactoryHolder) layoutNode9.getInteropViewFactoryHolder$ui()).setReleaseBlock(invoker5);
                return unit;
            case 13:
                LayoutNode layoutNode10 = (LayoutNode) obj;
                Modifier modifier = (Modifier) obj2;
                layoutNode10.getInteropViewFactoryHolder$ui().setModifier(modifier);
                return unit;
            case 14:
                SaverScope saverScope4 = (SaverScope) obj;
                BottomAppBarState bottomAppBarState = (BottomAppBarState) obj2;
                BottomAppBarState.Companion companion = BottomAppBarState.Companion;
                // Saves the bar state as a three-element Float list in a fixed order (height
                // offset limit, height offset, content offset); position is the only thing that
                // tells the values apart.
                return CollectionsKt.listOf(new Float[]{bottomAppBarState.getHeightOffsetLimit(), bottomAppBarState.getHeightOffset(), bottomAppBarState.getContentOffset()});
            case 15:
                SaverScope saverScope5 = (SaverScope) obj;
                CarouselPagerState carouselPagerState = (CarouselPagerState) obj2;
                CarouselPagerState.Companion companion2 = CarouselPagerState.Companion;
                // The offset fraction is clamped into -0.5..0.5 before saving, so 0.7 is stored as
                // 0.5 and -0.9 as -0.5, while the page and page count are kept as read.
                return CollectionsKt.listOf(new Object[]{carouselPagerState.getCurrentPage(), RangesKt.coerceIn(carouselPagerState.getCurrentPageOffsetFraction(), -0.5f, 0.5f), carouselPagerState.getPageCountState().getValue()});
            case 16:
                SaverScope saverScope6 = (SaverScope) obj;
                CarouselState carouselState = (CarouselState) obj2;
                // Same three values as case 15, read from the carousel's pager state, but with no
                // clamp on the offset fraction.
                return CollectionsKt.listOf(new Object[]{carouselState.getPagerState$material3().getCurrentPage(), carouselState.getPagerState$material3().getCurrentPageOffsetFraction(), carouselState.getPagerState$material3().getPageCount()});
            case 17:
                String str = (String) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // Folds coroutine context elements into text: an empty accumulator yields just the
                // element, so folding A then B gives "A" and then "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return new StringBuilder(str).append(", ").append(contextElement).toString();
            case 18:
                StringBuilder sb = (StringBuilder) obj;
                Modifier.Element element = (Modifier.Element) obj2;
                int i2 = CombinedModifier.$stable;
                // A separator is added only once the builder holds more than one character, so a
                // builder of length 1 gets the element appended directly, while one of length 5
                // gets ", " first.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(element);
                return sb;
            case 19:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$AndroidDialog_androidKt composableSingletons$AndroidDialog_androidKt = ComposableSingletons$AndroidDialog_androidKt.INSTANCE;
                // Shared by cases 19 to 25: when the low two bits of the flags equal 2 (for
                // example 6, since 6 & 3 = 2) the first argument is false and the composer may
                // skip, in which case skipToGroupEnd moves past the group's recorded contents; any
                // other low-bit value passes true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Nothing runs between the trace start and end, so an executed call only
                        // records the trace section, and only when tracing is on at each check.
                        ComposerKt.traceEventStart(210148896, intValue, -1, "androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt.lambda$210148896.<anonymous> (AndroidDialog.android.kt:301)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$AndroidPopup_androidKt composableSingletons$AndroidPopup_androidKt = ComposableSingletons$AndroidPopup_androidKt.INSTANCE;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1131826196, intValue2, -1, "androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt.lambda$-1131826196.<anonymous> (AndroidPopup.android.kt:698)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposableSingletons$CompositionKt composableSingletons$CompositionKt = ComposableSingletons$CompositionKt.INSTANCE;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(954879418, intValue3, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda$954879418.<anonymous> (Composition.kt:679)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposableSingletons$CompositionKt composableSingletons$CompositionKt2 = ComposableSingletons$CompositionKt.INSTANCE;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1918065384, intValue4, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda$1918065384.<anonymous> (Composition.kt:927)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposableSingletons$RecomposerKt composableSingletons$RecomposerKt = ComposableSingletons$RecomposerKt.INSTANCE;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091980426, intValue5, -1, "androidx.compose.runtime.ComposableSingletons$RecomposerKt.lambda$-1091980426.<anonymous> (Recomposer.kt:469)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposableSingletons$SubcomposeLayoutKt composableSingletons$SubcomposeLayoutKt = ComposableSingletons$SubcomposeLayoutKt.INSTANCE;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(641200809, intValue6, -1, "androidx.compose.ui.layout.ComposableSingletons$SubcomposeLayoutKt.lambda$641200809.<anonymous> (SubcomposeLayout.kt:640)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposableSingletons$Wrapper_androidKt composableSingletons$Wrapper_androidKt = ComposableSingletons$Wrapper_androidKt.INSTANCE;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1759434350, intValue7, -1, "androidx.compose.ui.platform.ComposableSingletons$Wrapper_androidKt.lambda$-1759434350.<anonymous> (Wrapper.android.kt:101)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 26:
                // Cases 26 to 28 and the default set one property directly on the ComposeUiNode
                // with no holder in between; the companion lookup does not affect the result.
                ComposeUiNode composeUiNode = (ComposeUiNode) obj;
                Modifier modifier2 = (Modifier) obj2;
                ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
                composeUiNode.setModifier(modifier2);
                return unit;
            case 27:
                ComposeUiNode composeUiNode2 = (ComposeUiNode) obj;
                Density density2 = (Density) obj2;
                ComposeUiNode.Companion companion6 = ComposeUiNode.Companion;
                composeUiNode2.setDensity(density2);
                return unit;
            case 28:
                ComposeUiNode composeUiNode3 = (ComposeUiNode) obj;
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj2;
                ComposeUiNode.Companion companion7 = ComposeUiNode.Companion;
                composeUiNode3.setCompositionLocalMap(compositionLocalMap);
                return unit;
            default:
                ComposeUiNode composeUiNode4 = (ComposeUiNode) obj;
                MeasurePolicy measurePolicy = (MeasurePolicy) obj2;
                ComposeUiNode.Companion companion8 = ComposeUiNode.Companion;
                composeUiNode4.setMeasurePolicy(measurePolicy);
                return unit;
        }
    }
}
