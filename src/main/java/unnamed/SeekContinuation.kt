/*
 * Seeks through DLNACast to a position given in seconds; invoke builds a fresh copy bound to the
 * given completion and runs it.
 */
package unnamed

import com.yinnho.upnpcast.DLNACast

class SeekContinuation(
    val positionSeconds: Double,
    completion: Resumption?,
) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    override fun create(completion: Resumption): Resumption = SeekContinuation(positionSeconds, completion)

    override fun invoke(o: Any?): Any? =
        (create(o as Resumption) as SeekContinuation).invokeSuspend(Unit)

    override suspend fun run(input: Any?): Any? {
        // For example, 2.5 s gives 2500 ms, and a negative result is clamped to 0.
        val positionMs = (positionSeconds * 1000.0).toLong()
        return DLNACast.seek(if (positionMs < 0) 0L else positionMs)
    }
}
