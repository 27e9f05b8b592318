/*
 * Runs a block as a suspending call and restores the previous thread context state in finally. The
 * restore happens as soon as the block returns, throws or first suspends, and the value returned
 * is either the block's result or the suspension marker.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SuspendRunner {
    // Runs [block] with [value] while the thread state of [context] is installed.
    @JvmStatic
    suspend fun runSuspending(
        context: CoroutineContext,
        value: Any?,
        countOrElement: Any?,
        block: ComposableFunction?,
    ): Any? {
        val previousState = ThreadContextSwitch.update(context, countOrElement)
        try {
            // If the block suspends, it is later resumed through the ContextContinuation built
            // around the caller's continuation and context.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = ContextContinuation(continuation, context)
                if (block == null) {
                    SuspendLambdaStarter.start(block, value, frame)
                } else {
                    FunctionArity.check(2, block)
                    block.invoke(value, frame)
                }
            }
        } finally {
            ThreadContextSwitch.restore(context, previousState)
        }
    }
}
