/*
 * Offers a singleton handler whose handle method always throws the error ErrorFactory.create
 * builds from the first argument and ignores the second; loading the class registers a two-level
 * annotation value.
 */
package unnamed;

public final class ExceptionThrower2 implements ErrorHandler2 {

    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        TypeRegistry.register(ClassHasher.annotate(MarkerAnnotation.class, ClassHasher.withDepth(ClassHasher.annotate(MarkerAnnotation.class, new AnnotationValue(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
