/*
 * Singleton error handler that throws whatever ErrorFactory.toThrowable makes from the given
 * exception. Loading the class registers a single-level MarkerAnnotation binding holding
 * AnnotationValue(1).
 */
package unnamed;

public final class MarkerClassThrower implements ErrorHandler2 {
	public static final MarkerClassThrower INSTANCE;

	static {
		MarkerClassThrower instance = new MarkerClassThrower();
		INSTANCE = instance;
		TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, new AnnotationValue(1)));
	}

	public final void handle(Object exception, Object functionSupport) {
		throw ErrorFactory.toThrowable(exception);
	}
}
