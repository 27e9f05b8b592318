/*
 * Error callback that always throws the exception ErrorFactory builds from the first argument and
 * ignores the second; loading the class also registers HandledType with TypeRegistry.
 */
package unnamed;

public final class ErrorHandlerKt implements Consumer2 {

    public static final ErrorHandlerKt INSTANCE = new ErrorHandlerKt();

    static {
        // Runs after INSTANCE is created.
        Class<HandledType> type = HandledType.class;
        TypeRegistry.register(ClassHasher.bind(HandledType.class, ClassHasher.withCount(ClassHasher.bind(type, new IndexedEntry(1)), 2)));
    }

    @Override
    public final void handleError(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
