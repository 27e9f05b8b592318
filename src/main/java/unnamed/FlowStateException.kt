package unnamed

import kotlinx.coroutines.CancellationException

/** Thrown to stop collecting a flow once no more values are needed; owner is the collector that stopped it. */
class FlowStateException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")
