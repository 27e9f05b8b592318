/*
 * An error handler whose handle always throws an error built from its first argument. Class
 * initialization creates the shared instance and registers a binding nested on MarkerAnnotation.
 */
package unnamed;

public final class ThrowingPropertyHandler implements ErrorHandler2 {
    public static final ThrowingPropertyHandler INSTANCE;

    static {
        ThrowingPropertyHandler throwingPropertyHandler = new ThrowingPropertyHandler();
        INSTANCE = throwingPropertyHandler;
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls3 = MarkerAnnotation.class;
        // One level deeper than the method handler's binding: AnnotationValue(1) is bound and then
        // wrapped with indexes 2, 3 and 4, with a binding of MarkerAnnotation at each level,
        // before registering.
        TypeRegistry.register(ClassHasher.bindTypeMarker(MarkerAnnotation.class, ClassHasher.withIndexMarker(ClassHasher.bindTypeMarker(cls3, ClassHasher.withIndexMarker(ClassHasher.bindTypeMarker(cls2, ClassHasher.withIndexMarker(ClassHasher.bindTypeMarker(cls, new AnnotationValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ErrorFactory.create(obj);
    }
}
