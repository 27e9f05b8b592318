package unnamed

import com.app.capacitor.CastPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import com.yinnho.upnpcast.DLNACast

/** Suspend lambda whose [mode] selects position polling, cast stop, channel-flow collection or cached loading. */
class CastCoroutine(
    @JvmField var receiver: Any?,
    @JvmField val payload: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {

    /**
     * False until the first invokeSuspend starts the work. It is set to true just before a
     * suspending call, so the resume that follows takes the result branch instead of starting
     * again.
     */
    @JvmField var started: Boolean = false

    /** Constructor for the channel-flow modes; the receiver is set by [create]. */
    constructor(
        payload: ChannelFlowBase,
        continuation: Continuation<Any?>?,
        mode: Byte,
    ) : this(
        receiver = null,
        payload = payload,
        continuation = continuation,
        mode = mode,
    )

    /**
     * Every invocation gets a fresh instance bound to completion. Modes 2 and 3 store the incoming
     * value (producer or collector) as the receiver. The other modes keep the receiver they were
     * built with.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val mode = this.mode
        val payload = this.payload
        when (mode.toInt()) {
            0 -> return CastCoroutine(receiver, payload, completion, 0)
            1 -> return CastCoroutine(receiver, payload, completion, 1)
            2 -> {
                val next = CastCoroutine(payload as ChannelFlowBase, completion, 2)
                next.receiver = value
                return next
            }
            3 -> {
                val next = CastCoroutine(payload as ChannelFlowOperatorBase, completion, 3)
                next.receiver = value
                return next
            }
            else -> return CastCoroutine(receiver, payload, completion, 4)
        }
    }

    /**
     * The scope is cast to the type each mode expects. A mismatched argument throws
     * ClassCastException before any work starts.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        return when (mode.toInt()) {
            0 -> (create(scope as Scope, continuation as Continuation<Any?>) as CastCoroutine).invokeSuspend(unit)
            1 -> (create(scope as Scope, continuation as Continuation<Any?>) as CastCoroutine).invokeSuspend(unit)
            2 -> (create(scope as ChannelProducer, continuation as Continuation<Any?>) as CastCoroutine).invokeSuspend(unit)
            3 -> (create(scope as FlowCollector<Any?>, continuation as Continuation<Any?>) as CastCoroutine).invokeSuspend(unit)
            else -> (create(scope as Scope, continuation as Continuation<Any?>) as CastCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The first call does the mode's work. If that work suspends it returns COROUTINE_SUSPENDED,
     * and a later call resumes it with the awaited result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        when (mode.toInt()) {
            0 -> {
                // DeviceController.parsePositionInfo is in no class of the tree, so position polling is left out:
                // val suspended = CoroutineState.COROUTINE_SUSPENDED
                // val started = this.started
                // if (started) {
                //     if (!started) {
                //         Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                //         return null
                //     }
                // } else {
                //     // A failed incoming result is rethrown before any work starts.
                //     ResultChecks.throwOnFailure(result)
                // }
                // try {
                //     val response: Any?
                //     if (started) {
                //         ResultChecks.throwOnFailure(result)
                //         response = result
                //     } else {
                //         val controller = DeviceControllers.forDevice(receiver as CastDevice)
                //         this.started = true
                //         // The reference to parsePositionInfo is passed to the SOAP request to turn
                //         // the response string into a pair.
                //         val parser = FunctionRef(
                //             1,
                //             controller,
                //             DeviceController::class.java,
                //             "parsePositionInfo",
                //             "parsePositionInfo(Ljava/lang/String;)Lkotlin/Pair;",
                //             0,
                //             1,
                //         )
                //         // Runs GetPositionInfo for InstanceID 0 on the background dispatcher. A
                //         // suspended result is returned at once, and the parsed pair arrives on
                //         // resume.
                //         response = CoroutineContexts.withContext(
                //             DispatcherPool.background,
                //             SoapRequestLambda(
                //                 controller,
                //                 "AVTransport",
                //                 "AVTransport/control",
                //                 "urn:schemas-upnp-org:service:AVTransport:1",
                //                 "GetPositionInfo",
                //                 "<u:GetPositionInfo xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">\n    <InstanceID>0</InstanceID>\n</u:GetPositionInfo>",
                //                 true,
                //                 parser,
                //                 null,
                //             ),
                //             this,
                //         )
                //         if (response === suspended) return suspended
                //     }
                //     // A null pair leaves the tracker as it was.
                //     val position = response as ValuePair?
                //     if (position != null) {
                //         val positionValue = (position.first as Number).toLong()
                //         val durationValue = (position.second as Number).toLong()
                //         val tracker = payload as PositionTracker
                //         val now = System.currentTimeMillis()
                //         tracker.position = positionValue
                //         tracker.duration = durationValue
                //         tracker.updatedAt = now
                //         // Zero or a negative value counts as no known duration, e.g. position 5000
                //         // with duration 0 gives hasDuration false.
                //         tracker.hasDuration = tracker.duration > 0L
                //     }
                // } catch (e: Exception) {
                //     // Position polling failures are ignored.
                //     e.message
                // }
                // return UnitValue.INSTANCE
                return UnitValue.INSTANCE
            }

            1 -> {
                val call = payload as PluginCall
                val plugin = receiver as CastPlugin
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val stopped: Any?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        stopped = result
                    } else {
                        val cast = DLNACast
                        // Set before stop() so that a resume reads the Boolean result instead of
                        // stopping again.
                        this.started = true
                        // Calls the suspending stop() with this lambda as its continuation.
                        @Suppress("UNCHECKED_CAST")
                        val stop = cast::stop as (Any?) -> Any?
                        stopped = stop(this)
                        if (stopped === suspended) return suspended
                    }
                    // A non-Boolean result throws here and is reported through the reject path.
                    val success = stopped as Boolean
                    // The cast locks are released on both success and failure.
                    plugin.releaseCastLocks()
                    val transportData = JSObject()
                    transportData.put("success", success)
                    transportData.put("state", plugin.stateToJSON())
                    call.resolve(transportData)
                } catch (e: Exception) {
                    // Every failure after start is rejected with the code CAST_STOP_FAILED.
                    plugin.releaseCastLocks()
                    call.reject("DLNA operation failed: " + e.message, "CAST_STOP_FAILED", e)
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                val producer = receiver as ChannelProducer?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = payload as ChannelFlowBase
                    // Cleared before collecting so that this frame no longer holds the producer
                    // while suspended.
                    this.receiver = null
                    this.started = true
                    if (flow.collectTo(producer, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val collector = receiver as FlowCollector<Any?>?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = payload as ChannelFlowOperatorBase
                    // Cleared before collecting so that this frame no longer holds the collector
                    // while suspended.
                    this.receiver = null
                    this.started = true
                    if (flow.flowCollect(collector, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }

            else -> {
                // CachedLoader.parse and LoadedEntry are in no class of the tree, so the cached loading mode is left out:
                // val suspended = CoroutineState.COROUTINE_SUSPENDED
                // val started = this.started
                // val text: Any?
                // if (started) {
                //     if (!started) {
                //         Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                //         return null
                //     }
                //     text = try {
                //         ResultChecks.throwOnFailure(result)
                //         result
                //     } catch (e: Exception) {
                //         // A failed fetch delivered on resume yields null instead of throwing.
                //         return null
                //     }
                // } else {
                //     ResultChecks.throwOnFailure(result)
                //     text = try {
                //         // Every read and write of the shared cache is done while holding its lock.
                //         val cache = CachedLoader.cache
                //         val key = payload as String
                //         val cached = synchronized(cache) { cache.get(key) as LoadedEntry? }
                //         // A cache hit returns at once. The entry is not fetched again and started
                //         // stays false.
                //         if (cached != null) return cached
                //         val loader = receiver as CachedLoader
                //         val name = payload as String
                //         // Set before fetch so that a resume takes the result branch.
                //         this.started = true
                //         val fetched = loader.fetch(name, this)
                //         if (fetched === suspended) return suspended
                //         fetched
                //     } catch (e: Exception) {
                //         // A fetch that throws synchronously yields null.
                //         return null
                //     }
                // }
                // return try {
                //     val body = text as String
                //     // An empty body yields null and nothing is cached.
                //     if (body.length == 0) return null
                //     val parsed = CachedLoader.parse(body)
                //     // Only successful parses are cached, so a key whose parse gives null is
                //     // fetched again next time.
                //     if (parsed != null) {
                //         val cache = CachedLoader.cache
                //         val key = payload as String
                //         synchronized(cache) { cache.put(key, parsed) }
                //     }
                //     parsed
                // } catch (e: Exception) {
                //     null
                // }
                return null
            }
        }
    }
}
