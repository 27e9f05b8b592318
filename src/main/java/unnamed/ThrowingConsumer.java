/*
 * When the class loads, it registers a schema binding for RegisteredMessage. As a handler, it
 * throws whatever ErrorFactory builds from each value it receives.
 */
package unnamed;

public final class ThrowingConsumer implements ErrorHandler2 {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      Class<RegisteredMessage> type = RegisteredMessage.class;
      SchemaRegistry.register(SchemaBuilder.bind(RegisteredMessage.class, SchemaBuilder.withFlags(SchemaBuilder.bind(type, new FieldTag(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ErrorFactory.create(value);
   }
}
