package unnamed;

import java.util.ArrayDeque;

/** Writes app messages to the Android log at the level given ("error", "warn", "info", "debug"). */
public final class AdErrorReporter {
    public static final AdErrorReporter INSTANCE = new AdErrorReporter();
    public static final AdErrorReporter reporter = INSTANCE;
    /** The diagnostics ring buffer: the last MAX_ENTRIES log lines, oldest first; guarded by reporter. */
    public static final int MAX_ENTRIES = 500;
    public static final ArrayDeque<LogEntry> entries = new ArrayDeque<>();

    /** Adds one line to the ring buffer, dropping the oldest beyond MAX_ENTRIES. */
    public static void record(String level, String tag, String message) {
        synchronized (reporter) {
            entries.addLast(new LogEntry(level, tag, message, System.currentTimeMillis()));
            while (entries.size() > MAX_ENTRIES) {
                entries.removeFirst();
            }
        }
    }

    public final void log(String level, String tag, String message, Throwable error) {
        AppLogger.INSTANCE.log(level, tag, message, error);
    }
}
