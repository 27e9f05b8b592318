/*
 * Continuation for processor.process: on resume it stores the result, sets the top bit of label
 * and calls process again with itself.
 */
package unnamed;

public final class SuspendResultCollector extends yt {
   public x41 host;
   public Object result;
   public int label;
   public final Processor processor;

   public SuspendResultCollector(Processor processor, yt completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.processor.process(null, this);
   }
}
