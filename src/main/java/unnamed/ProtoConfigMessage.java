/*
 * Protobuf-style message whose single default instance is built and registered when the class
 * loads; dynamicMethod answers the runtime's requests by code.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage implements MessageLite {
    private static final ProtoConfigMessage defaultInstance;
    private int bitField0;
    private int count;
    private String title = "";
    private String summary = "";
    private int retries;
    private int threshold;
    private int priority;
    private int limit;
    private boolean enabled;
    /**
     * active starts true, while the other boolean starts false.
     */
    private boolean active = true;

    static {
        ProtoConfigMessage instance = new ProtoConfigMessage();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, instance);
    }

    @Override
    public Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String flags = "";
                return new RawMessageInfo(defaultInstance, flags, new Object[]{flags, flags, flags, EnumVerifier.LEADING, flags, flags, EnumVerifier.MIDDLE, flags, EnumVerifier.SHARED, flags, EnumVerifier.SHARED, flags, EnumVerifier.SHARED, flags, flags});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new MessageBuilder(defaultInstance, (byte) 26);
            case 5:
                return defaultInstance;
        }
        return null;
    }
}
