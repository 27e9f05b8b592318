/*
 * accept always throws the exception built from key. Class loading creates the one shared INSTANCE
 * and registers a nested TypeToken entry with ServiceRegistry.
 */
package unnamed;

public final class ThrowingConsumer2 implements ErrorHandler2 {
    public ThrowingConsumer2() {
    }

    @Override
    public final void accept(Object key, Object value) {
        throw Exceptions.create(key);
    }

    public static final ThrowingConsumer2 INSTANCE;

    static {
        ThrowingConsumer2 instance = new ThrowingConsumer2();
        INSTANCE = instance;
        Class<TypeToken> firstType = TypeToken.class;
        Class<TypeToken> secondType = TypeToken.class;
        Class<TypeToken> thirdType = TypeToken.class;
        // The nesting goes four deep: a ClassConfigurator(1) entry tagged 2, wrapped and tagged 3,
        // wrapped and tagged 4, then wrapped once more for TypeToken.
        ServiceRegistry.register(ClassHasher.entry(TypeToken.class,
                ClassHasher.tag(ClassHasher.entry(thirdType,
                        ClassHasher.tag(ClassHasher.entry(secondType,
                                ClassHasher.tag(ClassHasher.entry(firstType, new ClassConfigurator(1)), 2)), 3)), 4)));
    }
}
