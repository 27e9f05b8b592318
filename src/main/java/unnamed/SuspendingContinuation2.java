/*
 * A continuation that calls FilesystemController.suspend again with itself when resumed. A result
 * that is not the suspension marker is wrapped in a CoroutineResult.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final FilesystemController suspendFunction;
    public FilesystemController delegate;
    public Object result;
    public int label;

    public SuspendingContinuation2(FilesystemController function, ContinuationImpl completion) {
        super(completion);
        suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags this call as a resumption for the suspend function
        // that receives it.
        label |= Integer.MIN_VALUE;

        Object r = suspendFunction.suspend(null, this);
        return r == CoroutineIntrinsics.COROUTINE_SUSPENDED ? r : new CoroutineResult(r);
    }
}
