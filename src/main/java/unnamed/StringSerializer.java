/*
 * Singleton that encodes and decodes a String through Encoder and Decoder. Its PrimitiveDescriptor
 * is named kotlin.String with kind STRING.
 */
package unnamed;

public final class StringSerializer implements InteractiveModifier {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Module getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object arg2) {
        String n = (String) arg2;
        // Calling getClass() throws NullPointerException for a null value before anything is
        // encoded; the cast above rejects any non-String.
        n.getClass();
        encoder.encodeString(n);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        return decoder.decodeString();
    }
}
