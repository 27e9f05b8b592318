/*
 * Defines a message type with one shared default instance, built in the static block and
 * registered through nf2.g; m answers numbered requests for that instance, for fresh instances and
 * for helper objects.
 */
package unnamed;

public final class DefaultMessage extends nf2 implements th2 {

    private static final DefaultMessage DEFAULT_INSTANCE;

    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        nf2.g(DefaultMessage.class, defaultInstance);
    }

    private boolean flagOne_;
    private boolean flagTwo_;
    private int bitField0_;

    /**
     * The request code is shifted down by one before the switch, so code 1 returns byte 1, 3 the
     * oi2 descriptor, 4 a new instance, 5 a ProtoFactory and 6 the shared default; code 2 and any
     * unknown code give null.
     */
    @Override
    public final Object m(int methodToInvoke, nf2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new oi2(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        ""
                });
            case 3:
                return new DefaultMessage();
            case 4:
                return new ProtoFactory(DEFAULT_INSTANCE, (byte) 25);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
