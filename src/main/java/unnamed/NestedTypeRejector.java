/*
 * Singleton ErrorHandler2 whose handle throws whatever ErrorFactory.forValue builds from arg1.
 * Loading the class also registers with TypeRegistry a five-level ClassHasher chain over
 * NestedType.
 */
package unnamed;

/**
 * Handler that never returns normally. Every call to handle throws.
 */
public final class NestedTypeRejector implements ErrorHandler2 {
    public static final NestedTypeRejector INSTANCE = new NestedTypeRejector();

    static {
        // Static initialisers run in text order, so INSTANCE already exists when this registration
        // runs.
        TypeRegistry.register(ClassHasher.withClass(NestedType.class,
                ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                        ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                                ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                                        ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                                                new ClassConfigurator(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object arg1, Object arg2) {
        throw ErrorFactory.forValue(arg1);
    }
}
