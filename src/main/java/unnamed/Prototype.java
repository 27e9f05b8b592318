package unnamed;

/** The config type that ConfigSource holds; its callers call no member of it. */
public interface Prototype {
}
