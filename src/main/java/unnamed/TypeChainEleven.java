/*
 * When the class loads, registers with TypeRegistry a value built from twelve nested
 * ClassHasher.hash calls over MarkerAnnotation.class. It also offers a singleton whose one handler
 * throws the exception ErrorFactory.unsupported builds from its first argument.
 */
package unnamed;

public final class TypeChainEleven implements ErrorHandler2 {
   /**
    * Created before the static block below runs, since static initializers run in source order, so
    * the singleton exists before the registration.
    */
   public static final TypeChainEleven INSTANCE = new TypeChainEleven();

   static {
      // All eleven locals refer to the same MarkerAnnotation class object; they only label the
      // nesting levels of the chain.
      Class<MarkerAnnotation> level1 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level2 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level3 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level4 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level5 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level6 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level7 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level8 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level9 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level10 = MarkerAnnotation.class;
      Class<MarkerAnnotation> level11 = MarkerAnnotation.class;
      // The chain grows from the inside out: AnnotationValue(1) is hashed with level1 and combined
      // with 2, that result is hashed with level2 and combined with 3, and so on until level11's
      // result is combined with 12 and hashed once more with MarkerAnnotation.class.
      TypeRegistry.register(ClassHasher.hash(
         MarkerAnnotation.class,
         ClassHasher.combine(
            ClassHasher.hash(
               level11,
               ClassHasher.combine(
                  ClassHasher.hash(
                     level10,
                     ClassHasher.combine(
                        ClassHasher.hash(
                           level9,
                           ClassHasher.combine(
                              ClassHasher.hash(
                                 level8,
                                 ClassHasher.combine(
                                    ClassHasher.hash(
                                       level7,
                                       ClassHasher.combine(
                                          ClassHasher.hash(
                                             level6,
                                             ClassHasher.combine(
                                                ClassHasher.hash(level5, ClassHasher.combine(ClassHasher.hash(level4, ClassHasher.combine(ClassHasher.hash(level3, ClassHasher.combine(ClassHasher.hash(level2, ClassHasher.combine(ClassHasher.hash(level1, new AnnotationValue(1)), 2)), 3)), 4)), 5)), 6)
                                             ),
                                             7
                                          )
                                       ),
                                       8
                                    )
                                 ),
                                 9
                              )
                           ),
                           10
                        )
                     ),
                     11
                  )
               ),
               12
            )
      ));
   }

   @Override
   public final void throwUnsupported(Object value, Object context) {
      // context is not consulted; every call ends in a thrown exception, whatever the value.
      throw ErrorFactory.unsupported(value);
   }
}
