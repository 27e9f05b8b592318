/*
 * An IOException subtype that carries a message, with or without a cause.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String str) {
        super(str);
    }

    public StreamException(String str, Throwable th) {
        super(str, th);
    }
}
