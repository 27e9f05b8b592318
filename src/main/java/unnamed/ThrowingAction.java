/*
 * accept always throws the exception that Exceptions builds from key. The static block creates the
 * shared INSTANCE once and registers a TypeToken ClassHasher entry with ServiceRegistry.
 */
package unnamed;

public final class ThrowingAction implements ErrorHandler2 {
    public ThrowingAction() {
    }

    @Override
    public final void accept(Object key, Object value) {
        throw Exceptions.create(key);
    }

    public static final ThrowingAction INSTANCE;

    static {
        ThrowingAction instance = new ThrowingAction();
        INSTANCE = instance;

        ServiceRegistry.register(ClassHasher.entry(TypeToken.class,
                ClassHasher.tag(ClassHasher.entry(TypeToken.class, new ClassConfigurator(1)), 2)));
    }
}
