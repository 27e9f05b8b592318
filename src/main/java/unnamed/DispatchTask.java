package unnamed;

import android.content.Context;
import android.os.ProfilingManager;
import android.view.textclassifier.TextClassification;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination;
import androidx.camera.camera2.internal.StreamUseCaseUtil;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.AtomicBoolean;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.MediaQueryKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiMediaScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeKind;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
// left out: LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1 can't be had (synthetic lifecycle class)
// import androidx.lifecycle.LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.embedding.OverlayController;
import androidx.window.embedding.SplitController;
import androidx.window.reflection.ReflectionUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Zero-argument task whose action is picked by kind. first and second hold that action's two
 * operands, and their types depend on kind, so a kind must only be paired with the operand types
 * its branch casts to.
 */
public final class DispatchTask implements ZeroArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Uses kind 29, which reaches the default branch: the link in range goes to its own listener,
     * or is opened through uriHandler.
     */
    public DispatchTask(TextLinkScope textLinkScope, AnnotatedString.Range range, UriHandler uriHandler) {
        this.kind = (byte) 29;
        this.first = range;
        this.second = uriHandler;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // left out: HitPathTracker.b, .e, .f, .g can't be had (R8-renamed compose internals)
//                     HitPathTracker tracker = (HitPathTracker) this.first;
//                     Modifier.Node pointerNode = (Modifier.Node) this.second;
//                     if (tracker.b) {
//                         tracker.e = true;
//                         tracker.f.add(pointerNode);
//                     } else {
//                         tracker.g.removePointerInputModifierNode(pointerNode);
//                     }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // The listener gets the new stream. An IOException from it closes that stream
                    // with PROTOCOL_ERROR, and a failure while closing is dropped so the task
                    // still ends normally.
                    // left out: okhttp Http2Connection's listener and Http2Stream.close can't be had (Kotlin internal members)
//                     Connection connection = (Connection) this.first;
//                     Stream stream = (Stream) this.second;
//                     try {
//                         // Lets the checked IOException be caught here.
//                         if (false) {
//                             throw (IOException) null;
//                         }
//                         connection.listener.onStream(stream);
//                     } catch (IOException e) {
//                         try {
//                             if (false) {
//                                 throw (IOException) null;
//                             }
//                             stream.close(StreamErrorCode.PROTOCOL_ERROR, e);
//                         } catch (IOException ignored) {
//                         }
//                     }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    // left out: okhttp Http2Connection's writer, peerSettings, streams, taskQueue and Settings internals can't be had (Kotlin internal members)
//                     ConnectionReader reader = (ConnectionReader) this.first;
//                     Settings settings = (Settings) this.second;
//                     // The merged settings sit in an ActionPair so the onSettings task scheduled
//                     // below reads the same object after this method returns.
//                     ActionPair merged = new ActionPair();
//                     Connection connection = reader.connection;
//                     Stream[] streams = null;
//                     long delta;
//                     // The writer lock is held from the merge through applySettings, so other code
//                     // synchronizing on the writer never sees the new peer settings before they are
//                     // applied.
//                     synchronized (connection.writer) {
//                         synchronized (connection) {
//                             // Merges the new settings over the previous peer settings.
//                             Settings previous = connection.peerSettings;
//                             Settings combined = new Settings();
//                             // A setting id from 0 to 9 is present only if its bit in mask is set.
//                             // New values override old ones for the same id, and the rest carry
//                             // over. E.g. previous ids 1 and 4 plus new id 4 keep 1 from before and
//                             // take 4 from the new settings.
//                             for (int id = 0; id < 10; id++) {
//                                 if ((1 << id & previous.mask) != 0) {
//                                     combined.set(id, previous.values[id]);
//                                 }
//                             }
//                             for (int id = 0; id < 10; id++) {
//                                 if ((1 << id & settings.mask) != 0) {
//                                     combined.set(id, settings.values[id]);
//                                 }
//                             }
//                             merged.value = combined;
//                             // Widening to long before subtracting keeps the difference exact even
//                             // for int values at opposite extremes. E.g. a window going from 65535
//                             // to 100000 gives delta 34465.
//                             delta = (long) combined.initialWindowSize() - previous.initialWindowSize();
//                             // The streams are copied into an array under the connection lock so
//                             // their windows can be adjusted after both locks are released.
//                             if (delta != 0L && !connection.streams.isEmpty()) {
//                                 streams = (Stream[]) connection.streams.values().toArray(new Stream[0]);
//                             }
//                             connection.peerSettings = (Settings) merged.value;
//                             // The listener is called from the task queue rather than here, so it
//                             // never runs while this thread holds the writer and connection locks.
//                             TaskQueues.schedule(connection.taskQueue, connection.name + " onSettings",
//                                     new DispatchTask(connection, merged, (byte) 3));
//                         }
//                         try {
//                             connection.writer.applySettings((Settings) merged.value);
//                         } catch (IOException e) {
//                             StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
//                             connection.close(code, code, e);
//                         }
//                     }
//                     if (streams != null) {
//                         for (Stream stream : streams) {
//                             // Each window changes under the stream's own lock. Only a positive
//                             // delta wakes threads waiting on that stream; a negative one just
//                             // lowers sendWindow, possibly below zero.
//                             synchronized (stream) {
//                                 stream.sendWindow += delta;
//                                 if (delta > 0L) {
//                                     stream.notifyAll();
//                                 }
//                             }
//                         }
//                     }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    // left out: okhttp Http2Connection's listener can't be had (Kotlin internal member)
//                     Connection connection = (Connection) this.first;
//                     ActionPair merged = (ActionPair) this.second;
//                     // Runs on the connection's task queue with the settings merged by the kind 2
//                     // step.
//                     connection.listener.onSettings(connection, (Settings) merged.value);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // left out: LayoutNode.H, NodeKind.constructor-impl, NodeChain and DelegatableNodeKt accessors can't be had (R8-renamed, Kotlin-mangled, synthetic)
//                     LayoutNode layoutNode = (LayoutNode) this.first;
//                     ActionPair connection2 = (ActionPair) this.second;
//                     NodeChain chain = layoutNode.H;
//                     int semanticsKind = NodeKind.constructor_impl(8);
//                     // The aggregate kind set skips the walk when no node in the chain has the
//                     // semantics kind. Otherwise the chain is walked from tail toward head, and
//                     // every semantics node is applied to the configuration held in connection2.
//                     if ((NodeChain._access$getAggregateChildKindSet(chain) & semanticsKind) != 0) {
//                         for (Modifier.Node chainNode = chain.getTail$ui(); chainNode != null; chainNode = chainNode.getParent$ui()) {
//                             if ((chainNode.getKindSet$ui() & semanticsKind) != 0) {
//                                 Modifier.Node node = chainNode;
//                                 MutableVector destination = null;
//                                 while (node != null) {
//                                     if (node instanceof SemanticsModifierNode) {
//                                         SemanticsModifierNode node2 = (SemanticsModifierNode) node;
//                                         // Clearing starts a fresh configuration, so properties
//                                         // applied by nodes visited earlier (closer to the tail)
//                                         // are not in what connection2 ends up holding.
//                                         if (node2.getShouldClearDescendantSemantics()) {
//                                             connection2.value = new SemanticsConfiguration();
//                                             SemanticsConfiguration semanticsConfiguration = (SemanticsConfiguration) connection2.value;
//                                             semanticsConfiguration.setClearingSemantics(true);
//                                         }
//                                         // Merging is flagged on whichever configuration is
//                                         // current, including one just created by the clearing
//                                         // step.
//                                         if (node2.getShouldMergeDescendantSemantics()) {
//                                             SemanticsConfiguration semanticsConfiguration2 = (SemanticsConfiguration) connection2.value;
//                                             semanticsConfiguration2.setMergingSemanticsOfDescendants(true);
//                                         }
//                                         node2.applySemantics((SemanticsPropertyReceiver) connection2.value);
//                                     } else if ((node.getKindSet$ui() & semanticsKind) != 0 && (node instanceof DelegatingNode)) {
//                                         DelegatingNode delegatingNode = (DelegatingNode) node;
//                                         Modifier.Node delegate = delegatingNode.getDelegate$ui();
//                                         int i = 0;
//                                         while (delegate != null) {
//                                             if ((delegate.getKindSet$ui() & semanticsKind) != 0) {
//                                                 i++;
//                                                 if (i != 1) {
//                                                     if (destination == null) {
//                                                         // The stack is created only when a node has two or
//                                                         // more matching delegates. It starts with room for
//                                                         // 16 and holds nodes still to visit.
//                                                         destination = new MutableVector<>(new Modifier.Node[16], 0);
//                                                     }
//                                                     if (node != null) {
//                                                         destination.add(node);
//                                                         node = null;
//                                                     }
//                                                     destination.add(delegate);
//                                                 } else {
//                                                     node = delegate;
//                                                 }
//                                             }
//                                             delegate = delegate.getChild$ui();
//                                         }
//                                         // A single matching delegate is visited next without using the stack.
//                                         if (i == 1) {
//                                             continue;
//                                         }
//                                     }
//                                     // A plain semantics node, or a delegating node with zero or
//                                     // several matching delegates, continues with the next node
//                                     // taken from the stack.
//                                     node = DelegatableNodeKt._access$pop(destination);
//                                 }
//                             }
//                         }
//                     }
                    return UnitValue.INSTANCE;
                }
                case 5:
                    // left out: LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1 can't be had (synthetic lifecycle class)
