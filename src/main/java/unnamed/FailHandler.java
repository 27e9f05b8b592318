/*
 * Error handler whose fail always throws the exception Exceptions builds from its first argument;
 * loading the class registers a nested ConfigKey configuration.
 */
package unnamed;

public final class FailHandler implements ErrorHandler2 {
    public static final FailHandler INSTANCE = new FailHandler();

    static {
        HandlerRegistry.register(ClassHasher.wrap(ConfigKey.class, ClassHasher.withIndex(
                ClassHasher.wrap(ConfigKey.class, ClassHasher.withIndex(
                        ClassHasher.wrap(ConfigKey.class, new ClassConfigurator(1)), 2)), 3)));
    }

    public FailHandler() {
    }

    @Override
    public final void fail(Object onLeft, Object onRight) {
        throw Exceptions.forValue(onLeft);
    }
}
