package unnamed

import kotlin.coroutines.CoroutineContext

/** Joins two coroutine context parts. */
object ScopeBuilder {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
