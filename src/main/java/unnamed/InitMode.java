package unnamed;

/** How the app initializer starts; the app starts in the default mode. */
public enum InitMode {
    DEFAULT
}
