package unnamed

/** A collector of flow values of any type: kotlinx.coroutines' FlowCollector. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
