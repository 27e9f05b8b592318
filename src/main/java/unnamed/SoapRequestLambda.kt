package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * One SOAP action to a renderer service. The control URL comes from the device description
 * (DlnaController.resolveServiceUrl). Without a parser the result is whether the renderer answered
 * 2xx; with parseResponse and a parser, it is the parser's value of the response body, or null on
 * failure.
 */
class SoapRequestLambda(
    private val controller: DlnaController,
    private val serviceName: String,
    private val fallbackPath: String,
    private val serviceType: String,
    private val action: String,
    private val body: String,
    private val parseResponse: Boolean,
    private val parser: ((Any?) -> Any?)?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = controller.resolveServiceUrl(serviceName, fallbackPath) ?: return if (parseResponse) null else false
        val envelope = """<?xml version="1.0" encoding="utf-8"?>
<s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
<s:Body>
$body
</s:Body>
</s:Envelope>"""
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"")
            connection.setRequestProperty("SOAPACTION", "\"$serviceType#$action\"")
            connection.outputStream.use { it.write(envelope.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            val ok = code in 200..299
            val response = (if (ok) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            connection.disconnect()
            if (parseResponse) {
                if (ok && parser != null) parser.invoke(response) else null
            } else ok
        } catch (e: Exception) {
            if (parseResponse) null else false
        }
    }
}
