/*
 * Singleton ErrorHandler2 whose accept throws ErrorFactory.forValue(arg1). Loading the class
 * registers a three-level ClassHasher chain over NestedType.
 */
package unnamed;

public final class TypeRejector implements ErrorHandler2 {
    public static final TypeRejector INSTANCE = new TypeRejector();

    static {
        // Runs after INSTANCE is created, because static initialisers run in text order.
        TypeRegistry.register(ClassHasher.withClass(NestedType.class,
                ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                        ClassHasher.withIndex(ClassHasher.withClass(NestedType.class,
                                new ClassConfigurator(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw ErrorFactory.forValue(arg1);
    }
}
