/*
 * Does the blocking work behind several calls: posting a SOAP envelope over HttpURLConnection,
 * reading and writing through the filesystem plugin's controller, applying a share command to a
 * shared value target, and copying a content stream. The members share no state, and each takes
 * everything it needs as arguments. The two file methods report back through the CallHandle.
 * Success goes through FlowHelpers.resetState, and an exception goes through FlowHelpers.dispatch
 * with a formatted error.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

// Suspend bodies for SOAP requests, filesystem plugin calls, shared value collection and stream copying
object ActionCoroutine {

    /**
     * Posts a SOAP envelope. When [readResponse] is true the response text is returned
     * (null on failure); otherwise whether the request succeeded.
     */
    internal suspend fun sendSoap(
        body: String,
        url: String,
        soapAction: String,
        readResponse: Boolean,
    ): Any? {
        // Declared outside the try so the finally block can disconnect it even when writing or
        // reading throws.
        var connection: HttpURLConnection? = null
        try {
            // The caller's body is spliced in as raw text, so it must already be valid XML for the
            // Body element. trimIndent strips the common indentation, which leaves the XML
            // declaration at column zero.
            val soapEnvelope = """
                <?xml version="1.0" encoding="utf-8"?>
                <s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                    <s:Body>
                        {{body}}
                    </s:Body>
                </s:Envelope>
            """.trimIndent().replace("{{body}}", body)
            val conn = URL(url).openConnection() as HttpURLConnection
            connection = conn
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            // The action is wrapped in double quotes, so an action X is sent as "X".
            conn.setRequestProperty("SOAPAction", "\"$soapAction\"")
            conn.setRequestProperty("User-Agent", "UPnPCast/1.0")
            conn.doOutput = true
            // The limits are 3 s to connect and 5 s per read. A timeout throws and ends in the
            // catch below.
            conn.connectTimeout = 3000
            conn.readTimeout = 5000
            // Closing the writer also closes the request stream, and the body must be written
            // before the response code is read.
            conn.outputStream.use { s ->
                val writer = OutputStreamWriter(s, "UTF-8")
                writer.use { w ->
                    w.write(soapEnvelope)
                    w.flush()
                }
            }
            // Reading responseCode sends the request and waits for the status line.
            val responseCode = conn.responseCode
            // Only 200 counts as success. Any other status, including other 2xx codes, gives null
            // or false depending on readResponse.
            if (responseCode != 200) {
                return if (readResponse) null else false
            }
            if (!readResponse) {
                return true
            }
            // Reads the whole response body into one UTF-8 string.
            return conn.inputStream.use { s ->
                BufferedReader(InputStreamReader(s, "UTF-8")).use { r ->
                    r.readText()
                }
            }
        } catch (e: Exception) {
            e.message
            // A bad URL, a timeout and an I/O error all map to the same value as a non-200 status,
            // so callers cannot tell these cases apart.
            return if (readResponse) null else false
        } finally {
            // Runs on every return path, including the early returns above.
            connection?.disconnect()
        }
    }

    internal suspend fun readFile(call: CallHandle, source: BaseContentSource, plugin: FilesystemPlugin, request: ReadRequest) {
        val context = plugin
        // The controller returns a Result, and its success and failure sides are handled
        // separately below.
        val result = context.controller.readFile(source, request.options)
        result.onSuccess { data ->
            val json = SafeJsonObject()
            json.putOpt("data", data)
            FlowHelpers.resetState(call, json, 2)
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            FlowHelpers.dispatch(call, ErrorMessages.format(call.methodName, exception))
        }
    }

    internal suspend fun writeFile(call: CallHandle, source: BaseContentSource, plugin: FilesystemPlugin, request: WriteRequest) {
        val context = plugin
        val options = request.options
        val result = context.controller.writeFile(source, options)
        result.onSuccess { uri ->
            // files in shared storage are announced to the media scanner
            if (source.isPublicStorage()) {
                // A URI without a path skips the scan but still reports success.
                val path = uri.path
                if (path != null) {
                    MediaScannerConnection.scanFile(context.context, arrayOf(path), null, null)
                }
            }
            // Append mode returns no data. Other modes return the written URI as JSON.
            val data = if (options.mode === WriteMode.APPEND) null else UriResults.toJson(uri)
            FlowHelpers.resetState(call, data, 2)
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            FlowHelpers.dispatch(call, ErrorMessages.format(call.methodName, exception))
        }
    }

    /**
     * Applies a share command: 0 collects [upstream] into [target], 1 does nothing,
     * 2 resets [target] or pushes [initialValue] into it.
     */
    internal suspend fun collectInto(
        command: ShareCommand,
        upstream: ValueSource,
        target: SharedValues,
        initialValue: Any?,
    ) {
        // Branches on the ordinal, so the declaration order of ShareCommand's constants decides
        // which branch runs. Any ordinal above 2 throws.
        when (command.ordinal) {
            0 -> {
                upstream.collect(target)
            }
            1 -> {}
            2 -> {
                // The identity check against Sentinels.NONE separates "no initial value" from a
                // null one. A null is pushed like any other value.
                if (initialValue === Sentinels.NONE) {
                    target.clearCache()
                } else {
                    target.push(initialValue)
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    internal suspend fun copyStream(
        source: MediaInfoReader,
        uri: Uri,
        target: CopyTarget,
        collector: ProgressCollector,
    ) {
        // A null stream from the content resolver becomes an OperationException with no message.
        val stream = source.contentResolver.openInputStream(uri) ?: throw OperationException(null)
        stream.use {
            // Copies in 8192-byte chunks and hands each chunk to the collector. The use block
            // closes the input stream whether the copy finishes or throws.
            StreamCopier.copy(stream, target, 8192) { chunk -> collector.emit(chunk) }
        }
    }
}
