/*
 * Implementers supply execute for a delay and a CancellableContinuation. schedule by default hands
 * the Runnable to the coroutine library's default delay and returns its DisposableHandle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface TimedExecutor {
   default DisposableHandle schedule(long time, Runnable command, CoroutineContext context) {
      return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(time, command, context);
   }

   void execute(long time, CancellableContinuation block);
}
