/*
 * Registers a single-level RegistrationKey wrapping of AnnotationValue(1) when the class
 * initializes, and handle never returns normally.
 */
package unnamed;

public final class SerializerRegistrar implements ErrorHandler {

  public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

  static {
    ServiceRegistry.register(ProxyRegistrar.wrap(RegistrationKey.class,
        new AnnotationValue(1)));
  }

  public SerializerRegistrar() {
  }

  @Override
  public final void handle(final Object target, final Object owner) {
    throw ErrorFactory.create(target);
  }

}
