/*
 * Singleton handler that throws the error ErrorFactory builds from its first argument. Its class
 * initializer registers a MarkerAnnotation binding nested at level 2 around an inner binding with
 * value 1.
 */
package unnamed;

public final class MarkerThrowingHandler implements ErrorHandler2 {
    public static final MarkerThrowingHandler instance;

    static {
        MarkerThrowingHandler handler = new MarkerThrowingHandler();
        instance = handler;
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.nest(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)), 2)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw ErrorFactory.create(first);
    }
}
