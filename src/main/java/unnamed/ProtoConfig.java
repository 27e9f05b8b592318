/*
 * Protobuf-lite style message holding three field values and a presence bitmask; the default
 * instance created at class load backs newBuilder and the dispatch results.
 */
package unnamed;

public final class ProtoConfig extends ProtoMessageBase implements ProtoMessageView {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private FirstFieldType firstField;
    private SecondFieldType secondField;
    private ThirdFieldType thirdField;
    private int presenceBits;

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoConfig.class, defaultInstance);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirstField(ProtoConfig protoConfig, FirstFieldType firstField2) {
        protoConfig.firstField = firstField2;
        // Bit 1 records that the first field was set; the second setter uses bit 2.
        protoConfig.presenceBits |= 1;
    }

    public static void setSecondField(ProtoConfig protoConfig, SecondFieldType secondField2) {
        protoConfig.secondField = secondField2;
        protoConfig.presenceBits |= 2;
    }

    @Override
    public final Object dispatch(int method, ProtoMessageBase other) {
        // The argument is shifted down by one: method 1 returns byte 1, 3 schema info, 4 a new
        // instance, 5 a builder, 6 the default instance, and 2 or any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
