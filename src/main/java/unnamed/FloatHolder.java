package unnamed;

/**
 * A float that a lambda writes and its owner reads afterwards.
 */
public final class FloatHolder {
    public float value;
}
