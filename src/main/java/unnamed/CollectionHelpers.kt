package unnamed

/** Collection conversions, handed on to Kotlin's collections. */
object CollectionHelpers {
    /** The elements of the collection as an array, in iteration order. */
    @JvmStatic
    fun convert(collection: Collection<*>): Array<Any?> = collection.toTypedArray()
}
