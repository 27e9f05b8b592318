package unnamed

/** A task that can be waited for: kotlinx.coroutines' Job. */
typealias JoinableTask = kotlinx.coroutines.Job
