/*
 * Wraps one DLNACast.search lasting durationMs as a suspend function of a coroutine scope,
 * returning the devices that search finds.
 */
package unnamed

import com.yinnho.upnpcast.DLNACast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One SSDP search that lasts durationMs. */
class TimedScanTask(
    private val durationMs: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> List<CastDeviceInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<CastDeviceInfo> = DLNACast.search(durationMs)
}
