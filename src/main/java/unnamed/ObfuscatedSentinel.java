/*
 * Provides one shared ErrorHandler2 whose reject always throws what ErrorFactory.create builds
 * from value and ignores output. Class initialization creates INSTANCE first, then registers with
 * TypeRegistry a value built by nesting CommonOps.annotate and CommonOps.tagged around an
 * AnnotationValue(1), with tags 2 through 9 applied from the inside out.
 */
package unnamed;

public final class ObfuscatedSentinel implements ErrorHandler2 {
    public static final ObfuscatedSentinel INSTANCE;
    static {
        INSTANCE = new ObfuscatedSentinel();

        // All eight locals and the outer FieldTag.class refer to the same Class object, so every
        // annotate call in the chain gets it.
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        Class<FieldTag> fifthTag = FieldTag.class;
        Class<FieldTag> sixthTag = FieldTag.class;
        Class<FieldTag> seventhTag = FieldTag.class;
        Class<FieldTag> eighthTag = FieldTag.class;
        TypeRegistry.register(CommonOps.annotate(FieldTag.class,
                CommonOps.tagged(CommonOps.annotate(eighthTag,
                CommonOps.tagged(CommonOps.annotate(seventhTag,
                CommonOps.tagged(CommonOps.annotate(sixthTag,
                CommonOps.tagged(CommonOps.annotate(fifthTag,
                CommonOps.tagged(CommonOps.annotate(fourthTag,
                CommonOps.tagged(CommonOps.annotate(thirdTag,
                CommonOps.tagged(CommonOps.annotate(secondTag,
                CommonOps.tagged(CommonOps.annotate(firstTag, new AnnotationValue(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }

    @Override
    public final void reject(Object value, Object output) {
        // The created object is thrown, so this method never returns normally.
        throw ErrorFactory.create(value);
    }
}
