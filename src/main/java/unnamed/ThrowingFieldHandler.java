/*
 * An error handler whose handle always throws an error built from its first argument. Class
 * initialization creates the shared instance and registers a binding nested on TypeToken.
 */
package unnamed;

public final class ThrowingFieldHandler implements ErrorHandler2 {
    public static final ThrowingFieldHandler INSTANCE;

    static {
        ThrowingFieldHandler throwingFieldHandler = new ThrowingFieldHandler();
        INSTANCE = throwingFieldHandler;
        Class<TypeToken> cls = TypeToken.class;
        Class<TypeToken> cls2 = TypeToken.class;
        // Built from the inside out: ClassConfigurator(1) is bound to TypeToken, wrapped with
        // index 2, bound again, wrapped with index 3, and bound once more before registering.
        TypeRegistry.register(ClassHasher.bindType(TypeToken.class, ClassHasher.withIndex(ClassHasher.bindType(cls2, ClassHasher.withIndex(ClassHasher.bindType(cls, new ClassConfigurator(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ErrorFactory.create(obj);
    }
}
