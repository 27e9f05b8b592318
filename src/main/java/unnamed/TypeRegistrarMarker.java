/*
 * Singleton whose class initializer registers one MarkerAnnotation binding through bindMarker and
 * nestMarker, nested twice: a MarkerConfigurator(1) is bound and nested with 2, and that result is
 * bound again and nested with 3. Registration runs once, when the class is first initialized.
 * handle rejects every call by throwing the failure that Failures.unsupported builds from its
 * first argument.
 */
package unnamed;

public final class TypeRegistrarMarker implements ErrorHandler2 {

    public static final TypeRegistrarMarker INSTANCE = new TypeRegistrarMarker();

    static {

        Class<MarkerAnnotation> markerAnnotationClass = MarkerAnnotation.class;

        // Both local class references point to MarkerAnnotation.
        Class<MarkerAnnotation> markerAnnotationClass1 = MarkerAnnotation.class;
        TypeRegistrations.register(TypeBindings.bindMarker(MarkerAnnotation.class,
                TypeBindings.nestMarker(TypeBindings.bindMarker(markerAnnotationClass1,
                        TypeBindings.nestMarker(TypeBindings.bindMarker(markerAnnotationClass, new MarkerConfigurator(1)), 2)),
                        3)));
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Failures.unsupported(o);
    }
}
