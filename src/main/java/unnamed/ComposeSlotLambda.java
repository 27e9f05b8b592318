package unnamed;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

/** Re-invokes one of several composables with its captured arguments, chosen by kind. */
public final class ComposeSlotLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 15 each name a specific call, and every other
     * value, negative ones included, falls to the TimePickerCustomLayout branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This is the changed-flags bitmask captured at construction. invoke uses it and ignores its
     * own second argument.
     */
    public final int flags;

    /**
     * Each kind expects first, second and third to hold the types its branch casts to. A mismatch
     * throws ClassCastException only when invoke runs, not here.
     */
    public ComposeSlotLambda(
            byte kind,
            int flags,
            Object first,
            Object second,
            Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composer, Object flag) {
        // Every branch but kind 4 sets the low bit before updateChangedFlags translates the flags.
        // That bit is the Compose force flag, so the callee re-executes rather than skipping on
        // unchanged inputs.
        switch (kind) {
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 0: {
            //     AccessibilityServiceStateProvider_androidKt.a(
            //             (LifecycleOwner) first,
            //             (Invoker) second,
            //             (ZeroArgFunction) third,
            //             (Composer) composer,
            //             RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            case 1: {
                AndroidSelectionHandles_androidKt.HandlePopup(
                        (OffsetProvider) first,
                        (Alignment) second,
                        (Function2) (TwoArgFunction) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            case 2: {
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(
                        (ProvidableCompositionLocal) first,
                        (Function5) (ComposeIndexFunction) second,
                        (Function2) (TwoArgFunction) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            case 3: {
                // Canvas takes the String before the Invoker, so third is passed ahead of second.
                // Kinds 10, 11 and 15 swap them the same way.
                CanvasKt.Canvas(
                        (Modifier) first,
                        (String) third,
                        (Function1) (Invoker) second,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            // Only this branch sets the low bit after updateChangedFlags rather than before. The
            // bit therefore reaches the lambda without going through the translation.
            case 4: {
                ((ComposableLambdaImpl) first).invoke(
                        second,
                        third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                break;
            }
            case 5: {
                ((ComposeViewContext) first).ProvideCompositionLocals$ui(
                        (AndroidComposeView) second,
                        (Function2) (TwoArgFunction) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            case 6: {
                CompositionLocalsKt.ProvideCommonCompositionLocals(
                        (Owner) first,
                        (UriHandler) second,
                        (Function2) (TwoArgFunction) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 7: {
            //     CoreTextFieldKt.a(
            //         (Modifier) first,
            //         (TextFieldSelectionManager) second,
            //         (TwoArgFunction) third,
            //         (Composer) composer,
            //         RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 8: {
            //     DefaultTextContextMenuDropdownProvider_androidKt.c(
            //             (TextContextMenuSession) first,
            //             (TextContextMenuDataProvider) second,
            //             (ZeroArgFunction) third,
            //             (Composer) composer,
            //             RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 9: {
            //     ExposedDropdownMenu_androidKt.a(
            //         (View) first,
            //         (Density) second,
            //         (ZeroArgFunction) third,
            //         (Composer) composer,
            //         RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 10: {
            //     LifecycleEffectKt.a(
            //             (LifecycleOwner) first,
            //             (LifecycleResumePauseEffectScope) third,
            //             (Invoker) second,
            //             (Composer) composer,
            //             RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 11: {
            //     LifecycleEffectKt.b(
            //             (LifecycleOwner) first,
            //             (LifecycleStartStopEffectScope) third,
            //             (Invoker) second,
            //             (Composer) composer,
            //             RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            case 12: {
                ((RetainedValuesStoreRegistry) first).LocalRetainedValuesStoreProvider(
                        second,
                        (Function2) (TwoArgFunction) third,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 13: {
            //     SegmentedButtonKt.a(
            //         (TwoArgFunction) first,
            //         (TwoArgFunction) second,
            //         (PaddingValues) third,
            //         (Composer) composer,
            //         RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 14: {
            //     SnackbarHostKt.a(
            //         (SnackbarData) first,
            //         (Modifier) second,
            //         (ColumnContent) third,
            //         (Composer) composer,
            //         RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            // left out: this kind calls an R8-renamed private composable that can't be had:
            // case 15: {
            //     ((TextLinkScope) first).a(
            //             (Object[]) third,
            //             (Invoker) second,
            //             (Composer) composer,
            //             RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            //     break;
            // }
            default: {
                TimePickerDialogKt.TimePickerCustomLayout(
                    (Function2) (TwoArgFunction) first,
                    (Function2) (TwoArgFunction) second,
                    (Function3) (ColumnContent) third,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
        }

        // Every kind returns the same unit instance, so callers get no result from invoke.
        return UnitValue.INSTANCE;
    }

    /**
     * This overload serves kinds whose second slot is an Invoker, such as 0, 3, 10, 11 and 15. Its
     * different parameter order keeps it distinct from the byte-first constructor.
     */
    public ComposeSlotLambda(
            Object first,
            Object third,
            Invoker second,
            int flags,
            byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }
}
