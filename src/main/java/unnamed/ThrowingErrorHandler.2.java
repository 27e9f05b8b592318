package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler2 {
    public static final ThrowingErrorHandler instance;

    static {
        ThrowingErrorHandler throwingErrorHandler = new ThrowingErrorHandler();
        instance = throwingErrorHandler;
        Class<MarkerAnnotation> innerType = MarkerAnnotation.class;
        Class<MarkerAnnotation> middleType = MarkerAnnotation.class;
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.nest(ClassHasher.bind(middleType, ClassHasher.nest(ClassHasher.bind(innerType, new AnnotationValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object owner, Object error) {
        throw ErrorFactory.create(owner);
    }
}
