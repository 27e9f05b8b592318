/*
 * Implements one ByteFormatter whose invoke runs one of eleven bodies picked by kind, each casting
 * the four captured values and the single input to the types that body needs. The file-level
 * Suppress lets these bodies reach internal Compose members. The secondary constructors fix kind
 * to 0, 7, 1 or 10 and store their parameters in first to fourth by name, in an order that differs
 * from how they are declared. Kinds 2 to 6, 8 and 9 are only reachable through the primary
 * constructor. The bodies cover creating draggable state, per-frame animation callbacks (clamping,
 * fling, mouse-wheel scrolling, infinite transitions), text-input and prefetch effects, drawer
 * placement, text context-menu items and a menu action. Between calls, nothing is kept except what
 * the captured objects themselves hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.internal.isAutofillAvailable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.a
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Several merged lambda bodies sharing four captured values; [kind] selects which body [invoke] runs.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte,
) : ByteFormatter {

    /**
     * Kind 0. The declared order is third, first, second, fourth, but each argument is stored
     * under its own name, so positional callers must follow the declared order.
     */
    constructor(
        third: DatePickerParams,
        first: ByteFormatter,
        second: ByteFormatter,
        fourth: DatePickerParams,
    ) : this(
        first,
        second,
        third,
        fourth,
        0.toByte(),
    )

    /**
     * Kind 7. Declared order is second, third, fourth, first, so the predicate passed last is
     * stored as first and used as the cancel check.
     */
    constructor(
        second: FloatBox,
        third: MouseWheelScrollingLogic,
        fourth: NestedScrollScope,
        first: ByteFormatter,
    ) : this(
        first,
        second,
        third,
        fourth,
        7.toByte(),
    )

    /**
     * Kind 1. first may be null, in which case body 1 skips calling the block.
     */
    constructor(
        second: Animatable<*, *>,
        third: AnimationState<*, *>,
        first: ByteFormatter?,
        fourth: PluginCall2,
    ) : this(
        first,
        second,
        third,
        fourth,
        1.toByte(),
    )

    /**
     * Kind 10. The selection and toolbar states are declared last but stored as first and second,
     * and fourth may be null.
     */
    constructor(
        third: DatePickerParams,
        fourth: DatePickerParams?,
        first: TextFieldSelectionState,
        second: TextToolbarState,
    ) : this(
        first,
        second,
        third,
        fourth,
        10.toByte(),
    )

    /**
     * Each branch casts the captured values and the input without checking, so a mismatch between
     * kind and the stored types shows up here as a ClassCastException, not at construction. Any
     * kind outside 0 to 9 falls through to the menu-action branch.
     */
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val positional: ByteFormatter = first as ByteFormatter
                val velocity: DatePickerParams = third as DatePickerParams
                val spec: DatePickerParams = fourth as DatePickerParams
                val confirm: ByteFormatter = second as ByteFormatter
                // input is passed first, followed by the positional threshold, the velocity
                // threshold, the spec and the confirm callback. None of the captured values is
                // changed.
                return AnchoredDraggableState(
                    input,
                    positional,
                    velocity,
                    spec,
                    confirm,
                )
            }
            1 -> {
                val animatable = second as Animatable<Any?, AnimationVector>
                val endState = third as AnimationState<Any?, AnimationVector>
                val block = first as ByteFormatter?
                val clampingNeeded = fourth as PluginCall2
                val scope = input as AnimationScope<Any?, AnimationVector>
                // Copies the scope's current frame into the Animatable's internal state first, so
                // both the comparison below and the block see this frame.
                scope.updateState(animatable.internalState)
                // The result of a for the current value is compared with the value itself, and any
                // difference takes the cancelling path.
                val clamped = animatable.a(scope.value)
                if (clamped != scope.value) {
                    // The order matters. The internal state and endState get the new value before
                    // the block runs, the animation is then cancelled, and only after that is the
                    // flag set, so the block observes the adjusted value.
                    animatable.internalState.value = clamped
                    endState.value = clamped
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    clampingNeeded.value = true
                } else {
                    // When the value is unchanged, the block still runs on every frame and the
                    // animation keeps going.
                    block?.invoke(animatable)
                }
                return Unit
            }
            2 -> {
                val value: LegacyTextFieldState = first as LegacyTextFieldState
                val textInputService: TextInputService = second as TextInputService
                val value2: TextFieldValue = third as TextFieldValue
                val imeOptions: ImeOptions = fourth as ImeOptions
                val scope: DisposableEffectScope = input as DisposableEffectScope
                // Input is restarted only while the field has focus. The new session replaces the
                // one stored in the state and carries the new value and IME options.
                if (value.hasFocus) {
                    value.inputSession = TextFieldDelegate.restartInput(
                        textInputService,
                        value2,
                        value.processor,
                        imeOptions,
                        value.onValueChange,
                        value.onImeActionPerformed,
                    )
                }
                // Disposal releases nothing here, and the session stays in the state.
                return scope.onDispose { }
            }
            3 -> {
                val lastValue: FloatBox = first as FloatBox
                val scrollScope: ScrollScope = second as ScrollScope
                val velocityLeft: FloatBox = third as FloatBox
                val flingBehavior: DefaultFlingBehavior = fourth as DefaultFlingBehavior
                val scope: AnimationScope<Float, AnimationVector1D> =
                    input as AnimationScope<Float, AnimationVector1D>
                val floatValue: Float = scope.value
                // Only the change since the last frame is scrolled, while lastValue keeps the
                // absolute animated value. For example, a value of 10 after 4 gives a delta of 6.
                val floatValue2: Float = floatValue - lastValue.value
                val floatValue3: Float = scrollScope.scrollBy(floatValue2)
                lastValue.value = scope.value
                velocityLeft.value = scope.velocity
                // If the scroll consumed noticeably less than was asked, the fling is cancelled.
                // For example, 6 requested and 5 consumed leaves 1, which is above 0.5. lastValue
                // and velocityLeft are updated before this check, so they always reflect this
                // frame.
                if (abs(floatValue2 - floatValue3) > 0.5f) {
                    scope.cancelAnimation()
                }
                // Counted on every frame, whether or not the fling was cancelled.
                flingBehavior.lastAnimationCycleCount++
                return Unit
            }
            4 -> {
                val playTimeState: MutableState<State<Long>?> = first as MutableState<State<Long>?>
                val transition: InfiniteTransition = second as InfiniteTransition
                val lastDurationScale: FloatBox = third as FloatBox
                val coroutineScope: AnimationStateHolder = fourth as AnimationStateHolder
                val frameTime = input as Long
                val playTime = playTimeState.value
                // A play-time state that is set takes precedence over the frame clock, but d is
                // still reset from frameTime below.
                val time: Long = if (playTime != null) playTime.value else frameTime
                // Long.MIN_VALUE in d, or a duration scale that differs from the last one seen,
                // restarts timing from this frame and resets every entry in b.
                if ((transition.d == Long.MIN_VALUE) ||
                    (lastDurationScale.value != coroutineScope.coroutineContext.durationScale)
                ) {
                    transition.d = frameTime
                    val vector = transition.b
                    val content = vector.content
                    var i = 0
                    val size = vector.size
                    while (i < size) {
                        (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).reset()
                        i++
                    }
                    lastDurationScale.value = coroutineScope.coroutineContext.durationScale
                }
                // A zero scale makes every entry in b jump to its end and skips onFrame, which
                // also keeps the division below away from zero.
                if (lastDurationScale.value == 0.0f) {
                    val vector2 = transition.b
                    val content2 = vector2.content
                    var j = 0
                    val size2 = vector2.size
                    while (j < size2) {
                        (content2[j] as InfiniteTransition.TransitionAnimationState<*, *>).skipToEnd()
                        j++
                    }
                    return Unit
                }
                // Elapsed time is divided by the scale. With d at 1000 and time at 1500, a scale
                // of 0.5 gives 1000 and a scale of 2 gives 250.
                transition.onFrame(((time - transition.d).toFloat() / lastDurationScale.value).toLong())
                return Unit
            }

            5 -> {
                val accumulated: ActionPair = first as ActionPair
                val transform: ColumnContent = second as ColumnContent
                val annotatedString: AnnotatedString = third as AnnotatedString
                val mutableIntIntMap: MutableIntIntMap = fourth as MutableIntIntMap
                val list: List<*> = input as List<*>
                // input must hold at least two numbers, used as a start and an end index that are
                // passed with the text to transform.
                val iValue: Int = (list[0] as Number).toInt()
                val iValue2: Int = (list[1] as Number).toInt()
                val previous: Any? = accumulated.value
                val piece: Any? = transform.invoke(annotatedString.text, iValue, iValue2)
                // The string template turns a null previous value or piece into the text null. For
                // example, previous ab and piece cd give abcd, and the end index then maps to 4,
                // the joined length so far. A repeated end index overwrites the earlier length.
                val joined: String = "$previous$piece"
                accumulated.value = joined
                mutableIntIntMap[iValue2] = joined.length
                return Unit
            }

            6 -> {
                val lazyLayoutPrefetchState: LazyLayoutPrefetchState = first as LazyLayoutPrefetchState
                val lazyLayoutItemContentFactory: LazyLayoutItemContentFactory = second as LazyLayoutItemContentFactory
                val subcomposeLayoutState: SubcomposeLayoutState = third as SubcomposeLayoutState
                val prefetchScheduler: PrefetchScheduler = fourth as PrefetchScheduler
                val scope: DisposableEffectScope = input as DisposableEffectScope
                // The provider exists only while the effect is active, and onDispose clears it so
                // no provider outlives the effect.
                lazyLayoutPrefetchState.prefetchHandleProvider =
                    PrefetchHandleProvider(
                        lazyLayoutItemContentFactory,
                        subcomposeLayoutState,
                        prefetchScheduler,
                    )
                return scope.onDispose {
                    lazyLayoutPrefetchState.prefetchHandleProvider = null
                }
            }

            7 -> {
                val lastValue: FloatBox = second as FloatBox
                val mouseWheelScrollingLogic: MouseWheelScrollingLogic = third as MouseWheelScrollingLogic
                val nestedScrollScope: NestedScrollScope = fourth as NestedScrollScope
                val shouldCancel: ByteFormatter = first as ByteFormatter
                val animationScope: AnimationScope<Float, AnimationVector1D> =
                    input as AnimationScope<Float, AnimationVector1D>
                val floatValue4: Float = animationScope.value
                // The delta is the animated distance since the last applied frame. Low deltas skip
                // scrolling but still reach the cancel check below.
                val delta: Float = floatValue4 - lastValue.value
                if (!isLowScrollingDelta(delta)) {
                    val scrollingLogic: ScrollingLogic = mouseWheelScrollingLogic.a
                    // The delta is reversed if needed, turned into an offset and sent through
                    // nested scroll as user input, and the consumed amount is mapped back the same
                    // way. If the remainder is not low, scrolling stopped short, so the animation
                    // is cancelled and lastValue is left unchanged.
                    if (!isLowScrollingDelta(
                            delta - scrollingLogic.toFloat(
                                scrollingLogic.reverseIfNeeded(
                                    nestedScrollScope.scrollBy(
                                        scrollingLogic.toOffset(scrollingLogic.reverseIfNeeded(delta)),
                                        NestedScrollSource.UserInput,
                                    )
                                )
                            )
                        )
                    ) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    // lastValue advances by the full delta, not by the consumed amount, once the
                    // remainder is negligible.
                    lastValue.value += delta
                }
                // shouldCancel receives the running total and must return a Boolean. True ends the
                // animation even after a successful scroll.
                if (shouldCancel.invoke(lastValue.value) as Boolean) {
                    animationScope.cancelAnimation()
                }
                return Unit
            }
            8 -> {
                val drawerState: DrawerState = first as DrawerState
                val drawerPlaceable: Placeable = second as Placeable
                val contentPlaceable: Placeable = third as Placeable
                val anchorsInitialized: MutableState<Boolean> =
                    fourth as MutableState<Boolean>
                val scope: Placeable.PlacementScope =
                    input as Placeable.PlacementScope
                val closedOffset: Float =
                    drawerState.anchoredDraggableState.anchors.positionOf(DrawerValue.Closed)
                // The closed position is one drawer width to the left, so a width of 300 gives
                // -300.
                val maxValue: Float = -(drawerPlaceable.width.toFloat())
                // Anchors are rebuilt on the first placement, or whenever the stored Closed
                // position no longer equals minus the drawer width, such as after a width change.
                // Otherwise the existing anchors are kept.
                if (!anchorsInitialized.value ||
                    (closedOffset != maxValue)
                ) {
                    if (!anchorsInitialized.value) {
                        anchorsInitialized.value = true
                    }
                    // The new anchors are built from DrawerAnchorsLambda with the current closed
                    // position and replace the old ones.
                    drawerState.anchoredDraggableState.updateAnchors(
                        DraggableAnchors(
                            DrawerAnchorsLambda(
                                maxValue,
                                0.toByte(),
                            )
                        )
                    )
                }
                with(scope) {
                    // The content follows the drawer's right edge. With a width of 300, an offset
                    // of -300 puts the drawer at -300 and the content at 0, and an offset of 0
                    // puts the content at 300.
                    contentPlaceable.placeRelative(
                        drawerPlaceable.width + drawerState.requireOffset().roundToInt(),
                        0,
                    )
                    drawerPlaceable.placeRelative(
                        drawerState.requireOffset().roundToInt(),
                        0,
                    )
                }
                return Unit
            }
            9 -> {
                val availabilityState: State<MenuItemsAvailability> = first as State<MenuItemsAvailability>
                val contextMenuState: ContextMenuState = second as ContextMenuState
                val content: ComposableFunction = third as ComposableFunction
                val state: TextFieldSelectionState = fourth as TextFieldSelectionState
                val scope: ContextMenuScope = input as ContextMenuScope
                // Availability is read once per call, so every item below uses the same set of
                // flags.
                val value5: MenuItemsAvailability = availabilityState.value
                val canCut: Boolean = value5.canCut
                val canCopy: Boolean = value5.canCopy
                val canPaste: Boolean = value5.canPaste
                val canSelectAll: Boolean = value5.canSelectAll
                val canAutofill: Boolean = value5.canAutofill
                // Cut, Copy, Paste and Select All are always passed to a with their own flags, in
                // that order. Autofill is passed only when isAutofillAvailable returns true.
                scope.a(
                    contextMenuState,
                    content,
                    state,
                    TextContextMenuItems.Cut,
                    canCut,
                )
                scope.a(
                    contextMenuState,
                    content,
                    state,
                    TextContextMenuItems.Copy,
                    canCopy,
                )
                scope.a(
                    contextMenuState,
                    content,
                    state,
                    TextContextMenuItems.Paste,
                    canPaste,
                )
                scope.a(
                    contextMenuState,
                    content,
                    state,
                    TextContextMenuItems.SelectAll,
                    canSelectAll,
                )
                if (isAutofillAvailable()) {
                    scope.a(
                        contextMenuState,
                        content,
                        state,
                        TextContextMenuItems.Autofill,
                        canAutofill,
                    )
                }
                return Unit
            }

            else -> {
                val selectionState: TextFieldSelectionState = first as TextFieldSelectionState
                val textToolbarState: TextToolbarState = second as TextToolbarState
                val action: DatePickerParams = third as DatePickerParams
                val closeCheck: DatePickerParams? = fourth as DatePickerParams?
                val textContextMenuSession: TextContextMenuSession =
                    input as TextContextMenuSession
                // The action runs before any decision to close, so it runs even when the menu
                // stays open.
                action.invoke()
                // Without closeCheck the session is always closed; otherwise its Boolean result
                // decides.
                val hideByUser: Boolean = if (closeCheck != null) {
                    closeCheck.invoke() as Boolean
                } else {
                    true
                }
                if (hideByUser) {
                    textContextMenuSession.close()
                }
                // The toolbar state is updated whether or not the session was closed.
                selectionState.updateTextToolbarState(textToolbarState)
                return Unit
            }
        }
    }
}
