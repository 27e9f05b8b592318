package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's function type of one argument; its implementers are passed where a Function1 is taken.
 */
public interface FunctionType extends Function1 {
}
