package unnamed

/** A function of five arguments, called as invoke(a, b, c, d, e). */
interface ComposeIndexFunction : (Any?, Any?, Any?, Any?, Any?) -> Any?
