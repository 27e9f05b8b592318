/*
 * Runs one filesystem operation on a BaseContentSource as a resumable suspend lambda, then answers
 * the plugin call with the outcome. kind picks the operation: 0 performs a read request, 1 lists
 * entries, and any other value fetches a single entry. Each branch is a two-step state machine.
 * The first pass calls the plugin's controller with this object as continuation and returns the
 * suspension marker if that call suspends. The resumed pass unwraps the delivered result, and both
 * passes then resolve the call or report the outcome's exception through FlowHelpers.dispatch.
 */
package unnamed

import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import java.util.ArrayList

final class FileLoadingCoroutine(
    val plugin: FilesystemPlugin,
    val resolver: PluginCall,
    completion: Continuation,
    val kind: Byte
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * Set just before the controller call, so a later resume takes the unwrapping path instead of
     * issuing the request again.
     */
    var resumed = false
    /**
     * Holds the source passed to create; each branch copies it to a local and clears this field
     * before the controller call.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        // Each invocation gets a fresh instance with the same plugin, call and kind, so state
        // fields never carry over between runs.
        val instance = FileLoadingCoroutine(plugin, resolver, completion, kind)
        instance.value = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val source = p1 as BaseContentSource
        val completion = p2 as Continuation
        // Casts the two arguments, builds a fresh instance and starts it with Unit as the initial
        // result.
        return (create(source, completion) as FileLoadingCoroutine).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                val source = value as BaseContentSource?
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        AppLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ExceptionConverter.throwOnFailure(result)
                    // On resume the controller's answer arrives wrapped, and its value may itself
                    // be a Failure, which is handled below.
                    outcome = (result as CoroutineResult).value
                } else {
                    ExceptionConverter.throwOnFailure(result)
                    val controller = plugin.controller
                    val request = ReadRequest(false)
                    value = null
                    resumed = true
                    // Passing this as continuation makes the controller resume this object, which
                    // re-enters invokeSuspend with resumed already set.
                    outcome = controller.performRequest(source!!, request, this)
                    if (outcome == suspended) return suspended
                }
                if (outcome !is Failure) {
                    val done = outcome as Unit
                    FlowHelpers.resetState(resolver, null, 3)
                }
                // If the outcome carries an exception, the call receives an error message built
                // from the resolver's prefix and that exception.
                val error = CoroutineResult.exceptionOrNull(outcome)
                if (error != null) {
                    val prefix = resolver.prefix
                    FlowHelpers.dispatch(resolver, ErrorMessages.create(prefix, error))
                }
                return unit
            }

            1.toByte() -> {
                val source = value as BaseContentSource?
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        AppLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ExceptionConverter.throwOnFailure(result)
                    outcome = (result as CoroutineResult).value
                } else {
                    ExceptionConverter.throwOnFailure(result)
                    val controller = plugin.controller
                    value = null
                    resumed = true
                    outcome = controller.listEntries(source!!, this)
                    if (outcome == suspended) return suspended
                }
                if (outcome !is Failure) {
                    // Each FileInfo becomes a JSON object stored in a list under "files", so an
                    // empty listing yields an empty array.
                    val entries = outcome as List<*>
                    val json = SafeJsonObject()
                    val iterable = entries as Iterable<*>
                    // The list's size sets the capacity, and 10 is used when no size is known.
                    val items = ArrayList<Any?>(CapacityUtil.collectionSizeOrDefault(iterable, 10))
                    for (entry in iterable) {
                        items.add(FileInfoConverter.toJson(entry as FileInfo))
                    }
                    json.putObject(JsonArrayValue(items), "files")
                    FlowHelpers.resetState(resolver, json, 2)
                }
                val error = CoroutineResult.exceptionOrNull(outcome)
                if (error != null) {
                    val prefix = resolver.prefix
                    FlowHelpers.dispatch(resolver, ErrorMessages.create(prefix, error))
                }
                return unit
            }

            else -> {
                val source = value as BaseContentSource?
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        AppLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ExceptionConverter.throwOnFailure(result)
                    outcome = (result as CoroutineResult).value
                } else {
                    ExceptionConverter.throwOnFailure(result)
                    val controller = plugin.controller
                    value = null
                    resumed = true
                    // Any kind other than 0 or 1 reaches this branch and fetches a single entry.
                    outcome = controller.getEntry(source!!, this)
                    if (outcome == suspended) return suspended
                }
                if (outcome !is Failure) {
                    // The FileInfo is converted as in the listing branch but returned as the
                    // top-level result.
                    FlowHelpers.resetState(resolver, FileInfoConverter.toJson(outcome as FileInfo), 2)
                }
                val error = CoroutineResult.exceptionOrNull(outcome)
                if (error != null) {
                    val prefix = resolver.prefix
                    FlowHelpers.dispatch(resolver, ErrorMessages.create(prefix, error))
                }
                return unit
            }
        }
    }
}
