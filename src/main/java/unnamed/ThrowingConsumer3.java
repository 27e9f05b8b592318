/*
 * A single shared handler that ignores the throwable and throws what ErrorFactory.create makes of
 * the message; loading it registers one annotated value 1 with TypeRegistry.
 */
package unnamed;

public final class ThrowingConsumer3 implements ErrorHandler2 {

    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();
    static {
        TypeRegistry.register(
                ClassHasher.annotate(
                        MarkerAnnotation.class,
                        new AnnotationValue(1)
                )
        );
    }

    @Override
    public final void accept(Object message, Object throwable) {
        throw ErrorFactory.create(message);
    }
}
