/*
 * Singleton handler that throws the error ErrorFactory builds from its first argument; loading the
 * class registers a MarkerAnnotation binding with value 1.
 */
package unnamed;

public final class FlatMarkerThrowingHandler implements ErrorHandler2 {
    public static final FlatMarkerThrowingHandler instance;

    static {
        FlatMarkerThrowingHandler handler = new FlatMarkerThrowingHandler();
        instance = handler;
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw ErrorFactory.create(first);
    }
}
