package unnamed;

import java.util.AbstractMap;

/** Hash steps of generated hashCode methods. */
public final class ClassHasher {
    /** The seed mixed with the hash of the class's name (FreeRaspApplication's key index rests on it). */
    public static int calculate(int seed, Class<?> type) {
        return seed ^ type.getName().hashCode();
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** A descriptor: the type bound to its value. */
    public static Object bind(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(type, value);
    }

    /** A descriptor nested at the given level. */
    public static Object nest(Object descriptor, int level) {
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(level, descriptor);
    }

    /** A descriptor: the type bound to its configuration. */
    public static Object register(Class<?> type, Object value) {
        return bind(type, value);
    }

    /** Joins two ints with a prefix and a separator: prefix + a + middle + b. */
    public static String joinInts(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /** The message followed by the value: message + value. */
    public static String concat(int value, String message) {
        return message + value;
    }
}
