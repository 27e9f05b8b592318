package unnamed;

import kotlin.Function;

/**
 * Kotlin's common supertype of all function types: a slot that takes any function value.
 */
public interface ComposableSlot extends Function {
}
