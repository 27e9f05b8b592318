/*
 * Extends KFunction with inline, operator, external and infix flags.
 */
package unnamed;

public interface FunctionModifiers extends kotlin.reflect.KFunction {
    boolean isInline();

    @Override
    boolean isSuspend();

    boolean isOperator();

    boolean isExternal();

    boolean isInfix();
}
