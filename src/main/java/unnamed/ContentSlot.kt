package unnamed

/** A function of four arguments, called as invoke(a, b, c, d). */
interface ContentSlot : (Any?, Any?, Any?, Any?) -> Any?
