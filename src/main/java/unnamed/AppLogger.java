package unnamed;

/**
 * The native log that the ad listeners report to.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }
}
