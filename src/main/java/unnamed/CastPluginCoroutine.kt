/*
 * Suspending helpers for the file and cast plugins: a storage-permission gate, two rename routines
 * and a cast of a local file. The rename routines catch every failure into a Result with
 * runCatching. Each tries File.renameTo first and otherwise copies, then deletes through the given
 * target. readAndUpload checks the path, resolves it through DeviceRegistry's shared instance,
 * sends it with the uploader and switches to Dispatchers.Main for each callback.
 */
package unnamed

import android.content.Context
import com.app.capacitor.CastPlugin
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import unnamed.PluginCall
import com.yinnho.upnpcast.DLNACast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 需要存储权限且未授权时先申请权限，否则执行 onAllowed；获取失败时回传错误
internal suspend fun controllerPermission(
    call: PluginCall,
    request: PathRequest,
    plugin: FilesystemPlugin,
    onAllowed: suspend (BaseContentSource) -> Unit,
) {
    // getSource yields a Result, so only one of the success block and the error block below runs.
    val result = plugin.controller.getSource(request)
    result.onSuccess { source ->
        if (source.requiresPermission() && !plugin.isStoragePermissionGranted(request.directory == null)) {
            // onAllowed is not called on this path; the call goes to the permission request with
            // the callback name permissionCallback.
            plugin.requestAllPermissions(call, "permissionCallback")
        } else {
            onAllowed(source)
        }
    }
    result.exceptionOrNull()?.let { error ->
        sendError(call, buildError(call.methodName, error))
    }
}

internal suspend fun renameWithMove(
    source: String,
    destination: String,
    target: FileMoveTarget,
): Result<Unit> = runCatching {
    val srcFile = File(source)
    val destFile = File(destination)

    // 相同路径，无需操作
    if (srcFile == destFile) {
        // File equality compares path strings, so a/b and a/./b count as different and go on to
        // the checks.
        return@runCatching
    }

    // 检查源是否存在
    if (!srcFile.exists()) {
        throw SourceMissingException(source, null)
    }

    // 要求必须都是目录，否则报错
    if (srcFile.isFile || destFile.isFile) {
        throw SubdirectoryException()
    }

    // 确保父目录存在
    val destParentFile = destFile.parentFile
    if (destParentFile != null && !destParentFile.exists()) {
        throw ParentDirectoryException()
    }

    // 确保目标不是目录
    if (destFile.isDirectory) {
        throw TargetDirectoryException(destination)
    }

    // 尝试重命名
    if (srcFile.renameTo(destFile)) {
        return@runCatching
    }

    // 重命名失败，尝试复制和删除
    target.copy(source, destination).exceptionOrNull()?.let { throw OperationException(it) }

    // The source is deleted only after the copy succeeds, with recursive = true because the source
    // is not a regular file.
    target.delete(source, ReadRequest(recursive = true)).exceptionOrNull()?.let { throw OperationException(it) }
}

internal suspend fun renameWithCopy(
    source: String,
    destination: String,
    target: FileCopyTarget,
): Result<Unit> = runCatching {
    val srcFile = File(source)
    val destFile = File(destination)

    // 相同路径，无需操作
    if (srcFile == destFile) {
        return@runCatching
    }

    // 检查源是否存在
    if (!srcFile.exists()) {
        throw SourceMissingException(source, null)
    }

    // 要求必须都是文件，否则报错
    if (srcFile.isDirectory || destFile.isDirectory) {
        throw SubdirectoryException()
    }

    // 确保父目录存在
    val destParentFile = destFile.parentFile
    if (destParentFile != null && !destParentFile.exists()) {
        throw ParentDirectoryException()
    }

    // Clears an existing destination file so renameTo can take its place; the Boolean result is
    // ignored.
    destFile.delete()

    // 尝试重命名
    if (srcFile.renameTo(destFile)) {
        return@runCatching
    }

    // 重命名失败，尝试复制和删除
    target.copy(source, destination).exceptionOrNull()?.let { throw OperationException(it) }

    // No recursive option, since the source was checked not to be a directory.
    target.delete(source).exceptionOrNull()?.let { throw OperationException(it) }
}

// 读取本地文件并投放，各结果在主线程回调给 request
internal suspend fun readAndUpload(
    request: FileTaskRequest,
    path: String,
    name: String?,
    context: Context,
    holder: ContextHolder,
) {
    try {
        val file = File(path)

        // 检查文件是否存在
        if (!file.exists() || !file.isFile) {
            withContext(Dispatchers.Main) { request.onFileNotFound(path) }
        } else {
            // 检查文件可读性
            if (!file.canRead()) {
                withContext(Dispatchers.Main) { request.onFileNotReadable(path) }
            } else {
                // 注册当前 Context 并解析文件路径
                val data = try {
                    val registry = DeviceRegistry.instance
                    registry.register(context)
                    registry.resolvePath(path)
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) { request.onServeFailed(error) }
                    // Returns from readAndUpload itself, so no other callback follows a resolve
                    // failure.
                    return
                }

                // 检查解析结果是否为空
                if (data == null) {
                    withContext(Dispatchers.Main) { request.onServeUnavailable() }
                } else {
                    try {
                        // Falls back to the file's own name, e.g. /sdcard/movie.mp4 gives
                        // movie.mp4.
                        val pathName = name ?: file.name
                        val uploader = FileUploadFactory.getInstance(holder)
                        val success = uploader.sendSoapRequest(data, pathName)
                        // Whatever sendSoapRequest returns goes to onCastResult; only a thrown
                        // exception reaches onCastFailed.
                        withContext(Dispatchers.Main) { request.onCastResult(success) }
                    } catch (error: Exception) {
                        withContext(Dispatchers.Main) { request.onCastFailed(error) }
                    }
                }
            }
        }
    } catch (error: Exception) {
        // Catches what the inner blocks don't, such as an exception from the File checks or from
        // dispatching a callback.
        withContext(Dispatchers.Main) { request.onError(error) }
    }
}
