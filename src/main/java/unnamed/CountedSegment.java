/*
 * Counts pointers to a linked segment and removes the segment once its count reaches
 * getMaxPointers. The count lives in one volatile int, with pointers in the upper 16 bits. Each
 * pointer change adds or subtracts 65536. The same field is reached both through the updater and
 * through the Unsafe offset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CountedSegment extends ParentSegment implements Releasable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers$volatile");
    // Pointers are counted in the upper 16 bits, cleaned entries in the lower ones.
    private volatile int cleanedAndPointers$volatile;
    public final long sequence;

    public static final long cleanedAndPointersOffset;

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    CountedSegment.class.getDeclaredField("cleanedAndPointers$volatile")
            );
        } catch (Throwable throwable) {
            // Rethrows a failed field lookup unchecked from the static initializer.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public CountedSegment(long sequence, CountedSegment segment, int pointers) {
        super(segment);

        this.sequence = sequence;
        // Shifting places the starting pointers in the upper half. For example, 2 pointers give
        // 131072.
        cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getMaxPointers();

    @Override
    public final boolean isRemoved() {
        // Compares the whole packed int, not one half. A segment counts as removed only if it also
        // has a next node.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getMaxPointers() && nextNode() != null;
    }

    public abstract void processEntry(int sequence, SegmentContext context);

    public final boolean releasePointer() {
        // Subtracting 65536 drops exactly one pointer. For example, 131072 becomes 65536.
        int pointers = cleanedAndPointersUpdater.addAndGet(this, -65536);

        return pointers == getMaxPointers() && nextNode() != null;
    }

    public final void acquirePointer() {
        // Adds one to the lower 16 bits, not the pointer half.
        int pointers = cleanedAndPointersUpdater.incrementAndGet(this);

        if (pointers == getMaxPointers()) {
            this.remove();
        }
    }

    public final boolean tryAcquirePointer() {
        while (true) {
            // Re-reads and retries until the CAS succeeds, and gives up only once the segment
            // counts as removed.
            final int pointers = UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset);

            if (pointers == getMaxPointers() && this.nextNode() != null) {
                return false;
            }

            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, cleanedAndPointersOffset, pointers, pointers + 65536)) {
                return true;
            }
        }
    }
}
