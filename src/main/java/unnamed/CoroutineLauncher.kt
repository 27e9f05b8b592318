/*
 * Java-callable forms of kotlinx launch and async that take a nullable context and start, and put
 * the library defaults in place of null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** kotlinx launch and async; a null context or start takes the default, as the mask says. */
object CoroutineLauncher {
    /**
     * The new coroutine's context is the scope's own context plus context; null adds nothing, and
     * a null start means DEFAULT.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * There is no start parameter, so the Deferred always starts with CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun <T> startAsync(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int): Deferred<T> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}
