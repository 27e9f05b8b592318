/*
 * A shared handler that throws the error built from its first argument. Loading the class
 * registers a MarkerType chain nested with depths 2 and 3.
 */
package unnamed;

public final class ThrowingSink implements PairHandler {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        Class<MarkerType> first = MarkerType.class;
        Class<MarkerType> second = MarkerType.class;
        // The innermost combine pairs MarkerType with a ClassConfigurator(1) at depth 2, the next
        // layer uses depth 3, and the outermost combine is registered.
        TypeRegistry.register(ClassHasher.combine(MarkerType.class, ClassHasher.withDepth(ClassHasher.combine(second, ClassHasher.withDepth(ClassHasher.combine(first, new ClassConfigurator(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object other) {
        throw ErrorFactory.create(obj);
    }
}
