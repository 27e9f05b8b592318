package unnamed;

/** A holder of the config that ConfigHolder2 copies. */
public class ConfigSource {
    public Prototype config;
}
