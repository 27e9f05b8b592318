/*
 * Throwing helpers whose Nothing return type lets callers use them as expressions.
 */
package unnamed

/** Failure helpers. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
