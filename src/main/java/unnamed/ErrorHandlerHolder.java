/*
 * A singleton error handler whose onError ignores its second argument and throws the first one,
 * wrapped. A static block registers a TargetType binding first.
 */
package unnamed;

public final class ErrorHandlerHolder implements ErrorHandler2 {
    public static final ErrorHandlerHolder INSTANCE = new ErrorHandlerHolder();

    static {
        Class<TargetType> type = TargetType.class;
        TypeRegistry.register(TypeBuilders.bind(TargetType.class, TypeBuilders.withLevel(TypeBuilders.bind(type, new TypeOption(1)), 2)));
    }

    @Override
    public final void onError(Object value, Object other) {
        throw ErrorFactory.wrap(value);
    }
}
