package unnamed

/** String splitting, handed on to Kotlin's text functions. */
object StringSplitter {
    /** The pieces of text between the delimiters, empty pieces included. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
