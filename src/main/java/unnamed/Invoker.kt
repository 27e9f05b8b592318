package unnamed

/** A function of one argument, called as invoke(arg). */
interface Invoker : (Any?) -> Any?
