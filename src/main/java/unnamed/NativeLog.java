package unnamed;

/** The app's native log: each line goes to the diagnostics log that NativeNetwork.getDiagnosticLogs reads. */
public final class NativeLog {
    public static final NativeLog INSTANCE = new NativeLog();

    public final void log(String level, String tag, String message, Throwable error) {
        AdErrorReporter.reporter.log(level, tag, message, error);
    }
}
