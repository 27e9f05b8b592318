package unnamed

import com.app.capacitor.CastPlugin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits until deadline (epoch ms), then takes every device the cast library knows of by then. */
class CastScanTask(
    private val plugin: CastPlugin,
    private val deadline: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> List<CastDeviceInfo> {
    override suspend fun invoke(scope: CoroutineScope): List<CastDeviceInfo> {
        delay(deadline - System.currentTimeMillis())
        return plugin.allKnownDevices()
    }
}
