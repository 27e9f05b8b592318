package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** The close step of Kotlin's use { }, handed on to kotlin.io. */
public final class CloseOps {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
