package unnamed

/** A function of no arguments, called as invoke(). */
interface ZeroArgFunction : () -> Any?
