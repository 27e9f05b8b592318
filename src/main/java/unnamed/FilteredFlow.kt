/*
 * Wraps a FlowCollector so each emitted value first goes through a suspend predicate and is then
 * forwarded upstream.
 */
package unnamed

// Kind 0 stops with FlowStateException when the predicate fails; other kinds only run it before emitting.
class FilteredFlow private constructor(
    val kind: Byte,
    val predicate: TwoArgFunction,
    val upstream: FlowCollector
) : FlowCollector {
    /**
     * Upstream-first argument order selects kind 1, where the predicate's result is ignored.
     */
    constructor(
        upstream: FlowCollector,
        predicate: TwoArgFunction
    ) : this(1.toByte(), predicate, upstream)

    /**
     * Predicate-first argument order selects kind 0, the checking mode.
     */
    constructor(predicate: TwoArgFunction, upstream: FlowCollector) : this(
        0.toByte(),
        predicate,
        upstream
    )

    override suspend fun emit(value: Any?) {
        return when (kind) {
            0.toByte() -> {
                val pass = (predicate as suspend (Any?) -> Any?)(value) as Boolean
                if (pass) {
                    upstream.emit(value)
                } else {
                    // A false result ends collection here, and the value never reaches upstream.
                    throw FlowStateException(this)
                }
            }

            else -> {
                (predicate as suspend (Any?) -> Any?)(value)
                upstream.emit(value)
            }
        }
    }
}
