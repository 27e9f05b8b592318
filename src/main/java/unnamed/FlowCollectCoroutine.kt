/*
 * Applies the transform first, then emits its result to the collector.
 */
package unnamed

@Suppress("NAME_SHADOWING")
suspend fun FlowCollectCoroutine(transform: suspend (Any?) -> Any?, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) {
    val value = transform.invoke(value)
    collector.emit(value)
}
