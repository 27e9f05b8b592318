package unnamed;

/** The type that registered configurator descriptors are bound to. */
public final class TypeToken {
}
