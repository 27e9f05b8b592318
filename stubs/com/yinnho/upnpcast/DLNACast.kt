// Stand-in for the UPnPCast library (com.yinnho.upnpcast), which is not served: only the members
// the app calls. It does the real work: SSDP discovery, reading each device description, and
// AVTransport / RenderingControl SOAP calls through the app's DlnaController.
package com.yinnho.upnpcast

import android.content.Context
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CastDeviceInfo
import unnamed.CastState
import unnamed.ContextHolder
import unnamed.DlnaController
import unnamed.DlnaService
import unnamed.PlaybackState

object DLNACast {
    /** System property with the SSDP addresses searched ("host:port", comma separated). */
    const val SSDP_ADDRESS_PROPERTY = "upnpcast.ssdp.address"
    private const val SSDP_ADDRESS = "239.255.255.250:1900"

    private var context: Context? = null
    private val devices = LinkedHashMap<String, ContextHolder>()
    @Volatile private var controller: DlnaController? = null
    @Volatile private var currentDevice: CastDeviceInfo? = null
    @Volatile private var playbackState = PlaybackState.IDLE
    @Volatile private var volume = -1
    @Volatile private var muted = false

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun cleanup() {
        synchronized(devices) { devices.clear() }
        controller = null
        currentDevice = null
        playbackState = PlaybackState.IDLE
    }

    fun getState(): CastState = CastState(controller != null, playbackState, volume, muted, currentDevice)

    /** The devices found so far, in discovery order. */
    fun getAllDevices(): List<CastDeviceInfo> = synchronized(devices) { devices.values.map(::toInfo) }

    /** Sends an SSDP search for media renderers, and reads the description of each one that answers within timeoutMs. */
    suspend fun search(timeoutMs: Long): List<CastDeviceInfo> = withContext(Dispatchers.IO) {
        val request = ("M-SEARCH * HTTP/1.1\r\nHOST: $SSDP_ADDRESS\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n" +
            "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").toByteArray(Charsets.US_ASCII)
        val locations = LinkedHashSet<String>()
        DatagramSocket().use { socket ->
            socket.soTimeout = 200
            for (target in (System.getProperty(SSDP_ADDRESS_PROPERTY) ?: SSDP_ADDRESS).split(',')) {
                val host = target.trim().substringBeforeLast(':')
                val port = target.trim().substringAfterLast(':').toInt()
                socket.send(DatagramPacket(request, request.size, InetAddress.getByName(host), port))
            }
            val deadline = System.currentTimeMillis() + timeoutMs
            val buffer = ByteArray(2048)
            while (System.currentTimeMillis() < deadline) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    continue
                }
                String(packet.data, 0, packet.length, Charsets.UTF_8).split("\r\n")
                    .firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }
                    ?.let { locations.add(it.substringAfter(':').trim()) }
            }
        }
        val found = locations.mapNotNull { location -> runCatching { readDescription(location) }.getOrNull() }
        synchronized(devices) { found.forEach { devices[it.udn] = it } }
        found.map(::toInfo)
    }

    /** Reads a device description: its name, maker, model, UDN and the services it offers. */
    fun readDescription(location: String): ContextHolder {
        val xml = URL(location).readText()
        val services = Regex("<service>(.*?)</service>", RegexOption.DOT_MATCHES_ALL).findAll(xml).map {
            DlnaService(tag(it.value, "serviceType"), tag(it.value, "controlURL"))
        }.toList()
        val udn = tag(xml, "UDN").ifEmpty { location }
        val properties = mapOf(
            "location" to location,
            "friendlyName" to tag(xml, "friendlyName"),
            "manufacturer" to tag(xml, "manufacturer"),
            "modelName" to tag(xml, "modelName"),
            "services" to services,
        )
        return ContextHolder(udn, URL(location).host, properties)
    }

    private fun tag(xml: String, name: String): String =
        (DlnaController.extractTag(xml.replace("\n", " "), name) { it } as String?)?.trim() ?: ""

    /** A device whose maker or model names a TV brand or "tv" counts as a TV. */
    private fun toInfo(device: ContextHolder): CastDeviceInfo {
        val maker = (device.properties["manufacturer"] as String).lowercase(Locale.ROOT)
        val model = (device.properties["modelName"] as String).lowercase(Locale.ROOT)
        val isTV = maker.contains("tv") || model.contains("tv") || maker.contains("samsung") ||
            maker.contains("lg") || maker.contains("sony") || maker.contains("xiaomi")
        return CastDeviceInfo(device.udn, device.properties["friendlyName"] as String, device.properties["location"] as String, isTV)
    }

    /** Casts url to the device: SetAVTransportURI with the title's metadata, then Play. */
    suspend fun castToDevice(device: CastDeviceInfo, url: String, title: String): Boolean {
        val holder = synchronized(devices) { devices[device.id] } ?: return false
        val next = DlnaController(holder)
        val success = next.setAvTransportUri(url, DlnaController.buildItemMetadata(title, url)) &&
            next.executeControl("play", null)
        if (success) {
            controller = next
            currentDevice = device
            playbackState = PlaybackState.PLAYING
        }
        return success
    }

    /** Casts url to the first device found, searching when none is known yet. */
    suspend fun cast(url: String, title: String): Boolean {
        val device = getAllDevices().firstOrNull() ?: search(5000).firstOrNull() ?: return false
        return castToDevice(device, url, title)
    }

    private suspend fun control(action: String, value: Any?, after: PlaybackState?): Boolean {
        val current = controller ?: return false
        val success = current.executeControl(action, value)
        if (success && after != null) playbackState = after
        return success
    }

    suspend fun play(): Boolean = control("play", null, PlaybackState.PLAYING)

    suspend fun pause(): Boolean = control("pause", null, PlaybackState.PAUSED)

    suspend fun seek(positionMs: Long): Boolean = control("seek", positionMs, null)

    suspend fun stop(): Boolean {
        val success = control("stop", null, PlaybackState.STOPPED)
        if (success) {
            controller = null
            currentDevice = null
        }
        return success
    }
}
