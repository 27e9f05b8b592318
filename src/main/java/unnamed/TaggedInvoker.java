/*
 * Pairs one target object with a kind byte so a single ZeroArgFunction class can stand for many
 * small no-argument calls; invoke switches on kind, casts target to the type that branch expects
 * and performs that one action. Branches that only cause an effect return UnitValue.INSTANCE,
 * while the others return a read, computed or newly built value. Both fields are final, so an
 * instance always runs the same branch, and a target whose type does not match its kind fails with
 * ClassCastException when invoked.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.layout.LayoutBoundsHolder;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.compose.ui.modifier.ModifierLocalManager;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.window.PopupLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateReader;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateWriter;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

// Role: invoker for lambdas, takes nothing returns something, tag to know type.
public final class TaggedInvoker implements ZeroArgFunction {

    /**
     * Values 0 to 28 select a branch; any other value reaches the default, which returns target
     * cast to ViewParent.
     */
    public final byte kind;
    public final Object target;

    public TaggedInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        return switch (kind) {

            case 0 -> FilesystemPlugin.c((FilesystemPlugin) target);

            case 1 -> {
                ((FocusTargetNode) target).fetchFocusProperties$ui();
                yield UnitValue.INSTANCE;
            }

            // Maps each feature type to a fixed int, e.g. IMAGE_FORMAT gives 3 and
            // RECORDING_QUALITY gives 4; any other type calls AppFinisher.finish and yields null.
            case 2 -> switch (((GroupableFeature) target).getFeatureTypeInternal()) {
                case DYNAMIC_RANGE -> 0;
                case IMAGE_FORMAT -> 3;
                case FPS_RANGE -> 1;
                case VIDEO_STABILIZATION -> 2;
                case RECORDING_QUALITY -> 4;
                default -> {
                    AppFinisher.finish();
                    yield null;
                }
            };

            case 3 -> {
                var connection = (ProtocolConnection) target;
                try {
                    // The frame arguments are passed as given; on IOException the connection is
                    // closed with PROTOCOL_ERROR for both codes and the exception as cause, and
                    // the branch still returns UnitValue instead of throwing.
                    connection.writer.sendFrame(2, 0, false);
                } catch (IOException e) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                yield UnitValue.INSTANCE;
            }

            // The float duration scale read from the holder's coroutine context is boxed into the
            // Object result.
            case 4 -> SuspendAnimationKt.getDurationScale(((AnimationStateHolder) target).getCoroutineContext());

            case 5 -> {
                // Cases 5 and 6 run the same lookup on two different InputMethodManagerImpl
                // classes, going through each one's a field to its context; the cast throws if the
                // service is some other type, while a null service passes through as null.
                Object systemService = ((InputMethodManagerImpl) target).a.getContext().getSystemService("input_method");
                yield (InputMethodManager) systemService;
            }

            case 6 -> {
                Object systemService2 = ((androidx.compose.foundation.text.input.internal.InputMethodManagerImpl) target).a.getContext().getSystemService("input_method");
                yield (InputMethodManager) systemService2;
            }

            // The cast requires the layout info state to hold a LazyGridMeasureResult when this
            // runs.
            case 7 -> ((LazyGridMeasureResult) ((LazyGridState) target).getLayoutInfoState$foundation().getValue()).getStickingItemsCombinedSize();

            case 8 -> {
                DrawModifierNode displayingNode = ((LazyLayoutItemAnimator) target).getDisplayingNode();
                // With no displaying node there is nothing to invalidate, and the branch still
                // returns UnitValue.
                if (displayingNode != null) DrawModifierNodeKt.invalidateDraw(displayingNode);
                yield UnitValue.INSTANCE;
            }

            // Builds a new connection on every call; false is the fullEditor flag.
            case 9 -> new BaseInputConnection(((LegacyTextInputMethodRequest) target).a, false);

            case 10 -> {
                ((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) target).a.endLifecycleTransition();
                yield UnitValue.INSTANCE;
            }

            case 11 -> ((ModalWideNavigationRailState) target).b;

            case 12 -> {
                ((ModifierLocalManager) target).triggerUpdates();
                yield UnitValue.INSTANCE;
            }

            case 13 -> ((NestedScrollDispatcher) target).d;

            case 14 -> ((NestedScrollNode) target).a();

            case 15 -> {
                OnVisibilityChangedNode onVisibilityChangedNode = (OnVisibilityChangedNode) target;
                LayoutBoundsHolder layoutBoundsHolder = onVisibilityChangedNode.r;
                // Bounds are null when there is no holder; Objects.equals treats null against null
                // as unchanged, so forceUpdate runs only when the value stored in x actually
                // differs.
                RelativeLayoutBounds bounds = layoutBoundsHolder != null ? layoutBoundsHolder.getBounds() : null;
                if (!Objects.equals(onVisibilityChangedNode.x, bounds)) {
                    onVisibilityChangedNode.x = bounds;
                    onVisibilityChangedNode.forceUpdate();
                }
                yield UnitValue.INSTANCE;
            }

            case 16 -> {
                yield Camera2CameraInfo.Companion.create(((PhysicalCameraInfoAdapter) target).a);
            }

            case 17 -> {
                var base = (PolymorphicBaseSerializer) target;
                // Builds a new descriptor on every call, named kotlinx.serialization.Polymorphic
                // with POLYMORPHIC kind and an empty Module array; the builder receives the base
                // serializer, and the result keeps base.baseClass.
                yield new PolymorphicSerializerImpl(
                        SerialDescriptors.build(
                                "kotlinx.serialization.Polymorphic",
                                SerialKinds.POLYMORPHIC,
                                new Module[0],
                                new PolymorphicBuilder(base, (byte) 2)
                        ),
                        base.baseClass
                );
            }

            case 18 -> PopupLayout.g((PopupLayout) target);

            case 19 -> {
                RectManager rectManager = (RectManager) target;
                rectManager.i = null;
                // The finally closes the trace section even if a callback throws, so begin and end
                // stay paired on this thread.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    rectManager.dispatchCallbacks();
                } finally {
                    Trace.endSection();
                }
                yield UnitValue.INSTANCE;
            }

            case 20 -> {
                SavedStateRegistryController saveStateRegistry = ((SaveableStateRegistryWrapper) target).c;
                Bundle saved = null;
                if (saveStateRegistry != null) {
                    // Starts from an empty bundle, since copying an empty array yields another
                    // empty array.
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    SavedStateWriter.constructor_impl(bundle);
                    saveStateRegistry.performSave(bundle);
                    // Only a non-empty bundle is handed back.
                    if (!SavedStateReader.isEmpty_impl(SavedStateReader.constructor_impl(bundle))) saved = bundle;
                }
                // Null when the controller is missing or nothing was saved into the bundle.
                yield saved;
            }

            case 21 -> SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);

            case 22 -> {
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) target;
                // Each invoke adds a new Recreator observer, so invoking twice registers two.
                savedStateRegistryOwner.getLifecycle().addObserver(new Recreator(savedStateRegistryOwner));
                yield UnitValue.INSTANCE;
            }

            case 23 -> ((Scrollable2DNode) target).isAttached();

            case 24 -> {
                // Builds a new descriptor on every call around the holder, with an empty Module
                // array.
                yield SerialDescriptors.build("androidx.savedstate.serialization.serializers.SerializableValue", SerialKinds.SERIALIZABLE_VALUE, new Module[0],
                        new SerializableBuilder((SerializableHolder) target, (byte) 0));
            }

            case 25 -> ((TextFieldState) target).getText();

            case 26 -> ((PredictiveBackState) target).getValue();
            // Collapsed only when the float compares equal to 0.0f, which includes -0.0f; any
            // other value, e.g. 0.01f or -1f, gives Expanded.
            case 27 -> ((Number) ((SearchBarState) target).a.getValue()).floatValue() == 0.0f ? SearchBarValue.Collapsed : SearchBarValue.Expanded;
            case 28 -> {
                SeekableTransitionState seekableTransitionState = (SeekableTransitionState) target;
                Transition transition = seekableTransitionState.e;
                // Stores the transition's total duration in nanoseconds, or 0 when there is no
                // transition.
                seekableTransitionState.f = transition != null ? transition.getTotalDurationNanos() : 0L;
                yield UnitValue.INSTANCE;
            }
            // Returns the target itself, cast to ViewParent, for every kind outside 0 to 28.
            default -> (ViewParent) target;
        };
    }
}
