/*
 * Message type whose dispatchMethod answers requests by operation code: an initialization byte, a
 * field layout, a new instance, a factory, and the shared default instance. The default instance
 * is created and registered in static initialization, before any dispatch can run.
 */
package unnamed;

public final class GeneratedProtoMessage extends ProtoMessageBase implements ProtoMessageType {

    private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

    private int zzd;

    private int zze;
    private FirstFieldMessage zzf;
    private SecondFieldMessage zzg;
    private ThirdFieldMessage zzh;

    static {
        ProtoMessageBase.registerDefaultInstance(GeneratedProtoMessage.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke,
            ProtoMessageBase generatedMessage) {

        Object object = null;

        // Operation codes are offset by one.
        switch (methodToInvoke - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 2:
                // The layout pairs the default instance with an info string and this array, in
                // which FieldVerifiers.VERIFIER is the third entry.
                Object[] objectArray = {
                        "",
                        "",
                        FieldVerifiers.VERIFIER,
                        "",
                        "",
                        "",
                };
                GeneratedProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objectArray);
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 4:
                // Each call builds a new factory bound to the default instance.
                return new ProtoFactory(DEFAULT_INSTANCE, (byte) 15);

            case 3:
                object = new GeneratedProtoMessage();
                break;
        }

        return object;
    }
}
