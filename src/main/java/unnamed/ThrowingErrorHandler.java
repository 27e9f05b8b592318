/*
 * On class load, registers a TypeToken entry for ClassConfigurator(1) and a MarkerAnnotation entry
 * nesting AnnotationValue(1) in three bind layers with nest arguments 2 and 3; accept and handle
 * both throw the error ErrorFactory.create builds from their first argument, and instance is the
 * same object as INSTANCE.
 */
package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler2 {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();
   public static final ThrowingErrorHandler instance = INSTANCE;

   static {
      TypeRegistry.register(ClassHasher.register(TypeToken.class, new ClassConfigurator(1)));
      Class<MarkerAnnotation> innerType = MarkerAnnotation.class;
      Class<MarkerAnnotation> middleType = MarkerAnnotation.class;
      TypeRegistry.register(ClassHasher.bind(MarkerAnnotation.class, ClassHasher.nest(ClassHasher.bind(middleType, ClassHasher.nest(ClassHasher.bind(innerType, new AnnotationValue(1)), 2)), 3)));
   }

   public final void accept(Object value, Object other) {
      throw ErrorFactory.create(value);
   }

   @Override
   public final void handle(Object owner, Object error) {
      throw ErrorFactory.create(owner);
   }
}
