/*
 * Keeps the Prototype read from a ConfigSource's config field at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final Prototype config;

    public ConfigHolder2(final ConfigSource source) {
        this.config = source.config;
    }
}
