/*
 * Starts a DLNA cast for the Cast plugin. The suspend lambda passes its captured arguments to
 * castStart. castStart reads plugin.devices while holding that map's monitor, casts, and then
 * either resolves the call with success and the plugin's state or rejects it.
 */
package unnamed

import com.app.capacitor.CastPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import com.yinnho.upnpcast.DLNACast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Cast plugin's start call as a suspend lambda on the plugin scope: runs castStart. */
class CastPluginCoroutine(
    private val deviceId: String,
    private val url: String,
    private val title: String,
    private val plugin: CastPlugin,
    private val call: PluginCall,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = castStart(plugin, deviceId, url, title, call)
}

// 开始投放：指定设备时投放到该设备，否则使用默认投放
internal suspend fun castStart(plugin: CastPlugin, deviceId: String, url: String, title: String, call: PluginCall) {
        try {
            val success: Boolean
            if (deviceId.isNotEmpty()) {
                // 投放到指定设备
                val castDevice = synchronized(plugin.devices) {
                    plugin.devices[deviceId]
                }
                // An id that matches no known device rejects with CAST_DEVICE_NOT_FOUND and
                // returns before any cast or lock is attempted.
                if (castDevice == null) {
                    call.reject("cast device not found", "CAST_DEVICE_NOT_FOUND", null as Exception?)
                    return
                }
                success = DLNACast.castToDevice(castDevice, url, title)
            } else {
                success = DLNACast.cast(url, title)
            }

            // 投放成功才加锁,失败直接回结果不加锁
            if (success) plugin.acquireCastLocks()

            // 返回格式: {"success": Bool, "state": {...}}
            val result = JSObject()
            result.put("success", success)
            // The state is read after acquireCastLocks, so on success it reflects the locks just
            // taken.
            result.put("state", plugin.stateToJSON())
            call.resolve(result)
        } catch (e: Exception) {
            // Any exception thrown in the try block rejects with CAST_START_FAILED, with the
            // exception's message in the text.
            call.reject("DLNA cast failed: ${e.message}", "CAST_START_FAILED", e)
        }
    }

