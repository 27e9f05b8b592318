/*
 * Forwards each resume to the wrapped continuation but reports its own stored context, so callers
 * see that context instead of the wrapped one.
 */
package unnamed;

public final class ContinuationDelegate implements Continuation, CallerFrame {
    public final InterceptedContinuation continuation;
    public final CoroutineContext context;

    public ContinuationDelegate(InterceptedContinuation delegate, CoroutineContext context) {
        this.continuation = delegate;
        this.context = context;
    }

    /**
     * The wrapped continuation serves as the caller frame, so a frame walk passes straight through
     * this wrapper.
     */
    @Override
    public final CallerFrame getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
