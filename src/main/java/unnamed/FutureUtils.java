package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static void getUninterruptibly(Future future) throws ExecutionException {
        if (future.isDone()) {
            boolean interrupted = false;
            while (true) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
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
        Preconditions2.fail(Format2.format("Future was expected to be done: %s", future));
    }
}
