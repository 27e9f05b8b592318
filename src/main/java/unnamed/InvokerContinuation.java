package unnamed;

public final class InvokerContinuation extends yt {
   public byte label;
   public final Invoker block;

   public InvokerContinuation(xt completion, uv context, Invoker block) {
      super(completion, context);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // label goes from 0 to 1 to 2. Case 0 runs the block with this object as continuation. Case
      // 1 returns the resumed result. Any later resume reports an error.
      switch (this.label) {
         case 0:
            this.label = 1;
            ExceptionConverter.b(result);
            Invoker block = this.block;
            TypeCheckUtils.cast(1, block);
            return block.invoke(this);
         case 1:
            this.label = 2;
            ExceptionConverter.b(result);
            return result;
         default:
            Preconditions2.error("This coroutine had already completed");
            return null;
      }
   }
}
