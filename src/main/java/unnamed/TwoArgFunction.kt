package unnamed

/** A suspend lambda of one receiver, called as invoke(receiver, continuation). */
interface TwoArgFunction : (Any?, Any?) -> Any?
