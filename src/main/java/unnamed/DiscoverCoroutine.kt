/*
 * Scans the network for devices for the Cast plugin's discover call. It records each device found
 * in the plugin's shared map by id, then answers the call with their JSON, or rejects it on
 * failure.
 */
package unnamed

import com.app.capacitor.CastPlugin
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Cast plugin's discoverDevices call: scans for timeoutMs while holding the multicast lock,
 * keeps the devices found for the calls that follow, and resolves {devices: [...]}.
 */
class DiscoverCoroutine(
    private val plugin: CastPlugin,
    private val timeoutMs: Long,
    private val call: PluginCall,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The lock is released in finally, whether the scan succeeds or throws.
            plugin.acquireMulticastLock()
            @Suppress("UNCHECKED_CAST")
            val found = plugin.discoverDevicesAggressively(timeoutMs) as List<CastDeviceInfo>
            // Writes are made under the map's monitor; a device whose id is already present is
            // replaced.
            synchronized(plugin.devices) {
                found.forEach { plugin.devices[it.id] = it }
            }
            val list = JSArray()
            found.forEach { list.put(plugin.deviceToJSON(it)) }
            val result = JSObject()
            result.put("devices", list)
            call.resolve(result)
        } catch (e: Exception) {
            // Any Exception from locking, scanning or building the result rejects the call with
            // code CAST_DISCOVER_FAILED.
            call.reject("DLNA discovery failed: ${e.message}", "CAST_DISCOVER_FAILED", e)
        } finally {
            plugin.releaseMulticastLock()
        }
    }
}
