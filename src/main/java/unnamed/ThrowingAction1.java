/*
 * Handler that always throws the error ErrorFactory builds from its first argument, ignoring the
 * second. Loading the class registers five nested TypeToken bindings, chained with indexes 2 to 5.
 */
package unnamed;

public final class ThrowingAction1 implements ErrorHandler2 {

	public static final ThrowingAction1 INSTANCE = new ThrowingAction1();

	static {
		TypeRegistry.register(ClassHasher.bind(TypeToken.class,
				ClassHasher.chain(ClassHasher.bind(TypeToken.class,
						ClassHasher.chain(ClassHasher.bind(TypeToken.class,
								ClassHasher.chain(ClassHasher.bind(TypeToken.class,
										ClassHasher.chain(ClassHasher.bind(TypeToken.class, new ClassConfigurator(1)), 2)),
										3)),
								4)),
						5)));
	}

	@Override
	public final void handle(Object value, Object other) {
		throw ErrorFactory.create(value);
	}
}