//                     ((Lifecycle) this.first).removeObserver((LifecycleKt$eventFlow$1$invokeSuspend$$inlined$addObserver$1) this.second);
                    return UnitValue.INSTANCE;
                case 6: {
                    // left out: LinkComposer.l can't be had (R8-renamed compose internal)
//                     LinkComposer linkComposer = (LinkComposer) this.first;
//                     MovableContentStateReference movableContentState = (MovableContentStateReference) this.second;
//                     linkComposer.l(movableContentState.getContent$runtime(), movableContentState.getLocals$runtime(), movableContentState.getParameter$runtime(), true);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Object source2 = this.first;
                    // left out: MediaQueryKt.a can't be had (R8-renamed compose internal)
//                     ProvidableCompositionLocal providableCompositionLocal = MediaQueryKt.a;
                    // The lambda is read from the State at call time, so its latest value is
                    // applied to the UiMediaScope in first.
                    return ((Invoker) ((State) this.second).getValue()).invoke((UiMediaScope) source2);
                }
                case 8: {
                    Object source3 = this.first;
                    Object source4 = this.second;
                    // left out: NavigationDrawerKt.a can't be had (R8-renamed private compose constant)
//                     float drawerConstant = NavigationDrawerKt.a;
                    return new DrawerState((DrawerValue) source3, (Function1) source4);
                }
                case 9: {
                    DrawerState drawerState = (DrawerState) this.first;
                    FloatState mutableFloatState = (MutableFloatState) this.second;
                    // left out: NavigationDrawerKt.a can't be had (R8-renamed private compose constant)
//                     float drawerConstant = NavigationDrawerKt.a;
                    float floatValue = mutableFloatState.getFloatValue();
                    // Fraction of the way from the offset stored in the state to 0, clamped to
                    // 0..1. E.g. stored -300 and current offset -150 give (-150 + 300) / 300 =
                    // 0.5; an offset beyond either end clamps.
                    return Float.valueOf(RangesKt.coerceIn((drawerState.requireOffset$material3() - floatValue) / (0.0f - floatValue), 0.0f, 1.0f));
                }
                case 10: {
                    Object baseValue = this.first;
                    ZeroArgFunction source5 = (ZeroArgFunction) this.second;
                    // The callback runs only while the flag read from a is false; otherwise
                    // nothing happens.
                    // left out: NextFrameEndCallbackQueue.a and AtomicBoolean.get-impl can't be had (R8-renamed, Kotlin-mangled)
//                     if (!AtomicBoolean.get_impl(((NextFrameEndCallbackQueue) baseValue).a)) {
//                         source5.invoke();
//                         return UnitValue.INSTANCE;
//                     }
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    Object source6 = this.first;
                    Object source7 = this.second;
                    // Builds a descriptor of INT kind named by first, with no type parameters.
                    // second reaches the builder through a DispatchLambda of kind 24.
                    return SerialDescriptorsKt.buildSerialDescriptor((String) source6, PrimitiveKind.INT.INSTANCE, new SerialDescriptor[0], new DispatchLambda((NullValueSerializer) source7, (byte) 24));
                }
                case 12:
                    // left out: OverlayController.a can't be had (R8-renamed window member)
