/*
 * Serializes int arrays held in IntArrayWrapper, decoding elements one at a time into an
 * IntArrayBuilder and encoding each as an inline int through the element descriptor.
 */
package unnamed;

public final class IntArraySerializer extends SerializerBase {
    public static final IntArraySerializer instance = new IntArraySerializer(UIntSerializer.INSTANCE);

    public IntArraySerializer(InteractiveModifier interactiveModifier) {
        super(interactiveModifier);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((IntArrayWrapper) obj).storage.length;
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int decodeInt = decoder.decodeInlineElement(this.descriptor, i).decodeInt();
        // Capacity is ensured before the write; the value goes at the current position, which then
        // advances, so decoding 7 at position 3 stores buffer[3] = 7 and leaves position 4.
        Checks.ensureDefaultCapacity(builder);
        int[] iArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        iArr[i2] = decodeInt;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((IntArrayWrapper) obj).storage;
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = iArr;
        // Position starts at the array length so decoded elements are appended after the existing
        // ones.
        builder.position = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        int[] iArr = new int[0];
        return new IntArrayWrapper(iArr);
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        int[] iArr = ((IntArrayWrapper) obj).storage;
        encoder.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeInt(iArr[i2]);
        }
    }
}
