/*
 * A slot that a collector holds in a shared buffer. allocate claims the slot at the buffer's
 * current index. free resets the slot and asks the buffer to release the index it held.
 */
package unnamed;

public final class PendingRangeTask extends FlowSlot {
    public long index;
    public CancellableTask continuation;

    @Override
    public final boolean allocate(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        // A non-negative index means the slot is already held, so allocation fails and leaves the
        // buffer untouched.
        if (this.index >= 0L) {
            return false;
        }
        long current = buffer.currentIndex;
        // Keeps minCollectorIndex at or below the index any held slot points to.
        if (current < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = current;
        }
        this.index = current;
        return true;
    }

    @Override
    public final SuspendedTask[] free(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        // The index is read before it is reset to -1, the value that allocate treats as free.
        long j = this.index;
        this.index = -1L;
        this.continuation = null;
        return buffer.releaseSlot(j);
    }
}
