package unnamed;

public interface TimedExecutor {
   /**
    * Implementers that do not override this fall back to DefaultScheduler.INSTANCE.
    */
   default TimeoutHandle schedule(long time, Runnable command, CoroutineContext context) {
      return DefaultScheduler.INSTANCE.schedule(time, command, context);
   }

   void execute(long time, CancellableTask block);
}
