/*
 * Coroutine continuation that keeps its own context and caches the continuation its dispatcher
 * wraps it in. intercepted() asks the context's ContinuationInterceptor once and stores the
 * result; it stores this object itself when there is no interceptor or the interceptor returns
 * null. releaseIntercepted() hands a stored wrapper back to the dispatcher and then puts the
 * completed marker in the slot.
 */
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * Null until intercepted() first runs; after that it holds this object, a dispatcher wrapper,
     * or the completed marker once released.
     */
    public transient Continuation interceptedContinuation;

    public final CoroutineContext context;

    public ContinuationImpl(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        this.context = coroutineContext;
    }

    public ContinuationImpl(Continuation continuation) {
        // A null completion leaves the context null, so any later getContext() call fails its null
        // check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuationIntercepted = this.interceptedContinuation;
        // Nothing is handed back when interception never ran or yielded this object itself.
        if (continuationIntercepted != null && continuationIntercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Objects.requireNonNull(element);
            ((CoroutineDispatcher) element).releaseInterceptedContinuation(continuationIntercepted);
        }
        // Set even when nothing was released, so a later intercepted() finds the slot non-null and
        // returns the marker instead of intercepting again.
        this.interceptedContinuation = CompletedContinuation.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Objects.requireNonNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation;
        Continuation current = this.interceptedContinuation;
        if (current == null) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            current = (element == null || (continuation = ((CoroutineDispatcher) element).interceptContinuation(this)) == null) ? this : continuation;
            this.interceptedContinuation = current;
        }
        return current;
    }
}
