package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ScopeUtils {

    public static final AppScope createScope(uv context) {
        // A ScopeJob is added only when the context lacks a job, so the scope always has one.
        return new AppScope(context.get(KeyTable.jobKey) == null ? context.plus(new ScopeJob(null)) : context);
    }

    /**
     * Cancelling a scope without a job fails instead of being ignored.
     */
    public static final void cancelScope(AnimationStateHolder scope, CancellationException cause) {
        Listener2 job = (Listener2) scope.getCoroutineContext().get(KeyTable.jobKey);
        if (job != null) {
            job.cancel(cause);
        } else {
            StateErrors.failWith(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    /**
     * Runs the block in a new scope built on the caller's continuation and context.
     */
    public static final Object runScoped(SuspendBlock block, xt continuation) {
        // The coroutine uses the caller's continuation and context.
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        return UndispatchedStarter.start(coroutine, true, coroutine, block);
    }

    /**
     * A scope without a job always reports active.
     */
    public static final boolean isActive(AnimationStateHolder scope) {
        Listener2 job = (Listener2) scope.getCoroutineContext().get(KeyTable.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
}
