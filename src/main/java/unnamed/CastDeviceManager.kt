/*
 * Keeps the device registry and starts casting to a chosen device, holding all state in
 * CoreManager's shared fields. init builds a DeviceRegistry with a single-thread executor and an
 * access-ordered cache, and publishes it with a weak reference to the application context.
 * ensureInit rebuilds the registry from that context when the registry is missing. startDevice
 * sets CoreManager.activeDevice and launches the cast lifecycle in CastScope, and queryDevice then
 * sends actions to that active device on the IO dispatcher. getAllDevices and toInfo turn stored
 * devices into CastDeviceInfo, listing matched ones first.
 */
package unnamed

import android.content.Context
import com.yinnho.upnpcast.internal.core.CoreManager
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设备管理器 - 负责设备注册表、选择与投屏启动
 */
object CastDeviceManager {

    /**
     * 初始化（需要 Context）
     */
    fun init(context: Context) {
        // Stores the application context, and only weakly. ensureInit can rebuild the registry
        // only while that context is still reachable.
        CoreManager.appContext = WeakReference(context.applicationContext)
        val executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(1.toByte()))
        val registry = DeviceRegistry()
        registry.executor = executor
        registry.running = AtomicBoolean(false)
        registry.store = DeviceStore(StoreMode.DEFAULT)
        registry.listeners = RegistryListeners()
        // 按访问顺序排列的缓存
        registry.cache = AccessOrderMap(16, 0.75f, true, 2.toByte())
        registry.lock = Any()
        registry.tasks = ConcurrentHashMap()
        // The registry is published only after every one of its fields is set.
        CoreManager.deviceRegistry = registry
    }

    /**
     * 确保已初始化（如果 Context 已设置但 registry 为 null，自动初始化）
     */
    fun ensureInit(action: () -> Unit) {
        // When no context was stored, or it has been collected, action is skipped without any
        // signal.
        if (CoreManager.deviceRegistry == null) {
            val ctx = CoreManager.appContext?.get()
            if (ctx != null) {
                init(ctx)
            } else {
                return
            }
        }
        action()
    }

    /**
     * 取消活动资源
     */
    fun cancel() {
        try {
            // Cancels the running cast job and drops the session. activeDevice is left unchanged.
            CoreManager.castJob?.cancel()
            CoreManager.castJob = null
            CoreManager.castSession = null
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * 查找优选设备 - 匹配优先，回退第一个
     */
    fun pickPreferred(list: List<CastDeviceInfo>): CastDeviceInfo {
        // An empty list throws NoSuchElementException, so callers must pass at least one device.
        return list.firstOrNull { it.matched } ?: list.first()
    }

    /**
     * 启动协程推送
     */
    fun startDevice(
        info: CastDeviceInfo,
        streamUrl: String,
        initialVolume: String,
        callback: (Boolean) -> Unit
    ) {
        try {
            val device = CoreManager.devices[info.id]
                ?: throw IllegalArgumentException("Device not found: ${info.id}")
            // A device whose services attribute is missing, not a list, or empty is rejected
            // before it becomes active.
            val services = device.attributes["services"] as? List<*>
            if (services == null || services.isEmpty()) {
                callback(false)
                return
            }
            // Set before the launch so queries reach the device while the lifecycle runs. It is
            // cleared again on failure or on an exception.
            CoreManager.activeDevice = device

            CastScope.scope.launch {
                try {
                    val success = DeviceUpnpOps().lifecycleJob(device, streamUrl, initialVolume)
                    if (!success) {
                        CoreManager.activeDevice = null
                    }
                    // The callback is invoked inside the launched coroutine, so it may run on a
                    // different thread than the caller of startDevice.
                    callback(success)
                } catch (e: Exception) {
                    e.message
                    CoreManager.activeDevice = null
                    callback(false)
                }
            }
        } catch (e: Exception) {
            e.message
            // Also reached for an unknown id, because the lookup above throws.
            callback(false)
        }
    }

    /**
     * 在 IO 线程对当前设备执行操作；没有当前设备时返回 false
     */
    suspend fun queryDevice(name: String, value: Any?): Boolean {
        val device = CoreManager.activeDevice ?: return false
        // The device is captured before the dispatcher switch, so a later change to activeDevice
        // does not redirect this send.
        return withContext(Dispatchers.IO) {
            DeviceActions.send(device, name, value)
        }
    }

    /**
     * 获取所有设备信息列表
     */
    fun getAllDevices(): List<CastDeviceInfo> {
        return CoreManager.devices.values.map { toInfo(it) }
            .sortedWith(compareBy<CastDeviceInfo> { !it.matched })
    }

    /**
     * ContextHolder -> CastDeviceInfo（厂商或型号含电视相关关键字时视为匹配）
     */
    fun toInfo(item: ContextHolder): CastDeviceInfo {
        val mfg = item.manufacturer.lowercase()
        val model = (item.attributes["modelName"] as? String) ?: ""
        val modelLower = model.lowercase()
        // Does substring matching on lowercased text. For example, manufacturer "acme tv co" or
        // model "smarttv 55" sets matched. A missing or non-string model name counts as empty.
        val isTV = mfg.contains("tv", false) || modelLower.contains("tv", false)
                || mfg.contains("samsung", false) || mfg.contains("lg", false)
                || mfg.contains("sony", false) || mfg.contains("xiaomi", false)
        return CastDeviceInfo(
            id = item.id,
            name = item.name,
            address = item.location,
            matched = isTV
        )
    }

}
