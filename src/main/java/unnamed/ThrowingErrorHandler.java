package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler2 {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      TypeRegistry.register(ClassHasher.register(TypeToken.class, new ClassConfigurator(1)));
   }

   /**
    * This always throws an error built from value; other is unused.
    */
   @Override
   public final void accept(Object value, Object other) {
      throw ErrorFactory.create(value);
   }
}
