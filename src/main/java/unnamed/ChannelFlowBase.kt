package unnamed

import kotlin.coroutines.Continuation

/** A flow that sends its values into a producer; collectTo is called with its continuation. */
abstract class ChannelFlowBase {
    abstract fun collectTo(producer: ChannelProducer?, continuation: Continuation<Any?>): Any?
}
