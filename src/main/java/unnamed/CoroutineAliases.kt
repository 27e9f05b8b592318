package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope a suspend lambda runs in. */
typealias Scope = CoroutineScope

/** The continuation of a suspend lambda of arity 1. */
typealias Resumption = kotlin.coroutines.Continuation<Any?>

/** A suspend action called with its continuation. */
typealias ScopeHelper = (Any?) -> Any?

/** The producer a channel flow sends into. */
typealias ChannelProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
