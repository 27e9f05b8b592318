/*
 * Error handler singleton whose handle method turns the given exception object into a throwable
 * through ErrorFactory.toThrowable and throws it. Loading the class also registers a nested
 * MarkerAnnotation binding with TypeRegistry.
 */
package unnamed;

public final class ClassLiteralThrower implements ErrorHandler2 {
	public static final ClassLiteralThrower INSTANCE = new ClassLiteralThrower();

	static {
		// The innermost binding holds AnnotationValue(1), and each enclosing bind wraps the
		// previous binding through withLevel with levels 2 to 5, so level 5 is the outermost.
		TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class,
				ClassHasher.withLevel(ClassHasher.bind(MarkerAnnotation.class,
						ClassHasher.withLevel(ClassHasher.bind(MarkerAnnotation.class,
								ClassHasher.withLevel(ClassHasher.bind(MarkerAnnotation.class,
										ClassHasher.withLevel(ClassHasher.bind(MarkerAnnotation.class,
												new AnnotationValue(1)), 2)),
										3)),
								4)),
						5)));
	}

	@Override
	public final void handle(Object exception, Object functionSupport) {
		throw ErrorFactory.toThrowable(exception);
	}
}
