/*
 * Kotlin function type that takes one object and returns an object.
 */
package unnamed;

public interface ByteFormatter extends kotlin.Function {
    Object invoke(Object value);
}
