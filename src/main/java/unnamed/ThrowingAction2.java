/*
 * Same throwing handler, but class loading registers only two nested TypeToken bindings, chained
 * with index 2.
 */
package unnamed;

public final class ThrowingAction2 implements ErrorHandler2 {

	public static final ThrowingAction2 INSTANCE = new ThrowingAction2();

	static {
		TypeRegistry.register(ClassHasher.bind(
				TypeToken.class,
				ClassHasher.chain(ClassHasher.bind(TypeToken.class, new ClassConfigurator(1)), 2)));
	}

	@Override
	public final void handle(Object value, Object other) {
		throw ErrorFactory.create(value);
	}
}
