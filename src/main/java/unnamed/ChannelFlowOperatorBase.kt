package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A channel flow operator that collects its upstream into a collector; called with its continuation. */
abstract class ChannelFlowOperatorBase : ChannelFlowBase() {
    abstract fun flowCollect(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any?
}
