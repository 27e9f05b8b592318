package unnamed;

/**
 * A mutable holder: a lambda writes value and its owner reads it afterwards.
 */
public final class ActionPair {
    public Object value;
}
