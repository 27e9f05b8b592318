package unnamed;

import java.io.Closeable;

/** Closes a stream after a failure, keeping a close error as suppressed by the first one. */
public final class CloseUtils {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
