package unnamed;

/**
 * The single "no value" result that a finished task returns.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
