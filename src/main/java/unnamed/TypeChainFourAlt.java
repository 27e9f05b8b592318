/*
 * Builds and registers the same five-level ClassHasher chain as TypeChainFour when loaded; its
 * singleton handler likewise throws the exception ErrorFactory.unsupported makes from the value,
 * ignoring context.
 */
package unnamed;

public final class TypeChainFourAlt implements ErrorHandler2 {
   public static final TypeChainFourAlt INSTANCE = new TypeChainFourAlt();

   static {
      Class<MarkerAnnotation> level1 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level2 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level3 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level4 = MarkerAnnotation.class;
      // The innermost step hashes level1 with AnnotationValue(1), and each outer step combines
      // with the next count, up to 5.
      TypeRegistry.register(ClassHasher.hash(
         MarkerAnnotation.class,
         ClassHasher.combine(ClassHasher.hash(level4, ClassHasher.combine(ClassHasher.hash(level3, ClassHasher.combine(ClassHasher.hash(level2, ClassHasher.combine(ClassHasher.hash(level1, new AnnotationValue(1)), 2)), 3)), 4)), 5)
      ));
   }

   @Override
   public final void throwUnsupported(Object value, Object context) {
      throw ErrorFactory.unsupported(value);
   }
}
