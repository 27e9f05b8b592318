/*
 * Reads an already finished Future's result without giving up on thread interrupts, and discards
 * the value.
 */
package unnamed;

import com.google.common.base.Strings;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static void getUninterruptibly(Future future) throws ExecutionException {
        // Only a done future is read; otherwise an IllegalStateException naming the future is
        // thrown.
        if (future.isDone()) {
            boolean interrupted = false;
            while (true) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    // The noted interrupt is restored before any other failure, such as
                    // ExecutionException, is rethrown.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                // Restore the interrupt flag swallowed while waiting
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
        }
        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
    }
}
