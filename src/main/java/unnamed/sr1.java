/*
 * Handles arrays of short held in qr1: it reports their length, gives an empty one, reads each
 * element into an rr1 builder and writes the first i elements to an encoder.
 */
package unnamed;

public final class sr1 extends l41 {
    public static final sr1 d = new sr1(tr1.a);

    public sr1(jm0 primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int e(Object obj) {
        return ((qr1) obj).a.length;
    }

    @Override
    public final Object o() {
        short[] content = new short[0];
        return new qr1(content);
    }

    @Override
    public final void k(is decoder, int i, Object obj) {
        rr1 builder = (rr1) obj;
        // Reads element i as a short through the inline decoder tied to field c.
        short value = decoder.decodeInlineElement(this.c, i).decodeShort();
        j41.c(builder);
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object l(Object obj) {
        short[] content = ((qr1) obj).a;
        rr1 builder = new rr1();
        builder.a = content;
        // The builder starts with the existing array and its length as the count, so new elements
        // go after them.
        builder.b = content.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void p(js encoder, Object obj, int i) {
        short[] content = ((qr1) obj).a;
        // Only the first i elements are written, even if the array is longer.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.c, i2).encodeShort(content[i2]);
        }
    }
}
