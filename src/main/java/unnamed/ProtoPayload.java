/*
 * A generated lite message. The static block registers DEFAULT_INSTANCE, and dynamicMethod answers
 * numbered runtime requests.
 */
package unnamed;

public final class ProtoPayload extends GeneratedMessage implements MessageLite {
   private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
   private int bitField0;
   private int count;
   private String description = "";
   private ProtoNumberList values;
   private int flags;
   private NestedPayload nestedMessage;
   private String name;
   private ProtoList items;
   private int status;
   private int memoizedHash;
   private int version;


   static {
      ProtoPayload defaultInstance = DEFAULT_INSTANCE;
      GeneratedMessage.registerDefault(ProtoPayload.class, defaultInstance);
   }

   /**
    * Fields not set here keep Java defaults: zero ints and a null nestedMessage.
    */
   public ProtoPayload() {
      ProtoList emptyItems = EmptyProtoList.EMPTY;
      this.items = emptyItems;
      this.values = EmptyNumberList.EMPTY;
      this.memoizedHash = -1;
      this.name = "";
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage message) {
      byte initialized = 1;
      // Method 1 returns byte 1, 3 the RawMessageInfo, 4 a new instance, 5 a ProtoFactory and 6
      // DEFAULT_INSTANCE. Method 2 and unknown numbers return null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf(initialized);
      case 2:
         Object[] fieldInfo = new Object[]{"", "", EnumVerifiers.FIRST, "", ItemMessage.class, "", "", "", "", EnumVerifiers.SECOND, "", EnumVerifiers.THIRD, "", "", "", EnumVerifiers.FOURTH};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ProtoPayload();
      case 4:
         return new ProtoFactory(DEFAULT_INSTANCE, (byte) 24);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
