/*
 * Shared stateless Consumer2 whose reject always throws the exception that Exceptions.create
 * builds from receiver. Loading the class registers a TypeMarker value, nested three times through
 * ClassHasher.wrap and withDepth, with ServiceRegistry.
 */
package unnamed;

public final class NothingSerializer implements Consumer2 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();

    @Override
    public final void reject(Object receiver, Object t) {
        // The argument t is never read.
        throw Exceptions.create(receiver);
    }

    static {
        Class<TypeMarker> innerType = TypeMarker.class;
        Class<TypeMarker> middleType = TypeMarker.class;
        ServiceRegistry.register(ClassHasher.wrap(TypeMarker.class, ClassHasher.withDepth(ClassHasher.wrap(middleType,
                ClassHasher.withDepth(ClassHasher.wrap(innerType, new AnnotationValue(1)), 2)), 3)));
    }

}
