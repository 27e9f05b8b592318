/*
 * Holds two arrays of one size, values and jobs, both sized at construction, plus a mutable index
 * and the coroutine context it was built with.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelBuffers {
    public final CoroutineContext scope;
    public final Object[] values;
    public final ScopedThreadContext[] jobs;
    /**
     * Starts at 0, and nothing here bounds it against the array size.
     */
    public int index;

    public ParallelBuffers(int size, CoroutineContext context) {
        this.scope = context;
        this.values = new Object[size];
        this.jobs = new ScopedThreadContext[size];
    }
}
