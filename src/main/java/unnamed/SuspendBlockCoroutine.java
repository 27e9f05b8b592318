/*
 * A one-shot continuation that runs a two-argument block. The label moves 0 → 1 → 2: the first
 * resume starts the block, the second returns the result, and any later resume is an error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendBlockCoroutine extends ContinuationImpl {
    public final Continuation completion;
    public final TwoArgFunction block;
    public byte label;

    public SuspendBlockCoroutine(Continuation continuation, CoroutineContext coroutineContext, TwoArgFunction function2, Continuation continuation2) {
        super(continuation, coroutineContext);
        this.block = function2;
        this.completion = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 means not started, 1 means started and 2 means finished.
        byte b = this.label;
        if (b != 0) {
            if (b != 1) {
                // A third resume reports that the coroutine already completed; null is returned
                // after the call.
                Failures.illegalState("This coroutine had already completed");
                return null;
            }
            this.label = (byte) 2;
            // A failed result is rethrown here; otherwise the value is returned as the final
            // result.
            ExceptionConverter.throwOnFailure(obj);
            return obj;
        }
        // The label is advanced before the block runs, so the resume that follows takes the
        // completion branch.
        this.label = (byte) 1;
        ExceptionConverter.throwOnFailure(obj);
        TwoArgFunction function2 = this.block;
        function2.getClass();
        // Checks that the block has arity 2 before calling it.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
        // The block receives the stored completion and this continuation.
        return function2.invoke(this.completion, this);
    }
}
