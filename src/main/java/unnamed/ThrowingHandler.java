/*
 * A shared handler that throws the error built from its first argument. Loading the class
 * registers a MarkerType chain with one withDepth layer of depth 2.
 */
package unnamed;

public final class ThrowingHandler implements PairHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<MarkerType> first = MarkerType.class;
        TypeRegistry.register(ClassHasher.combine(MarkerType.class, ClassHasher.withDepth(ClassHasher.combine(first, new ClassConfigurator(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object other) {
        throw ErrorFactory.create(obj);
    }
}
