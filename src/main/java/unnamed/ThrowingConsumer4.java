/*
 * An error-handler singleton whose handle always throws what ErrorFactory.wrap builds from value
 * and ignores extra. Loading the class registers MarkerAnnotation through chained ClassHasher
 * calls with indices 1 to 4.
 */
package unnamed;

public final class ThrowingConsumer4 implements ErrorHandler2 {
   public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

   static {
      Class<MarkerAnnotation> firstClass = MarkerAnnotation.class;
      Class<MarkerAnnotation> secondClass = MarkerAnnotation.class;
      Class<MarkerAnnotation> thirdClass = MarkerAnnotation.class;
      TypeRegistry.register(ClassHasher.addClass(MarkerAnnotation.class, ClassHasher.addIndex(ClassHasher.addClass(thirdClass, ClassHasher.addIndex(ClassHasher.addClass(secondClass, ClassHasher.addIndex(ClassHasher.addClass(firstClass, new HashEntry(1)), 2)), 3)), 4)));
   }


   @Override
   public final void handle(Object value, Object extra) {
      throw ErrorFactory.wrap(value);
   }
}
