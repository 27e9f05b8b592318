package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Base of the app's hand-written suspend lambdas: a continuation that steps its state machine
 * (invokeSuspend) on each resume and hands the final value to its completion. A lambda that only
 * overrides run gets a state machine that runs it once and returns its value.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    private var running = false

    override val context: CoroutineContext
        get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException()

    open fun create(completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException()

    open suspend fun run(input: Any?): Any? = throw UnsupportedOperationException()

    open fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (running) return result
        running = true
        val body: suspend (Any?) -> Any? = { run(it) }
        return body.startCoroutineUninterceptedOrReturn(result, this)
    }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
