/*
 * Builds flows that run on a given coroutine context, or through a channel with a checked buffer
 * size.
 */
package unnamed;

public abstract class FlowBuilders {

    /**
     * A context holding KeyTable.JOB goes to AppFinisher.fail and null is returned. An empty
     * context returns the flow itself, and a ChannelBackedFlow goes to ChannelBackedFlow.update.
     * Anything else is wrapped using mask 0xc, where bits 8 and 4 are set and bit 2 is clear,
     * giving capacity -3, SUSPEND and the given context.
     */
    public static final Flow flowWithContext(final Flow $this$flowOnImpl, CoroutineContext context) {
        if (context.get(KeyTable.JOB) == null) {
            CoroutineContext alreadyOnContext = EmptyContext.INSTANCE;
            if (context.equals(alreadyOnContext)) {
                return $this$flowOnImpl;
            }
            if ($this$flowOnImpl instanceof ChannelBackedFlow) {
                return ChannelBackedFlow.update((ChannelBackedFlow) $this$flowOnImpl, context, 0, null, 6);
            }
            return new NestedJobNode((0xc & 4) != 0 ? -3 : 0, (0xc & 8) != 0 ? OverflowPolicy.SUSPEND : null, (0xc & 2) != 0 ? EmptyContext.INSTANCE : context, $this$flowOnImpl);
        }
        AppFinisher.fail(context, "Flow context cannot contain job in it. Had ");
        return null;
    }
    public static Flow createChannelFlow(BlockChannelFlow block, int capacity) {
        // Accepts non-negative sizes, -2 and -1. A size of -1 becomes capacity 0 with DROP_OLDEST,
        // and other accepted sizes keep SUSPEND. Any other value goes to AppLog.fail and yields
        // null.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            OverflowPolicy onBufferOverflow;
            int i = (capacity != -1 ? 0 : 1);
            if ((i == 0 ? 0 : 1) != 0) {

                onBufferOverflow = OverflowPolicy.DROP_OLDEST;
                capacity = 0;
            } else {
                onBufferOverflow = OverflowPolicy.SUSPEND;
            }
            return ChannelBackedFlow.update(block, null, capacity, onBufferOverflow, 1);
        }
        AppLog.fail(ClassHasher.format(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
        return null;
    }
}
