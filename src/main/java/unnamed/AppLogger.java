/*
 * Maps a level word to an Android log priority, adds the line to AdErrorReporter's ring buffer,
 * then prints it with any throwable's stack trace appended.
 */
package unnamed;

import android.util.Log;

/** Writes app messages to the Android log at the level given ("error", "warn", "info", "debug"). */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public final void log(String level, String tag, String message, Throwable error) {
        int priority;
        switch (level) {
            case "error":
                priority = Log.ERROR;
                break;
            case "warn":
                priority = Log.WARN;
                break;
            case "info":
                priority = Log.INFO;
                break;
            // Unknown level words log at DEBUG.
            default:
                priority = Log.DEBUG;
                break;
        }
        // The ring buffer gets the bare message, without the stack trace.
        AdErrorReporter.record(level, tag, message);
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
