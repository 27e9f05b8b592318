package unnamed;

/** Turns a value into the bytes an encoder sends. */
public interface ByteArrayConverter {
    Object apply(Object value);
}
