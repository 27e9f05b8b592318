/*
 * Abstract base holding either a HashMap cache or a sun.misc.Unsafe instance, chosen by
 * constructor, with abstract typed get and put methods for subclasses. getOrCompute memoizes
 * create per key under the map's lock.
 */
package unnamed;

import java.util.HashMap;

import sun.misc.Unsafe;

/**
 * Utility class for Unsafe access.
 */
public abstract class UnsafeAccessor {

    // Either a HashMap cache or the Unsafe instance, depending on the constructor.
    public final Object cache;

    public UnsafeAccessor() {
        cache = new HashMap<Object, Object>();
    }

    /**
     * The get methods and putBoolean take the offset before the object; the other puts take the
     * object first.
     */
    public abstract boolean getBoolean(long offset, Object theObject);

    public abstract float getFloat(long offset, Object theObject);

    public abstract double getDouble(long offset, Object theObject);

    public abstract void putBoolean(long offset, boolean newValue, Object theObject);

    public abstract void putByte(Object obj, long offset, byte bVal);

    public abstract void putFloat(Object obj, long offset, float fVal);

    public abstract void putDouble(Object obj, long offset, double dVal);

    /**
     * Works only for instances from the no-argument constructor, since the cast to HashMap fails
     * otherwise. The lock covers create, so each key is created once, and a null result is cached
     * too.
     */
    public Object getOrCompute(Object key) {
        synchronized ((HashMap) cache) {
            if (!((HashMap) cache).containsKey(key)) {
                Object value = create(key);
                ((HashMap) cache).put(key, value);
                return value;
            }
            return ((HashMap) cache).get(key);
        }
    }

    public abstract Object create(Object key);

    public UnsafeAccessor(Unsafe unsafe) {
        this.cache = unsafe;
    }
}
