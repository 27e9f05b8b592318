/*
 * Static helpers over kotlinx coroutine scopes that look up the scope's Job for cancel and active
 * checks.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class ScopeUtils {

    public static final CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Cancelling needs a Job in the context; without one this throws IllegalStateException naming
     * the scope instead of doing nothing.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        } else {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
    }

    /**
     * Runs the block in a new scope built on the caller's continuation and context.
     */
    public static final Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * A scope with no Job counts as active, so this returns true rather than failing like
     * cancelScope does.
     */
    public static final boolean isActive(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
}
