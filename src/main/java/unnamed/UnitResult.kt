package unnamed

/** The result a finished lambda returns: Kotlin's Unit. */
object UnitResult {
    @JvmField val INSTANCE: Unit = Unit
}
