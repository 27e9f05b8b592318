/*
 * Forwards emitted values to a downstream collector under one of four policies picked by kind. A
 * value passes only when a derived key changes, only once a predicate has first failed, through a
 * counter that hands off to an abort once it reaches one, or inside a given coroutine context.
 * Each suspending policy keeps its progress in its own continuation frame, whose label records
 * which downstream or predicate call was pending, so a resume jumps straight to that step. The
 * holders passed in as source or key carry state shared across all emits of one collection.
 */
package unnamed

import java.io.Serializable

/** Collector whose [kind] selects whether and how each value is forwarded to [downstream]. */
class FilteringCollector : FlowCollector {
    @JvmField val kind: Byte
    @JvmField val source: Any?
    @JvmField val downstream: Any?
    @JvmField val key: Any?

    /** Constructor for forwarding within a coroutine context. */
    constructor(downstream: FlowCollector, context: CoroutineContextHandle) {
        this.kind = 3
        this.source = context
        // The context's thread-local elements are computed once here and passed as key on every
        // emit of the context-switching policy.
        this.key = ThreadContexts.threadContextElements(context)
        this.downstream = CollectorForwarder(downstream, null, 2)
    }

    /** Constructor for the modes chosen by the caller. */
    constructor(source: Serializable, downstream: FlowCollector, key: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.downstream = downstream
        this.key = key
    }

    /** Constructor for forwarding only values whose key changed. */
    constructor(filter: DistinctFlow, first: ObjectHolder, second: FlowCollector) {
        this.kind = 0
        this.source = filter
        this.key = first
        this.downstream = second
    }

    override fun emit(value: Any?, continuation: Continuation): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val downstream = this.downstream
        val key = this.key
        val source = this.source
        when (kind.toInt()) {
            0 -> {
                val previousKey = key as ObjectHolder
                val flow = source as DistinctFlow
                val frame: DistinctEmitContinuation
                // Reuse the caller's frame when it is being resumed.
                if (continuation is DistinctEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctEmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val newKey = flow.keyOf.invoke(value)
                    val oldKey = previousKey.value
                    // The sentinel means nothing has been forwarded yet, so the first value always
                    // passes. For example, keys 1, 1, 2 forward the first and third values. The
                    // key is updated before emitting, so a suspended emit still leaves it
                    // recorded.
                    if (oldKey === Sentinels.unset || !(flow.equivalent.invoke(oldKey, newKey) as Boolean)) {
                        previousKey.value = newKey
                        val collector = downstream as FlowCollector
                        frame.label = 1
                        if (collector.emit(value, frame) === suspended) return suspended
                    }
                }
                return unit
            }

            1 -> {
                val collector = downstream as FlowCollector
                val passing = source as BooleanHolder
                val frame: DropWhileEmitContinuation
                if (continuation is DropWhileEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DropWhileEmitContinuation(this, continuation)
                }
                var result = frame.result
                val label = frame.label
                var current = value
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    current = frame.savedValue
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Once passing is true, every later value is forwarded without running the
                    // predicate, and nothing here sets it back to false.
                    if (passing.value) {
                        frame.savedValue = null
                        frame.label = 1
                        if (collector.emit(current, frame) === suspended) return suspended
                        return unit
                    }
                    val predicate = key as SuspendingPredicate
                    // The value is kept in the frame because the predicate may suspend, and a
                    // resume at label 2 reads it back.
                    frame.savedValue = current
                    frame.label = 2
                    result = predicate.invoke(current, frame)
                    if (result === suspended) return suspended
                }
                // A true predicate drops the value, and the first false one flips passing and is
                // itself forwarded. With the predicate "less than 3", values 1, 2, 5, 1 forward 5
                // and the final 1.
                if (!(result as Boolean)) {
                    passing.value = true
                    frame.savedValue = null
                    frame.label = 3
                    if (collector.emit(current, frame) === suspended) return suspended
                }
                return unit
            }

            2 -> {
                val frame: CountingEmitContinuation
                if (continuation is CountingEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CountingEmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val counter = source as IntHolder
                    // The counter is pre-incremented and shared across emits. If it holds -2, the
                    // first two values are emitted and the third goes to emitAbort with key. That
                    // branch reports suspension whatever emitAbort returns.
                    val count = ++counter.value
                    val collector = downstream as FlowCollector
                    if (count >= 1) {
                        frame.label = 2
                        FlowAborts.emitAbort(collector, value, key, frame)
                        return suspended
                    }
                    frame.label = 1
                    if (collector.emit(value, frame) === suspended) return suspended
                } else {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return unit
            }

            else -> {
                // Runs the forwarding inside the given context with its thread elements. Only a
                // suspended outcome is passed on, and any other value becomes unit.
                val outcome = ContextSwitch.runUndispatched(
                    source as CoroutineContextHandle,
                    value,
                    key,
                    downstream as CollectorForwarder,
                    continuation,
                )
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
