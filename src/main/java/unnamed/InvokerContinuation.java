/*
 * Runs a one-argument block as a resumable step: the first resume rethrows a failed result and
 * calls the block with this continuation; if the block suspends, the next resume rethrows a
 * failure or returns the result, and any further resume fails with an illegal-state error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;

public final class InvokerContinuation extends ContinuationImpl {
   public byte label;
   public final Invoker block;

   public InvokerContinuation(Continuation completion, CoroutineContext context, Invoker block) {
      super(completion, context);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            this.label = 1;
            ExceptionConverter.throwOnFailure(result);
            Invoker block = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1);
            return block.invoke(this);
         case 1:
            this.label = 2;
            ExceptionConverter.throwOnFailure(result);
            return result;
         default:
            Failures.illegalState("This coroutine had already completed");
            return null;
      }
   }
}
