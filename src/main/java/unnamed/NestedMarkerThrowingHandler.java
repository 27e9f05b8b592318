/*
 * Singleton handler that throws the error ErrorFactory builds from its first argument. Its class
 * initializer registers a MarkerAnnotation binding nested at level 3, around one at level 2,
 * around an innermost binding with value 1.
 */
package unnamed;

public final class NestedMarkerThrowingHandler implements ErrorHandler2 {
    public static final NestedMarkerThrowingHandler instance;

    static {
        NestedMarkerThrowingHandler handler = new NestedMarkerThrowingHandler();
        instance = handler;
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.nest(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.nest(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw ErrorFactory.create(first);
    }
}
