/*
 * Protobuf-style message whose hook m answers integer-coded requests, backed by a default instance
 * registered with nf2 when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends nf2 implements th2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    private int bitField0_;

    private int bitField1_;
    private ProtoExtension unknownFields_;

    private ProtoMapField extensions_;

    private ProtoInfo oneofSubMessage_;
    private int oneofInt32_;
    /**
     * Starts at 2, a value the default branch of m never writes, because that branch stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    private int singularInt32_ = 17;

    private ProtoList repeatedInt32_ = EmptyProtoList.instance;

    /**
     * Initialized from repeatedInt32_, so both fields start as the same EmptyProtoList instance.
     */
    private ProtoList repeatedDouble_ = repeatedInt32_;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        nf2.g(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object m(int what, nf2 message) {
        // Codes are shifted down by one: what 4 reaches case 3 and returns a new message, while
        // what 2 matches no case and falls to the default branch.
        switch (what - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                ProtoFieldType protoFieldType = ProtoFieldType.DEFAULT;
                return new oi2(DEFAULT_INSTANCE, "", new Object[]{"", "", protoFieldType, "", ProtoSubMessage.class, "", "", "", "", "", ProtoNestedMessage.class, ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoFactory(DEFAULT_INSTANCE, (byte) 14);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
