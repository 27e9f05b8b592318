/*
 * Continuation for FilesystemController.process. On resume it stores the result, sets label's sign
 * bit and calls process again with itself, wrapping any non-suspended value in a CoroutineResult.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl {
	public Object result;
	public int label;

	public final FilesystemController delegate;

	public SuspendWrapper(FilesystemController wrapper, ContinuationImpl continuation) {
		super(continuation);
		this.delegate = wrapper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object p = this.delegate.process(null, this);
		if (p == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
			return p;
		}
		return new CoroutineResult(p);
	}
}
