/*
 * Singleton whose class initializer registers one TypeEntry binding nested twice: the inner
 * binding wraps a ClassConfigurator(1) and is nested with 2, and that result is bound again and
 * nested with 3. Registration runs once, when the class is first initialized. handle rejects every
 * call by throwing the failure that Failures.unsupported builds from its first argument.
 */
package unnamed;

public final class TypeRegistrarEntryNested implements ErrorHandler2 {

    public static final TypeRegistrarEntryNested INSTANCE = new TypeRegistrarEntryNested();

    static {

        Class<TypeEntry> typeEntryClass = TypeEntry.class;

        // Both local class references point to TypeEntry.
        Class<TypeEntry> typeWrapperClass = TypeEntry.class;
        TypeRegistrations.register(TypeBindings.bindEntry(TypeEntry.class,
                TypeBindings.nestEntry(TypeBindings.bindEntry(typeWrapperClass,
                        TypeBindings.nestEntry(TypeBindings.bindEntry(typeEntryClass, new ClassConfigurator(1)), 2)),
                        3)));
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Failures.unsupported(o);
    }
}
