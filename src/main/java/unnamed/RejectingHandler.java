/*
 * A shared error handler whose reject ignores target and throws whatever ErrorFactory.create
 * builds from source; initializing the class also registers a nested MarkerAnnotation chain with
 * TypeRegistry.
 */
package unnamed;

public final class RejectingHandler implements ErrorHandler2 {
    public static final RejectingHandler INSTANCE = new RejectingHandler();

    @Override
    public final void reject(final Object source, final Object target) {
        throw ErrorFactory.create(source);
    }

    static {
        // The chain nests five withClass calls, indexed 2 to 5 from the innermost outwards.
        TypeRegistry.register(ClassHasher.withClass(MarkerAnnotation.class, ClassHasher.withIndex(ClassHasher.withClass(
                        MarkerAnnotation.class, ClassHasher.withIndex(ClassHasher.withClass(
                                MarkerAnnotation.class, ClassHasher.withIndex(ClassHasher.withClass(
                                        MarkerAnnotation.class, ClassHasher.withIndex(ClassHasher.withClass(MarkerAnnotation.class, new AnnotationValue(1)), 2)), 3)), 4)), 5))
        );
    }
}
