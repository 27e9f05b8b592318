package unnamed;

import java.io.Closeable;

/** Closing after a failure. */
public final class Closer {
    /** Closes the resource; an exception from close is added to cause as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
