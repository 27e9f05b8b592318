/*
 * Emits one value, then always throws FlowStateException to stop collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// 发出值后抛出异常，以中止外层收集
suspend fun emitOrThrow(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
    collector.emit(value)
    throw FlowStateException(owner)
}
