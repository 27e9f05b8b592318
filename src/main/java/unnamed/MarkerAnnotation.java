package unnamed;

/** The annotation type that registered descriptors are bound to. */
public @interface MarkerAnnotation {
}
