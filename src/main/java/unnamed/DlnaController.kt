/*
 * Drives a DLNA media renderer by building UPnP SOAP bodies for the AVTransport and
 * RenderingControl services and handing each one to SoapRequestLambda on the IO dispatcher.
 * executeControl turns a loose action name and value into one of these calls. setAvTransportUri
 * loads media whose DIDL-Lite description can come from buildItemMetadata. The companion holds
 * stateless helpers for XML escaping, duration parsing and tag extraction, plus a shared
 * concurrent cache. The AVTransport senders and the volume and mute paths read the result as a
 * nullable Boolean and report null as false.
 */
package unnamed

import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class DlnaController(val device: ContextHolder) {
    /**
     * Volatile, so a value written on one thread is seen by reads on any other thread without
     * locking.
     */
    @Volatile
    var subscribed: Boolean = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope,
     * and the name carries the device udn so coroutines can be told apart per device.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("DlnaController-${device.udn}"))

    // Finds the control URL of the first service whose type contains serviceType,
    // falling back to the given path on the device's location host.
    fun resolveServiceUrl(serviceType: String, action: String): String? {
        val ip = device.host
        return try {
            val services = device.properties["services"] as? List<*>
            val matchedService = services?.firstOrNull {
                it is DlnaService && it.serviceType.contains(serviceType, ignoreCase = true)
            } as DlnaService?

            if (matchedService != null) {
                val controlPath = matchedService.controlUrl
                if (!controlPath.startsWith("http://") && !controlPath.startsWith("https://")) {
                    val location = device.properties["location"] as? String
                    if (location != null) {
                        val port = URL(location).let { if (it.port != -1) it.port else it.defaultPort }
                        val baseUrl = "http://$ip:$port"
                        // A leading slash is kept and otherwise one is inserted, so /ctl and ctl
                        // give the same URL.
                        return if (controlPath.startsWith("/")) "$baseUrl$controlPath"
                        else "$baseUrl/$controlPath"
                    }
                }
                // Reached for absolute URLs, and also for relative paths when no location is
                // stored, in which case the relative path comes back unchanged.
                controlPath
            } else {
                // With no matching service, the action argument itself becomes the path on the
                // location's port, and with no location the result is null.
                val location = device.properties["location"] as? String
                if (location != null) {
                    val port = URL(location).let { if (it.port != -1) it.port else it.defaultPort }
                    "http://$ip:$port/$action"
                } else null
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed location URL, yields null instead of an exception.
            null
        }
    }

    suspend fun executeControl(action: String, value: Any?): Boolean {
        // Action names match in any case, and Locale.ROOT keeps the lowercasing independent of the
        // device locale. Unknown names return false without sending anything.
        return when (action.lowercase(Locale.ROOT)) {
            "play" -> {
                sendAvTransportAction("Play", """
                        <Speed>1</Speed>""")
            }
            "pause" -> {
                sendAvTransportAction("Pause", "")
            }
            "stop" -> {
                sendAvTransportAction("Stop", "")
            }
            "seek" -> {
                // Milliseconds come as a Number or a numeric String, and anything else returns
                // false before a request is built.
                val ms = when (value) { is Number -> value.toLong(); is String -> value.toLongOrNull() ?: return false; else -> return false }
                // Example: 3723500 ms gives s 3723, h 1, m 2 and sec 3, sent as 01:02:03. Leftover
                // milliseconds are dropped, and hours above 99 take more than two digits.
                val s = ms / 1000; val h = s / 3600; val m = (s % 3600) / 60; val sec = s % 60
                sendAvTransportAction("Seek", """
                        <Unit>REL_TIME</Unit>
                        <Target>${escapeXml(String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, sec)).replace("\"", "&quot;").replace("'", "&apos;")}</Target>""")
            }
            "volume" -> {
                // Out-of-range levels are clamped, so 150 sends 100 and -5 sends 0.
                val level = when (value) { is Number -> value.toInt(); is String -> value.toIntOrNull() ?: return false; else -> return false }.coerceIn(0, 100)
                val b = sendRenderingControl("SetVolume", """
                    <DesiredVolume>$level</DesiredVolume>""")
                b as Boolean? ?: false
            }
            "mute" -> {
                // Strings accept 1, true, on and 0, false, off in any case. Any other string, or a
                // value of another type, returns false without a request.
                val muted = when (value) { is Boolean -> value; is Number -> value.toInt() != 0; is String -> when (value.lowercase(Locale.ROOT)) { "1", "true", "on" -> true; "0", "false", "off" -> false; else -> return false }; else -> return false }
                sendRenderingControl("SetMute", """
                    <DesiredMute>${if (muted) "1" else "0"}</DesiredMute>""") as Boolean? ?: false
            }
            else -> false
        }
    }

    /**
     * Places args after InstanceID 0 inside an AVTransport:1 action element. Args is inserted
     * unescaped, so callers escape their own values, as the seek branch does.
     */
    suspend fun sendAvTransportAction(
        action: String,
        args: String,
    ): Boolean {
        val soap = """
                <u:$action xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
                    <InstanceID>0</InstanceID>$args
                </u:$action>
            """.trimIndent()
        val b = withContext(
            Dispatchers.IO,
            SoapRequestLambda(this, "AVTransport", "AVTransport/control", "urn:schemas-upnp-org:service:AVTransport:1", action, soap, false, null)
        )
        // A null result counts as failure.
        return b as Boolean? ?: false
    }

    /**
     * The URI is escaped, but the metadata goes raw inside CDATA, so the output of
     * buildItemMetadata can be passed as is.
     */
    suspend fun setAvTransportUri(uri: String, metadata: String): Boolean {
        val soap = """
                <u:SetAVTransportURI xmlns:u="urn:schemas-upnp-org:service:AVTransport:1">
                    <InstanceID>0</InstanceID>
                    <CurrentURI>${escapeXml(uri)}</CurrentURI>
                    <CurrentURIMetaData><![CDATA[$metadata]]></CurrentURIMetaData>
                </u:SetAVTransportURI>
            """.trimIndent()
        val b = withContext(
            Dispatchers.IO,
            SoapRequestLambda(this, "AVTransport", "AVTransport/control", "urn:schemas-upnp-org:service:AVTransport:1", "SetAVTransportURI", soap, false, null)
        )
        return b as Boolean? ?: false
    }

    companion object {
        /**
         * Shared by all instances, and ConcurrentHashMap allows access from several threads
         * without outside locking.
         */
        @JvmField
        val controllerCache = ConcurrentHashMap<String, Any?>()

        @JvmStatic
        fun buildItemMetadata(title: String, url: String): String {
            // escapeXml leaves quotes alone, so they are replaced here as well, while the URL gets
            // only the three basic escapes.
            val safeTitle = escapeXml(title).replace("\"", "&quot;").replace("'", "&apos;")
            // escapeXml replaces & first, so the entities it adds for < and > are not escaped a
            // second time.
            val safeUrl = escapeXml(url)
            // The first matching extension wins, and unknown URLs fall back to video/mp4. A URL
            // containing both .mp4 and .mp3 is treated as mp4.
            val protocol = when {
                url.contains(".mp4", ignoreCase = true) -> "video/mp4"
                url.contains(".mkv", ignoreCase = true) -> "video/x-matroska"
                url.contains(".m3u8", ignoreCase = true) -> "application/vnd.apple.mpegurl"
                url.contains(".mp3", ignoreCase = true) -> "audio/mpeg"
                else -> "video/mp4"
            }
            val upnpClass = when {
                // HLS playlists count as video, so only audio/mpeg yields a music track.
                protocol.startsWith("video", false) || protocol.contains("mpegurl", false) -> "object.item.videoItem"
                else -> "object.item.audioItem.musicTrack"
            }
            return """<DIDL-Lite xmlns="urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/" xmlns:dc="http://purl.org/dc/elements/1.1/" xmlns:upnp="urn:schemas-upnp-org:metadata-1-0/upnp/">
    <item id="1" parentID="0" restricted="1">
        <dc:title>$safeTitle</dc:title>
        <upnp:class>$upnpClass</upnp:class>
        <res protocolInfo="http-get:*:$protocol:*">$safeUrl</res>
    </item>
</DIDL-Lite>"""
        }

        // PlaybackSuspendLambda is not in the build, so sendSoapRequest is left out:
        // @JvmStatic
        // suspend fun sendSoapRequest(controller: DlnaController, primaryText: String, secondaryText: String): Any? {
        //     return withContext(
        //         Dispatchers.IO,
        //         PlaybackSuspendLambda(controller, primaryText, secondaryText)
        //     )
        // }

        @JvmStatic
        fun escapeXml(text: String): String = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

        // Parses an H:MM:SS duration into milliseconds; fractions of a second are dropped.
        @JvmStatic
        fun parseDurationMs(time: String): Long {
            return try {
                // Both the NOT_IMPLEMENTED marker and an empty string give 0.
                if (time.equals("NOT_IMPLEMENTED") || time.isEmpty()) return 0L
                val parts = time.split(":")
                // Only three-part values are accepted, so 02:03 gives 0, and non-numeric parts
                // count as zero. Example: 1:02:03.5 sums to 3723.5 seconds, which is truncated to
                // 3723 and returned as 3723000.
                if (parts.size == 3) {
                    val hours = parts[0].toLongOrNull() ?: 0L
                    val minutes = parts[1].toLongOrNull() ?: 0L
                    val seconds = parts[2].toDoubleOrNull() ?: 0.0
                    (hours * 3600 + minutes * 60 + seconds).toLong() * 1000
                } else 0L
            } catch (e: Exception) { 0L }
        }

        @JvmStatic
        fun extractTag(content: String, tag: String, transform: (Any?) -> Any?): Any? {
            return try {
                // The tag goes into the regex unquoted. The lazy group stops at the first closing
                // tag, and without DOTALL a value that spans lines does not match.
                val pattern = Pattern.compile("<$tag>(.*?)</$tag>")
                val matcher = pattern.matcher(content)
                // Only the first occurrence is returned, passed through transform, and no match
                // gives null.
                if (matcher.find()) matcher.group(1)?.let { transform(it) } else null
            } catch (e: Exception) {
                // Errors from the pattern or from transform also yield null.
                e.message
                null
            }
        }
    }

    suspend fun sendRenderingControl(action: String, argsXml: String = "", flag: Boolean = false, invoker: ((Any?) -> Any?)? = null) : Any? {
        // Same envelope as AVTransport plus Channel Master. The raw result is returned, and flag
        // and invoker are passed through unchanged.
        val body = """
                <u:$action xmlns:u="urn:schemas-upnp-org:service:RenderingControl:1">
                    <InstanceID>0</InstanceID>
                    <Channel>Master</Channel>$argsXml
                </u:$action>
            """.trimIndent()
        return withContext(
            Dispatchers.IO,
            SoapRequestLambda(this, "RenderingControl", "RenderingControl/control", "urn:schemas-upnp-org:service:RenderingControl:1", action, body, flag, invoker)
        )
    }
}
