/*
 * Offers a singleton handler that always throws the error ErrorFactory.create builds from its
 * first argument. Loading the class registers, with TypeRegistry, five MarkerAnnotation layers
 * around an AnnotationValue(1), with depths 2 to 5 applied as the layers go outward.
 */
package unnamed;

public final class NestedExceptionThrower implements ErrorHandler2 {

    public static final NestedExceptionThrower INSTANCE = new NestedExceptionThrower();

    static {
        TypeRegistry.register(ClassHasher.annotate(MarkerAnnotation.class, ClassHasher.withDepth(ClassHasher.annotate(MarkerAnnotation.class, ClassHasher.withDepth(ClassHasher.annotate(MarkerAnnotation.class, ClassHasher.withDepth(ClassHasher.annotate(MarkerAnnotation.class, ClassHasher.withDepth(ClassHasher.annotate(MarkerAnnotation.class, new AnnotationValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
