package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The type descriptors that classes register when they load. */
public final class TypeRegistry {
    public static final List<Object> registered = new CopyOnWriteArrayList<>();

    public static void register(Object descriptor) {
        registered.add(descriptor);
    }
}
