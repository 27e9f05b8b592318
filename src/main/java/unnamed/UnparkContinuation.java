/*
 * A continuation bound to one thread: a resume from any other thread unparks that thread. A resume
 * on the same thread does nothing, since a running thread cannot be parked.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

public final class UnparkContinuation extends BaseContinuation2 {
    public final Thread thread;

    public UnparkContinuation(CoroutineContext context, Thread thread, Dispatcher continuation) {
        super(context, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void resume(Object result) {
        Thread current = Thread.currentThread();
        Thread target = this.thread;
        if (!Objects.equals(current, target)) {
            LockSupport.unpark(target);
        }
    }

    public final Dispatcher continuation;
}
