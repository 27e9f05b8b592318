/*
 * Holds one shared default snapshot whose five values are the same singleton and whose flag is
 * false.
 */
package unnamed;

public abstract class DefaultStateHolder {
    public static final StateSnapshot DEFAULT;

    static {
        StateValue value;
        DEFAULT = new StateSnapshot(value = StateValue.INSTANCE, value, value, value, value, false);
    }
}
