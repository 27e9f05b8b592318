package unnamed;

/** Settings read from system properties, as kotlinx.coroutines reads its own. */
public final class SystemProperties {
    private SystemProperties() {
    }

    /**
     * The property's value as a long, or defaultValue when it is not set. A value that is not a
     * number, or lies outside minValue..maxValue, fails with IllegalStateException.
     */
    public static long systemProp(long defaultValue, long minValue, long maxValue, String propertyName) {
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
