package unnamed;

import androidx.camera.camera2.impl.Camera2Logger;
import androidx.camera.core.Logger;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Velocity;
import androidx.tracing.EmptyTraceContext;
import androidx.window.embedding.EmbeddingBackend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One Invoker whose behaviour is picked by switching_field, each value naming a fixed one-argument
 * function. The argument must have the type the chosen case casts to, or the cast throws
 * ClassCastException.
 */
public final class MultiCaseFunction implements Invoker {
    public final byte switching_field;

    public MultiCaseFunction(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.Invoker
    public final Object invoke(Object obj) {
        // Several selectors share a target: 6 and 9, 11 and 12, 14 and 15, 17 and 20, 18 and 19,
        // 21 and 22, 23 and 24. Any value other than 0 to 27, negatives included, acts like 28.
        // Renumbering cases changes behaviour for every caller that stores the byte.
        switch (this.switching_field) {
            case 0:
                return ignoreVelocity((Velocity) obj);
            case 1:
                return acceptAnyPointerType((PointerType) obj);
            case 2:
                return acceptAnyDrawerValue((DrawerValue) obj);
            // left out: NavigationDrawerKt.access$getDrawerPositionalThreshold$p can't be had (synthetic accessor of a private compose constant)
//             case 3:
//                 // obj must be a non-null Float, since unboxing null throws NullPointerException.
//                 return scaleByPositionalThreshold(((Float) obj).floatValue());
            case 4:
                return supportOptionalD((FormatComboRegistry.Builder.ContainerScope) obj);
            case 5:
                return supportAE((FormatComboRegistry.Builder.ContainerScope) obj);
            case 6:
                return supportAEF((FormatComboRegistry.Builder.ContainerScope) obj);
            case 7:
                return supportStandardCodecsAndADEF((FormatComboRegistry.Builder.ContainerScope) obj);
            case 8:
                return supportVp8AndB((FormatComboRegistry.Builder.ContainerScope) obj);
            case 9:
                return supportAEF((FormatComboRegistry.Builder.ContainerScope) obj);
            case 10:
                return supportOptionalB((FormatComboRegistry.Builder.ContainerScope) obj);
            case 11:
                return returnBackend((EmbeddingBackend) obj);
            case 12:
                return returnBackend((EmbeddingBackend) obj);
            case 13:
                return rejectTraceName((String) obj);
            case 14:
                return logFailure((Throwable) obj);
            case 15:
                return logFailure((Throwable) obj);
            case 16:
                return setButtonRole((SemanticsPropertyReceiver) obj);
            case 17:
                return defaultFocusRequester((FocusDirection) obj);
            case 18:
                return onFocusEnterExit((FocusEnterExitScope) obj);
            case 19:
                return onFocusEnterExit((FocusEnterExitScope) obj);
            case 20:
                return defaultFocusRequester((FocusDirection) obj);
            case 21:
                return onFocusEnterExitImpl((FocusEnterExitScope) obj);
            case 22:
                return onFocusEnterExitImpl((FocusEnterExitScope) obj);
            case 23:
                return onTypefaceResult((TypefaceResult.Immutable) obj);
            case 24:
                return onTypefaceResult((TypefaceResult.Immutable) obj);
            case 25:
                return onTypefaceRequest((TypefaceRequest) obj);
            // left out: PackageSnapshot can't be had (not in the tree; named nowhere else)
//             case 26:
//                 return packageNameOf((PackageSnapshot) obj);
            case 27:
                return notifyObservers(obj);
            case 28:
                return setCheckboxRole((SemanticsPropertyReceiver) obj);
            default:
                return setCheckboxRole((SemanticsPropertyReceiver) obj);
        }
    }

    private static UnitValue ignoreVelocity(Velocity velocity) {
        return UnitValue.INSTANCE;
    }

    private static Boolean acceptAnyPointerType(PointerType pointerType) {
        DraggableElement.Companion companion = DraggableElement.Companion;
        // Accepts every pointer type.
        return Boolean.TRUE;
    }

    private static Boolean acceptAnyDrawerValue(DrawerValue it) {
        DrawerState.Companion companion = DrawerState.Companion;
        return Boolean.TRUE;
    }

    // left out: NavigationDrawerKt.access$getDrawerPositionalThreshold$p can't be had (synthetic accessor of a private compose constant)
//     private static Float scaleByPositionalThreshold(float f) {
//         DrawerState.Companion companion = DrawerState.Companion;
//         // The result is the drawer positional threshold times f, so an f of 0 always yields 0.
//         return NavigationDrawerKt.access$getDrawerPositionalThreshold$p() * f;
//     }

    private static UnitValue supportOptionalD(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // left out: DynamicRangeFormatComboRegistry.d, .h can't be had (R8-renamed private camera-video fields)
//         String d = DynamicRangeFormatComboRegistry.d;
//         // A null d gives an empty list rather than a list holding null, so no format is registered
//         // for it.
//         List list = d != null ? ListUtils.listOf(d) : EmptyListImpl.INSTANCE;
//         support.support(list, (List) DynamicRangeFormatComboRegistry.h.getValue());
        return UnitValue.INSTANCE;
    }

    private static UnitValue supportAE(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // left out: DynamicRangeFormatComboRegistry.a, .e, .h can't be had (R8-renamed private camera-video fields)
//         ArrayList list = new ArrayList(Arrays.asList(new String[]{DynamicRangeFormatComboRegistry.a,
//                 DynamicRangeFormatComboRegistry.e}));
//         support.support(list, (List) DynamicRangeFormatComboRegistry.h.getValue());
        return UnitValue.INSTANCE;
    }

    private static UnitValue supportAEF(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // left out: DynamicRangeFormatComboRegistry.a, .e, .f, .h can't be had (R8-renamed private camera-video fields)
//         ArrayList list = new ArrayList(Arrays.asList(new String[]{DynamicRangeFormatComboRegistry.a,
//                 DynamicRangeFormatComboRegistry.e, DynamicRangeFormatComboRegistry.f}));
//         support.support(list, (List) DynamicRangeFormatComboRegistry.h.getValue());
        return UnitValue.INSTANCE;
    }

    private static UnitValue supportStandardCodecsAndADEF(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // Three fixed MIME types plus registry entries a, d, e and f, all paired with list h.
        // left out: DynamicRangeFormatComboRegistry.a, .d, .e, .f, .h can't be had (R8-renamed private camera-video fields)
//         ArrayList list = new ArrayList(Arrays.asList(new String[]{"video/avc", "video/mp4v-es", "video/3gpp",
//                 DynamicRangeFormatComboRegistry.a, DynamicRangeFormatComboRegistry.d,
//                 DynamicRangeFormatComboRegistry.e, DynamicRangeFormatComboRegistry.f}));
//         support.support(list, (List) DynamicRangeFormatComboRegistry.h.getValue());
        return UnitValue.INSTANCE;
    }

    private static UnitValue supportVp8AndB(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // The VP8 entry and b are paired with list i, not h as in the other cases.
        // left out: DynamicRangeFormatComboRegistry.b, .i can't be had (R8-renamed private camera-video fields)
//         ArrayList list = new ArrayList(Arrays.asList(new String[]{"video/x-vnd.on2.vp8", DynamicRangeFormatComboRegistry.b}));
//         support.support(list, (List) DynamicRangeFormatComboRegistry.i.getValue());
        return UnitValue.INSTANCE;
    }

    private static UnitValue supportOptionalB(FormatComboRegistry.Builder.ContainerScope support) {
        DynamicRangeFormatComboRegistry registry = DynamicRangeFormatComboRegistry.INSTANCE;
        // left out: DynamicRangeFormatComboRegistry.b, .i can't be had (R8-renamed private camera-video fields)
//         String b = DynamicRangeFormatComboRegistry.b;
//         // Same rule as for d: a null b registers an empty format list.
//         List list = b != null ? ListUtils.listOf(b) : EmptyListImpl.INSTANCE;
//         support.support(list, (List) DynamicRangeFormatComboRegistry.i.getValue());
        return UnitValue.INSTANCE;
    }

    private static EmbeddingBackend returnBackend(EmbeddingBackend it) {
        return it;
    }

    private static Boolean rejectTraceName(String it) {
        EmptyTraceContext emptyTraceContext = EmptyTraceContext.INSTANCE;
        // Returns false for every name, including null.
        return Boolean.FALSE;
    }

    private static UnitValue logFailure(Throwable it) {
        // The Throwable is not read; only the debug flag for tag "CXCP" decides whether the tag is
        // looked up.
        if (Logger.isDebugEnabled("CXCP")) {
            // left out: Camera2Logger.access$getTRUNCATED_TAG$p can't be had (synthetic accessor)
//             Camera2Logger.access$getTRUNCATED_TAG$p();
        }
        return UnitValue.INSTANCE;
    }

    private static UnitValue setButtonRole(SemanticsPropertyReceiver semantics) {
        // left out: FloatingActionButtonKt.a can't be had (R8-renamed private compose constant)
//         float fabValue = FloatingActionButtonKt.a;
        // Only the role is set; the semantics get no other property here.
        // left out: SemanticsPropertiesKt.setRole-kuIjeqM and Role.Companion.getButton-o7Vup1c can't be had (Kotlin-mangled)
//         SemanticsPropertiesKt.setRole_kuIjeqM(semantics, Role.Companion.getButton_o7Vup1c());
        return UnitValue.INSTANCE;
    }

    private static FocusRequester defaultFocusRequester(FocusDirection it) {
        FocusProperties.Companion companion = FocusProperties.Companion;
        // The direction is ignored; every direction maps to the default requester.
        return FocusRequester.Companion.getDefault();
    }

    private static UnitValue onFocusEnterExit(FocusEnterExitScope it) {
        FocusProperties.Companion companion = FocusProperties.Companion;
        return UnitValue.INSTANCE;
    }

    private static UnitValue onFocusEnterExitImpl(FocusEnterExitScope it) {
        int stable = FocusPropertiesImpl.$stable;
        return UnitValue.INSTANCE;
    }

    private static UnitValue onTypefaceResult(TypefaceResult.Immutable result) {
        return UnitValue.INSTANCE;
    }

    private static UnitValue onTypefaceRequest(TypefaceRequest it) {
        FontListFontFamilyTypefaceAdapter.Companion companion = FontListFontFamilyTypefaceAdapter.Companion;
        return UnitValue.INSTANCE;
    }

    // left out: PackageSnapshot can't be had (not in the tree; named nowhere else)
//     private static String packageNameOf(PackageSnapshot it) {
//         // A null snapshot, or a null info, throws NullPointerException.
//         return it.info.packageName;
//     }

    private static UnitValue notifyObservers(Object value) {
        int stable = GlobalSnapshot.$stable;
        // Every observer runs while the snapshot lock is held, so an observer must not block on
        // another thread that needs the same lock.
        // left out: SnapshotKt.i can't be had (R8-renamed private compose observer list)
//         synchronized (SnapshotKt.getLock()) {
//             List list = SnapshotKt.i;
//             // The size is read once, so observers appended during the loop are not called in this
//             // pass.
//             int size = ((Collection) list).size();
//             for (int i = 0; i < size; i++) {
//                 ((Invoker) list.get(i)).invoke(value);
//             }
//         }
        return UnitValue.INSTANCE;
    }

    private static UnitValue setCheckboxRole(SemanticsPropertyReceiver semantics) {
        // left out: SemanticsPropertiesKt.setRole-kuIjeqM and Role.Companion.getCheckbox-o7Vup1c can't be had (Kotlin-mangled)
//         SemanticsPropertiesKt.setRole_kuIjeqM(semantics, Role.Companion.getCheckbox_o7Vup1c());
        return UnitValue.INSTANCE;
    }
}
