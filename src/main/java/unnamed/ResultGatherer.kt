package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** Awaits every deferred and gives their results in order. */
class ResultGatherer<T>(private val deferreds: Array<Deferred<T>>) {
    suspend fun awaitResults(): List<T> = deferreds.toList().awaitAll()
}
