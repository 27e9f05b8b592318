/*
 * An error handler whose handle always throws an error built from its first argument. Class
 * initialization creates the shared instance and registers a binding nested on MarkerAnnotation.
 */
package unnamed;

public final class ThrowingMethodHandler implements ErrorHandler2 {
    public static final ThrowingMethodHandler INSTANCE;

    static {
        ThrowingMethodHandler throwingMethodHandler = new ThrowingMethodHandler();
        INSTANCE = throwingMethodHandler;
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        // Built from the inside out: AnnotationValue(1) is bound to MarkerAnnotation, wrapped with
        // indexes 2 and then 3, with a binding at each level, and then registered.
        TypeRegistry.register(ClassHasher.bindTypeMarker(MarkerAnnotation.class, ClassHasher.withIndexMarker(ClassHasher.bindTypeMarker(cls2, ClassHasher.withIndexMarker(ClassHasher.bindTypeMarker(cls, new AnnotationValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ErrorFactory.create(obj);
    }
}
