/*
 * Reports an exception thrown by a coroutine dispatcher, putting the dispatcher and context in the
 * message and keeping the thrown value as the cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchException extends Exception {

    public final Throwable cause;

    public CoroutineDispatchException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
