package unnamed

/** The Unit value, as Java reads it. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
