package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   // Stores the result, flags the resumption and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      CoroutineRunner.run(this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }
}
