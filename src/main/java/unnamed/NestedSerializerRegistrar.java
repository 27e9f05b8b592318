/*
 * Registers a RegistrationKey wrapping once, when the class initializes; it is built from three
 * nested ProxyRegistrar.wrap calls with nest depths 2 and 3 around an AnnotationValue(1). The
 * handle method never returns normally: it throws whatever ErrorFactory.create builds from the
 * target.
 */
package unnamed;

public final class NestedSerializerRegistrar implements ErrorHandler {
    public static final NestedSerializerRegistrar INSTANCE = new NestedSerializerRegistrar();

    static {
        Class<RegistrationKey> innerType = RegistrationKey.class;
        Class<RegistrationKey> middleType = RegistrationKey.class;
        ServiceRegistry.register(ProxyRegistrar.wrap(RegistrationKey.class, ProxyRegistrar.nest(ProxyRegistrar.wrap(middleType,
                ProxyRegistrar.nest(ProxyRegistrar.wrap(innerType, new AnnotationValue(1)), 2)), 3)));
    }

    public NestedSerializerRegistrar() {
    }

    @Override
    public final void handle(Object target, Object owner) {
        throw ErrorFactory.create(target);
    }
}
