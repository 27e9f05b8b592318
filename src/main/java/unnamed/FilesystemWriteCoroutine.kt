/*
 * Suspending helper that runs a filesystem write (kind 0) or read (any other kind) through the
 * plugin controller with the request options. On success it resets the call, and on failure it
 * dispatches an error built from call.d and the thrown cause.
 */
package unnamed

import android.net.Uri

import com.capacitorjs.plugins.filesystem.FilesystemPlugin

suspend fun FilesystemWriteCoroutine(kind: Byte, plugin: FilesystemPlugin, request: CallData, call: l31, scope: BaseContentSource) {
    when (kind) {
        0.toByte() -> {
            val result: Result<Uri> = plugin.controller.write(scope, WriteRequest(request.options))
            result.onSuccess { call.resetState() }
            // Only one of onSuccess and onFailure fires for a given Result.
            result.onFailure { call.dispatch(ErrorMessages.create(call.d, it)) }
        }
        else -> {
            val result: Result<Unit> = plugin.controller.read(scope, ReadRequest(request.options))
            result.onSuccess { call.resetState() }
            result.onFailure { call.dispatch(ErrorMessages.create(call.d, it)) }
        }
    }
}
