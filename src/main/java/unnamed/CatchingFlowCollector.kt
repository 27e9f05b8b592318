/*
 * Runs an upstream flow and chooses one of three paths by mode. Mode 0 runs the action once
 * upstream ends, passing null on success or the thrown cause on failure. Mode 1 runs the action
 * only when collectCatching returns a cause. Any other mode sends collection through a
 * FilteringCollector built over a fresh Threads state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector(
    val upstream: Flow<*>,
    val action: Function<*>,
    val mode: Byte
): Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val completionAction = action as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                try {
                    upstream.collect(collector)
                } catch (cause: Throwable) {
                    invokeCompletionSafely(ThrowingFlowCollector(cause), completionAction, cause)
                    // The cause is rethrown after the action runs, so downstream still sees the
                    // failure.
                    throw cause
                }
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    completionAction.invoke(safeCollector, null)
                } finally {
                    // Release runs in finally, so it also happens when the action throws.
                    safeCollector.release()
                }
            }
            1 -> {
                val cause = collectCatching(upstream, collector) ?: return
                val catchAction = action as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                catchAction.invoke(collector, cause)
            }
            else -> {
                val state = Threads<Any>()
                (upstream as PluginSource<Any?>).collect(
                    FilteringCollector(state, collector, action as FileEmptyStep<Any?>, 1)
                )
            }
        }
    }

}
