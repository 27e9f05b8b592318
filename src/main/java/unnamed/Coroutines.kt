package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/** kotlinx helpers as Java calls them. */
object Coroutines {
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    /** Runs block in a child scope and returns its value (coroutineScope), called with its continuation. */
    @JvmStatic
    fun withContext(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { coroutineScope(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
