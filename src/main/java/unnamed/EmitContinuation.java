/*
 * Holds the suspended state of a FilteringCollector emit call; on resumption it stores the result
 * and calls emit again, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends SuspendFrame {
        public Object result;
        public int label;
        public final FilteringCollector owner;

        public EmitContinuation(FilteringCollector owner, CoroutineContinuation continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets only the sign bit, so the lower bits of label stay as they were.
            this.label |= Integer.MIN_VALUE;
            return this.owner.emit(null, this);
        }
}
