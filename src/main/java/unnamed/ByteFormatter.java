package unnamed;

/**
 * A function type with one input and one result.
 */
public interface ByteFormatter extends FunctionType {
    Object invoke(Object value);
}
