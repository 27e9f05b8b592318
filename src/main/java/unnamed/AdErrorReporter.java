package unnamed;

/**
 * The native log that the app's modules report to (ads, asset bundle, proxy, freeRASP).
 */
public final class AdErrorReporter {
    public static final AdErrorReporter reporter = new AdErrorReporter();

    private AdErrorReporter() {
    }
}
