/*
 * Adds null support to another serializer. serialize writes either a null mark alone or a not-null
 * mark followed by the wrapped serializer's output, and deserialize reads that mark first, then
 * either delegates or returns what decodeNull gives. The descriptor wraps the inner descriptor
 * once, at construction. Equality and hashing depend only on the wrapped serializer.
 */
package unnamed;

import java.util.Objects;

public final class NullableSerializer implements InteractiveModifier {
    public final InteractiveModifier serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(InteractiveModifier abc) {
        this.serializer = abc;
        // Built eagerly, so a failure in the wrapped serializer's getDescriptor makes construction
        // fail.
        this.descriptor = new NullableDescriptor(abc.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder stringEncoder) {
        Objects.requireNonNull(stringEncoder);
        // Must stay the mirror of serialize, because the mark has to be consumed before the value,
        // or the decoder reads from the wrong position.
        return stringEncoder.decodeNotNullMark() ?
                stringEncoder.decodeSerializableValue((DeserializationStrategy)this.serializer) : stringEncoder.decodeNull();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            boolean b;
            if (o != null) {
                Class nullableSerialiszerO;
                nullableSerialiszerO = o.getClass();
                // Compares exact classes, so a wrapper never equals its own inner serializer,
                // while two wrappers around equal serializers are equal.
                if (NullableSerializer.class == nullableSerialiszerO) {
                    NullableSerializer b1 = (NullableSerializer)o;
                    if (this.serializer.equals(b1.serializer)) {
                        b = true;
                        return b;
                    }
                }
            }
            b = false;
            return b;
        } else {
            return true;
        }
    }

    @Override
    public final Module getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also looks only at the wrapped serializer.
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder nullableSerialiserEncoder, Object objectO) {
        if (objectO != null) {
            nullableSerialiserEncoder.encodeNotNullMark();
            nullableSerialiserEncoder.encodeSerializableValue((SerializationStrategy)this.serializer, objectO);
        } else {
            nullableSerialiserEncoder.encodeNull();
        }

    }
}
