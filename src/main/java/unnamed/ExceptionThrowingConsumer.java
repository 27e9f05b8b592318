/*
 * Throws whatever ErrorFactory builds from the handled value and ignores the context. The class's
 * first load registers type data.
 */
package unnamed;

public final class ExceptionThrowingConsumer implements ErrorHandler2 {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    @Override
    public final void handle(Object value, Object context) {
        throw ErrorFactory.create(value);
    }

    static {
        // Registers the nested ClassHasher bind and rank results for TypeMarker with TypeRegistry
        // during static initialization.
        TypeRegistry.register(
                ClassHasher.bind(TypeMarker.class,
                        ClassHasher.rank(
                                ClassHasher.bind(TypeMarker.class,
                                        ClassHasher.rank(
                                                ClassHasher.bind(TypeMarker.class, new ClassConfigurator(1)),
                                                2)),
                                3)));
    }
}
