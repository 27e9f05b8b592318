/*
 * Serializer that writes an object as an empty structure, and when decoding checks that the
 * structure is empty before returning the value fixed at construction. Its descriptor is built
 * lazily by a DispatchTask, which receives the serial name and this serializer. The second
 * constructor supplies a fixed serial name and replaces the empty annotation list with the given
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NullValueSerializer implements Descriptor {
    public final Object value;
    public final LazyValue descriptor;
    public List annotations = CollectionsKt.emptyList();

    public NullValueSerializer(String serialName, Object value) {
        this.value = value;
        this.descriptor = LazyProvider.create(LazyThreadSafetyMode.PUBLICATION, new DispatchTask(serialName, this, (byte) 11));
    }

    public NullValueSerializer(Object value, Annotation[] annotations) {
        this("androidx.savedstate.serialization.serializers.NullValue", value);
        // Fails with NullPointerException on a null value before any annotations are stored.
        value.getClass();
        this.annotations = Arrays.asList(annotations);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = this.getDescriptor();
        StructureDecoder c = decoder.beginStructure(desc);
        // Outside sequential mode the only index accepted is -1; any other index, such as 0,
        // raises DecodingException.
        if (!c.decodeSequentially()) {
            int i = c.decodeElementIndex(this.getDescriptor());
            if (i != -1) {
                throw new DecodingException(ClassHasher.concat(i, "Unexpected index "));
            }
        }

        // endStructure gets the same descriptor that opened the structure, so begin and end stay
        // paired.
        c.endStructure(desc);
        return this.value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        value.getClass();
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}
