package unnamed

/** A function of three arguments, called as invoke(a, b, c). */
interface ColumnContent : (Any?, Any?, Any?) -> Any?
