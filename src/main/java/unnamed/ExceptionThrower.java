/*
 * Singleton error handler whose handleError throws whatever ErrorFactory.wrap builds from the
 * first argument and ignores the second; loading the class registers a three-level nested binding.
 */
package unnamed;

/**
 * 一个 [ErrorHandler2] 实现，它将错误重新抛出。
 */
public final class ExceptionThrower implements ErrorHandler2 {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.withVersion(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.withVersion(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)), 2)), 3)));
    }
    @Override
    public final void handleError(Object obj, Object obj2) {
        throw ErrorFactory.wrap(obj);
    }
}
