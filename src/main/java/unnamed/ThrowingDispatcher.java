/*
 * A shared handler whose handle method throws the error that ErrorFactory builds from the first
 * argument. Loading the class registers a type chain built from MarkerType in seven combine steps.
 */
package unnamed;

public final class ThrowingDispatcher implements PairHandler {
    public static final ThrowingDispatcher INSTANCE = new ThrowingDispatcher();

    static {
        Class<MarkerType> first = MarkerType.class;
        Class<MarkerType> second = MarkerType.class;
        Class<MarkerType> third = MarkerType.class;
        Class<MarkerType> fourth = MarkerType.class;
        Class<MarkerType> fifth = MarkerType.class;
        Class<MarkerType> sixth = MarkerType.class;
        // The chain is built from the inside out. The innermost combine pairs MarkerType with a
        // ClassConfigurator(1), and each outer layer raises withDepth by one, from 2 up to 7. The
        // outermost combine is what gets registered.
        TypeRegistry.register(ClassHasher.combine(MarkerType.class,
                ClassHasher.withDepth(ClassHasher.combine(sixth,
                ClassHasher.withDepth(ClassHasher.combine(fifth,
                ClassHasher.withDepth(ClassHasher.combine(fourth, ClassHasher.withDepth(ClassHasher.combine(third, ClassHasher.withDepth(ClassHasher.combine(second, ClassHasher.withDepth(ClassHasher.combine(first, new ClassConfigurator(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object other) {
        throw ErrorFactory.create(obj);
    }
}
