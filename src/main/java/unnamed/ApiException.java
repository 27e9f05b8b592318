package unnamed;

import java.io.IOException;

/** A failed API answer (retryable status or unreadable body). */
public final class ApiException extends IOException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
