/*
 * Lazily builds one object, chosen by kind, each time get is called. Kinds 0 to 3 treat value as a
 * LocalMainFormatter and ask it for an encoder, pairing a json or proto Encoding with a transform
 * object: kinds 0 and 1 use shared instances, kinds 2 and 3 new ones. Any other kind treats value
 * as a class name and creates a ComponentRegistrar from it by reflection.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ProviderSupplier implements Provider3 {
    /**
     * Selects the branch in get, and with it what value must hold.
     */
    public final byte kind;
    /**
     * A LocalMainFormatter for kinds 0 to 3, a class name String for any other kind.
     */
    public final Object value;

    public ProviderSupplier(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((LocalMainFormatter) this.value).createEncoder(new Encoding("json"), JsonTransform.INSTANCE);
            case 1:
                return ((LocalMainFormatter) this.value).createEncoder(new Encoding("proto"), ZipAssetReader.SECONDARY_INSTANCE);
            case 2:
                return ((LocalMainFormatter) this.value).createEncoder(new Encoding("json"), new ConscryptPlatformSupport((byte) 7));
            case 3:
                return ((LocalMainFormatter) this.value).createEncoder(new Encoding("proto"), new RemoteAssetBundle());
            default:
                String registrarName = (String) this.value;
                try {
                    Class<?> componentRegistrarClass = Class.forName(registrarName);
                    // Checking the type first turns a wrong class into a RegistrarException naming
                    // it, instead of a ClassCastException.
                    if (ComponentRegistrar.class.isAssignableFrom(componentRegistrarClass)) {
                        // Only a no-argument constructor is looked up; its absence is reported as
                        // NoSuchMethodException.
                        Constructor<?> declaredConstructor = componentRegistrarClass.getDeclaredConstructor(new Class[0]);
                        return (ComponentRegistrar) declaredConstructor.newInstance(new Object[0]);
                    }
                    throw new RegistrarException("Class " + registrarName + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                } catch (ClassNotFoundException ignored) {
                    return null;
                } catch (IllegalAccessException e) {
                    throw new RegistrarException(ErrorFactory.concat("Could not instantiate ", registrarName, "."), e);
                } catch (InstantiationException e) {
                    throw new RegistrarException(ErrorFactory.concat("Could not instantiate ", registrarName, "."), e);
                } catch (NoSuchMethodException e) {
                    throw new RegistrarException(StringFormatter.join("Could not instantiate ", registrarName), e);
                } catch (InvocationTargetException e) {
                    throw new RegistrarException(StringFormatter.join("Could not instantiate ", registrarName), e);
                }
        }
    }
}
