/*
 * Encoder that keeps nothing: encodeNull does nothing, encodeValue only calls getClass so a null
 * throws NullPointerException and other values are dropped, and its module is
 * DefaultStateHolder.DEFAULT.
 */
package unnamed;

public final class EmptyEncoder extends AbstractValueEncoder {
    public static final EmptyEncoder instance = new EmptyEncoder();
    public static final ModuleProviderImpl serializersModule = DefaultStateHolder.DEFAULT;

    @Override
    public final ModuleProvider getSerializersModule() {
        return serializersModule;
    }

    @Override
    public final void encodeNull() {
    }

    @Override
    public final void encodeValue(Object obj) {
        obj.getClass();
    }
}
