package unnamed

/** Compares two values by the key the selector gives. */
class TaggedComparator<T>(private val selector: (T) -> Comparable<*>, private val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(selector(a), selector(b))
}
