/*
 * A single shared stateless handler whose accept ignores the throwable and throws what
 * ErrorFactory.create builds from the message, so accept never returns normally. Loading the class
 * also registers a type description with TypeRegistry.
 */
package unnamed;

public final class ThrowingBiConsumer implements ErrorHandler2 {

    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();
    static {
        // The description nests from the inside out: value 3 annotated, indexed with 4, annotated,
        // indexed with 5, then annotated again.
        TypeRegistry.register(
                ClassHasher.annotate(
                        MarkerAnnotation.class,
                        ClassHasher.indexed(
                                ClassHasher.annotate(
                                        MarkerAnnotation.class,
                                        ClassHasher.indexed(
                                                ClassHasher.annotate(MarkerAnnotation.class, new AnnotationValue(3)),
                                                4
                                        )),
                                5
                        )
                )
        );
    }

    @Override
    public final void accept(Object message, Object throwable) {
        throw ErrorFactory.create(message);
    }
}
