/*
 * Protobuf-lite style message with string key and value fields, whose dispatch method answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessage extends BaseProtoMessage implements ProtoMessageLike {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

   static {
      // DEFAULT_INSTANCE is initialized above this block, so registration receives a built
      // instance.
      BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   private int bitField0;
   private byte memoizedIsInitialized = 2;
   private String key = "";
   private String value = "";

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(int method, BaseProtoMessage arg) {
      // Method 1 returns the memoized flag, 3 schema info, 4 a new instance, 5 a ProtoFactory and
      // 6 the default; 2, 7 and any other number store 0 or 1 by whether arg is null.
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         case 6:
         default:
            this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
            return null;
         case 2:
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new ProtoMessage();
         case 4:
            return new ProtoFactory(DEFAULT_INSTANCE, (byte) 5);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getKey() {
      return this.key;
   }

   public final String getValue() {
      return this.value;
   }
}
