/*
 * Handler that throws whatever ErrorFactory.create builds from the first argument and never
 * returns normally; the second argument is ignored. Loading the class registers four nested
 * TypeToken bindings chained with indexes 2 to 4.
 */
package unnamed;

public final class ThrowingAction3 implements ErrorHandler2 {

    public static final ThrowingAction3 INSTANCE = new ThrowingAction3();

    static {
        TypeRegistry.register(ClassHasher.bind(TypeToken.class,
                ClassHasher.chain(ClassHasher.bind(TypeToken.class,
                        ClassHasher.chain(ClassHasher.bind(TypeToken.class,
                                ClassHasher.chain(ClassHasher.bind(TypeToken.class, new ClassConfigurator(1)), 2)),
                                3)),
                        4)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw ErrorFactory.create(value);
    }
}
