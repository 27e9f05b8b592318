/*
 * Runs a DLNA action as a suspend lambda and turns its Boolean result into a plugin call response.
 * invoke builds a fresh copy through create and starts it. invokeSuspend calls the action with
 * itself as continuation, saving the call, response object and key in fields so that a resumed run
 * can finish the response. The result is stored under "success" beside the plugin state and the
 * call is resolved, and any exception caught along the way rejects the call with errorCode.
 */
package unnamed

import com.app.capacitor.CastPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import kotlin.coroutines.Continuation

/** Suspend lambda that runs a DLNA action and resolves or rejects the plugin call with its result. */
class CastStopOperation(
    @JvmField val call: PluginCall,
    @JvmField val action: ScopeHelper,
    @JvmField val plugin: CastPlugin,
    @JvmField val errorCode: String,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    /**
     * These fields hold the response in progress across a suspension, because the locals of the
     * first run are gone when invokeSuspend is resumed.
     */
    @JvmField var pendingCall: PluginCall? = null
    @JvmField var pendingResult: JSObject? = null
    @JvmField var pendingKey: String? = null
    @JvmField var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        CastStopOperation(call, action, plugin, errorCode, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as Scope, continuation as Continuation<Any?>) as CastStopOperation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val call = this.call
        val failure: Exception = kotlin.run attempt@{
            var value: Any? = result
            var key: String? = null
            var transportData: JSObject? = null
            var target: PluginCall? = null
            if (started) {
                if (!started) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                key = pendingKey
                transportData = pendingResult
                target = pendingCall
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    return@attempt e
                }
            } else {
                // This sits outside the try, so whatever it throws propagates instead of rejecting
                // the call.
                ResultChecks.throwOnFailure(result)
                val invoked: Any?
                try {
                    transportData = JSObject()
                    key = "success"
                    val action = this.action
                    pendingCall = call
                    pendingResult = transportData
                    pendingKey = "success"
                    // Set before the action runs, so that a resume of this object takes the
                    // restoring branch.
                    this.started = true
                    invoked = action.invoke(this)
                } catch (e: Exception) {
                    return@attempt e
                }
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (invoked === suspended) return suspended
                value = invoked
                target = call
            }
            try {
                // A result that is not a Boolean throws here, and the call is then rejected.
                transportData!!.put(key, value as Boolean)
                transportData.put("state", plugin.stateToJSON())
                target!!.resolve(transportData)
            } catch (e: Exception) {
                return@attempt e
            }
            return UnitValue.INSTANCE
        }
        call.reject("DLNA operation failed: " + failure.message, errorCode, failure)
        return UnitValue.INSTANCE
    }
}
