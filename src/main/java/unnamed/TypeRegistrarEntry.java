/*
 * Singleton whose class initializer registers one binding of TypeEntry that wraps a
 * ClassConfigurator(1) nested once through nestEntry with 2. Registration runs once, when the
 * class is first initialized, after INSTANCE is created. handle rejects every call by throwing the
 * failure that Failures.unsupported builds from its first argument.
 */
package unnamed;

public final class TypeRegistrarEntry implements ErrorHandler2 {

    public static final TypeRegistrarEntry INSTANCE = new TypeRegistrarEntry();

    static {

        Class<TypeEntry> typeEntryClass = TypeEntry.class;

        TypeRegistrations.register(TypeBindings.bindEntry(TypeEntry.class,
                TypeBindings.nestEntry(TypeBindings.bindEntry(typeEntryClass, new ClassConfigurator(1)), 2)));
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Failures.unsupported(o);
    }
}