//                     ((OverlayController) this.first).a.removeOverlayInfoCallback((OverlayCallback) this.second);
                    return UnitValue.INSTANCE;
                case 13:
                    ((ProfilingManager) this.first).unregisterForAllProfilingResults((Consumer) this.second);
                    return UnitValue.INSTANCE;
                case 14: {
                    ScatterSet changes = (MutableScatterSet) this.first;
                    ControlledComposition composition = (ControlledComposition) this.second;
                    Recomposer.Companion companion = Recomposer.Companion;
                    // Walks the occupied slots of the set and records each element as written.
                    Object[] elements = changes.elements;
                    long[] metadata = changes.metadata;
                    // Metadata holds one byte per slot, eight per long. The final long is never
                    // scanned, so lastGroup is the length minus 2, and an array shorter than 2
                    // leaves nothing to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080L. A group is skipped only
                            // when every byte has its high bit set and its low bit clear, which a
                            // full slot (a byte below 128) never has.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last, where group minus lastGroup is 0. E.g. with lastGroup 3,
                                // groups 0 to 2 scan 8 slots and group 3 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & slots) < 128L) {
                                        // The slot index is group times 8 plus slot, e.g. group 2
                                        // slot 5 reads elements[21].
                                        composition.recordWriteOf(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Ends after the last group. When that group is skipped above, the
                                // lastGroup check below ends the loop instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    Class targetClass = (Class) this.first;
                    Method method = (Method) this.second;
                    String name = method.getName();
                    Class[] parameterTypes = method.getParameterTypes();
                    // getMethod throws NoSuchMethodException if targetClass has no public method
                    // with this name and these parameter types, and that exception leaves invoke
                    // through the handler at the end.
                    Method candidate = targetClass.getMethod(name, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
                    boolean isPublic = ReflectionUtils.INSTANCE.isPublic$window_release(candidate);
                    Class returnType = method.getReturnType();
                    // True only if the candidate is public and passes doesReturn for the return
                    // type of method.
                    return Boolean.valueOf(isPublic && ReflectionUtils.INSTANCE.doesReturn$window_release(candidate, returnType));
                }
                // left out: Regex's private nativePattern and findNext can't be had (kotlin.text internals)
//                 case 16: {
//                     Object source8 = this.first;
//                     Object source9 = this.second;
//                     Matcher matcher = ((PatternHolder) source8).pattern.matcher((CharSequence) source9);
//                     // Searches the whole input in second, starting at index 0.
//                     return RegexFinder.find(matcher, 0, (CharSequence) source9);
//                 }
                case 17: {
                    Ref.BooleanRef booleanHolder = (Ref.BooleanRef) this.first;
                    ZeroArgFunction supplier = (ZeroArgFunction) this.second;
                    // A supplier result that is not a Boolean throws ClassCastException here.
                    booleanHolder.element = (Boolean) supplier.invoke();
                    return UnitValue.INSTANCE;
                }
                case 18:
                    ((RetainedValueHolder) this.first).readoptUnder$runtime_retain((RetainedValuesStore) this.second);
                    return UnitValue.INSTANCE;
                // left out: SafeWindowAreaComponentProvider.a can't be had (R8-renamed window member)
//                 case 19: {
//                     Object source10 = this.first;
//                     SafeWindowAreaComponentProvider provider = (SafeWindowAreaComponentProvider) this.second;
//                     // A missing getWindowAreaComponent throws NoSuchMethodException rather than
//                     // returning false; a non-public one gives false.
//                     Method method5 = source10.getClass().getMethod("getWindowAreaComponent", new Class[0]);
//                     boolean isPublic = ReflectionUtils.INSTANCE.isPublic$window_release(method5);
//                     if (!isPublic) {
//                         return Boolean.FALSE;
//                     }
//                     // The expected return type is loaded by name through provider.a. True needs
//                     // getWindowAreaComponent to pass doesReturn for that class.
//                     Class windowAreaComponentClass = provider.a.loadClass("androidx.window.extensions.area.WindowAreaComponent");
//                     return Boolean.valueOf(ReflectionUtils.INSTANCE.doesReturn$window_release(method5, windowAreaComponentClass));
//                 }
                case 20:
                    ((Ref.ObjectRef) this.first).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((SelectableTextAnnotatedStringNode) this.second, PinnableContainerKt.getLocalPinnableContainer());
                    return UnitValue.INSTANCE;
                // left out: IntSize.unbox-impl and SelectionManagerKt's mangled magnifier member can't be had (Kotlin-mangled)
//                 case 21:
//                     // The current container size from the state is passed unboxed, and the center
//                     // comes back boxed as an Offset.
//                     return Offset.box_impl(SelectionManagerKt.calculateSelectionMagnifierCenterAndroid_O0kMr_c((SelectionManager) this.first, ((IntSize) ((MutableState) this.second).getValue()).unbox_impl()));
                case 22:
                    // left out: SplitController.a can't be had (R8-renamed window member)
//                     ((SplitController) this.first).a.removeSplitListenerForActivity((OverlayCallback) this.second);
                    return UnitValue.INSTANCE;
                // left out: SupportedSurfaceCombination.a can't be had (R8-renamed camera2 member)
//                 case 23: {
//                     Object combination = this.first;
//                     Object surfaceConfigs = this.second;
//                     SupportedSurfaceCombination.Companion companion2 = SupportedSurfaceCombination.Companion_2;
//                     StreamUseCaseUtil streamUseCaseUtil = StreamUseCaseUtil.INSTANCE;
//                     return Boolean.valueOf(streamUseCaseUtil.areStreamUseCasesAvailableForSurfaceConfigs(((SupportedSurfaceCombination) combination).a, (List) surfaceConfigs));
//                 }
                case 24: {
                    Object source12 = this.first;
                    Object source13 = this.second;
                    // left out: SwipeToDismissBoxKt.a can't be had (R8-renamed private compose constant)
//                     float swipeConstant = SwipeToDismissBoxKt.a;
                    return new SwipeToDismissBoxState((SwipeToDismissBoxValue) source12, (Function1) source13);
                }
                case 25: {
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, classification);
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.first;
                    Ref.IntRef signHolder = (Ref.IntRef) this.second;
                    // left out: TextFieldCoreModifierNode.t can't be had (R8-renamed compose field)
//                     textFieldCoreModifierNode.t.getVisualText();
                    int intValue = textFieldCoreModifierNode.isAttached()
                            && CompositionLocalConsumerModifierNodeKt.currentValueOf(textFieldCoreModifierNode, CompositionLocalsKt.getLocalWindowInfo()).isWindowFocused() ? 1 : 2;
                    // The sign flips on every call.
                    int value2 = signHolder.element;
                    // E.g. sign 1 while focused yields 1, then -1, then 1. While unfocused it
                    // yields 2, then -2, so two successive results always differ even when focus
                    // does not change.
                    signHolder.element = value2 * -1;
                    return Integer.valueOf(value2 * intValue);
                }
                case 27: {
                    TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.first;
                    TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.second;
                    // Focus is requested only when the window and the field are not already both
                    // focused, so repeated calls do not request it again.
                    if (!textFieldSelectionState.isWindowAndTextFieldFocused()) {
                        // left out: TextFieldDecoratorModifierNode._access$requestFocus can't be had (synthetic accessor)
//                         TextFieldDecoratorModifierNode._access$requestFocus(textFieldDecoratorModifierNode);
                        return UnitValue.INSTANCE;
                    }
                    return UnitValue.INSTANCE;
                }
                // left out: IntSize.unbox-impl and TextFieldSelectionManagerKt's mangled magnifier member can't be had (Kotlin-mangled)
//                 case 28:
//                     return Offset.box_impl(TextFieldSelectionManagerKt.calculateSelectionMagnifierCenterAndroid_O0kMr_c((TextFieldSelectionManager) this.first, ((IntSize) ((MutableState) this.second).getValue()).unbox_impl()));
                default: {
                    AnnotatedString.Range range = (AnnotatedString.Range) this.first;
                    UriHandler uriHandler = (UriHandler) this.second;
                    LinkAnnotation item = (LinkAnnotation) range.getItem();
                    // A link's own listener takes precedence; a Url without one is opened through
                    // uriHandler.
                    if (item instanceof LinkAnnotation.Url) {
                        LinkInteractionListener listener = ((LinkAnnotation.Url) item).getLinkInteractionListener();
                        if (listener != null) {
                            listener.onClick(item);
                        } else {
                            try {
                                // A URI that uriHandler rejects with IllegalArgumentException is
                                // dropped, so the click does nothing rather than throwing.
                                uriHandler.openUri(((LinkAnnotation.Url) item).getUrl());
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                    } else if (item instanceof LinkAnnotation.Clickable) {
                        // Clickable has no fallback: without a listener nothing happens. Other
                        // annotation types are ignored.
                        LinkInteractionListener listener2 = ((LinkAnnotation.Clickable) item).getLinkInteractionListener();
                        if (listener2 != null) {
                            listener2.onClick(item);
                            return UnitValue.INSTANCE;
                        }
                        return UnitValue.INSTANCE;
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, without wrapping, e.g.
            // NoSuchMethodException from the reflection branches.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked exception passes through a method that
     * declares none. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
