/*
 * On class load, registers with TypeRegistry a TypeToken entry built from ClassConfigurator(1)
 * wrapped in four more register-and-chain layers with chain arguments 2 to 5; accept always throws
 * the error ErrorFactory.create builds from its first argument.
 */
package unnamed;

public final class ClassConfiguratorRegistry implements ErrorHandler2 {
   public static final ClassConfiguratorRegistry INSTANCE = new ClassConfiguratorRegistry();

   static {
      Class<TypeToken> type = TypeToken.class;
      TypeRegistry.register(ClassHasher.register(type,
            ClassHasher.chain(ClassHasher.register(type,
                  ClassHasher.chain(ClassHasher.register(type,
                        ClassHasher.chain(ClassHasher.register(type,
                              ClassHasher.chain(ClassHasher.register(type, new ClassConfigurator(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw ErrorFactory.create(value);
   }
}
