package unnamed;

/** Writes app messages to the Android log at the level given ("error", "warn", "info", "debug"). */
public final class AdErrorReporter {
    public static final AdErrorReporter INSTANCE = new AdErrorReporter();
    public static final AdErrorReporter reporter = INSTANCE;

    public final void log(String level, String tag, String message, Throwable error) {
        AppLogger.INSTANCE.log(level, tag, message, error);
    }
}
