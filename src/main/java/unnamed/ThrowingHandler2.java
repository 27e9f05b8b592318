/*
 * Singleton error handler that throws what ErrorFactory.wrap returns for the first argument;
 * loading the class registers a two-level binding.
 */
package unnamed;

/**
 * 一个 [ErrorHandler2]，它重新抛出所提供的异常。
 */
public final class ThrowingHandler2 implements ErrorHandler2 {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();
    static {
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.withVersion(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)), 2)));
    }

    @Override
    public final void handleError(Object obj, Object obj2) {
        throw ErrorFactory.wrap(obj);
    }
}
