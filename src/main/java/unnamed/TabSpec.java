package unnamed;

/**
 * One tab as the page configures it (NavigationPlugin.configureTabs): the raw key, title and
 * drawable names, and the parsed vector icons (null when absent or invalid).
 */
public final class TabSpec {
    public final String key;
    public final String title;
    public final String icon;
    public final String fallbackIcon;
    public final VectorIcon iconVector;
    public final VectorIcon fallbackIconVector;

    public TabSpec(String key, String title, String icon, String fallbackIcon, VectorIcon iconVector, VectorIcon fallbackIconVector) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.fallbackIcon = fallbackIcon;
        this.iconVector = iconVector;
        this.fallbackIconVector = fallbackIconVector;
    }
}
