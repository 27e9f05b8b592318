/*
 * Scans for devices through two concurrent jobs for a fixed time window, then merges what they
 * return into one sorted list with no repeated ids. collectDevices launches both jobs on the
 * caller's scope, waits for both through ResultGatherer, and keys the results by device id.
 * DeviceListCollector binds one plugin and one timeout so the same scan can be run as a suspend
 * block.
 */
package unnamed

import com.app.capacitor.CastPlugin

import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectDevices(
    scope: CoroutineScope,
    plugin: CastPlugin,
    durationMs: Long
): List<CastDeviceInfo> {
    // Keyed by device id, so a later result with the same id replaces the earlier one; insertion
    // order does not reach the caller because the values are sorted before returning.
    val found = LinkedHashMap<String, CastDeviceInfo>()
    // Read once so the Cast job gets an absolute deadline: a start of 1000 ms with durationMs 5000
    // gives it 6000.
    val startTime = System.currentTimeMillis()

    // Both jobs are started before either is awaited, so they run over the same window.
    // TimedScanTask gets the relative duration, while CastScanTask gets the absolute deadline.
    val breezyJob = CoroutineLauncher.startAsync(scope, null, TimedScanTask(durationMs, null), 3)
    val leadScanJob = CoroutineLauncher.startAsync(scope, null, CastScanTask(plugin, startTime + durationMs, null), 3)
    // Suspends until both jobs have produced results; each job yields a list of devices, which is
    // why the results are flattened below.
    val results = ResultGatherer(arrayOf(breezyJob, leadScanJob)).awaitResults()

    // A device found more than once keeps the entry seen last
    results.flatten().forEach { device ->
        found[device.id] = device
    }

    // The returned order comes only from this comparator, not from discovery order or map order.
    return found.values.sortedWith(TaggedComparator(TaggedSelector(3), 0))
}

/** The Cast plugin's device scan as a suspend block: collectDevices for timeoutMs. */
class DeviceListCollector(
    private val plugin: CastPlugin,
    private val timeoutMs: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> List<CastDeviceInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<CastDeviceInfo> = collectDevices(scope, plugin, timeoutMs)
}
