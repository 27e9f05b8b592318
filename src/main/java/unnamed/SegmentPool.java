/*
 * Recycles segments in per-thread buckets, where each bucket is an AtomicReference to a linked
 * stack. Swapping in EMPTY_SEGMENT locks a bucket briefly, so a contended call skips the pool
 * instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {

	public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);
	public static final int bucketCount;
	public static final AtomicReference[] buckets;

	static {
		// Rounds 2n-1 down to a power of two so that masking the thread id picks a bucket; 4
		// processors give 7, then 4 buckets.
		int count = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
		bucketCount = count;
		AtomicReference[] references = new AtomicReference[count];
		for (int i = 0; i < count; i++) {
			references[i] = new AtomicReference();
		}
		buckets = references;
	}

	public static final void recycle(Segment segment) {
		segment.getClass();
		if (!(segment.next == null && segment.prev == null)) {
			AppLog.failRequirement("Failed requirement.");
			return;
		}
		if (segment.shared) {
			return;
		}
		int count = bucketCount;
		int index = (int) (Thread.currentThread().getId() & (count - 1));
		AtomicReference reference = buckets[index];
		Segment lock = EMPTY_SEGMENT;
		Segment first = (Segment) reference.getAndSet(lock);
		if (first == lock) {
			return;
		}
		int firstCount = first != null ? first.byteCount : 0;
		// The head's byteCount holds the bucket's pooled total at 8192 per segment, which caps
		// each bucket at 65536 bytes, or eight segments.
		if (firstCount >= 65536) {
			reference.set(first);
			return;
		}
		segment.next = first;
		segment.pos = 0;
		segment.byteCount = firstCount + 8192;
		reference.set(segment);
	}

	public static final Segment take() {
		int count = bucketCount;
		int index = (int) (Thread.currentThread().getId() & (count - 1));
		AtomicReference reference = buckets[index];
		Segment lock = EMPTY_SEGMENT;
		Segment first = (Segment) reference.getAndSet(lock);
		if (first == lock) {
			return new Segment();
		}
		// An empty bucket is unlocked by putting null back before a fresh segment is made.
		if (first == null) {
			reference.set(null);
			return new Segment();
		}
		reference.set(first.next);
		first.next = null;
		first.byteCount = 0;
		return first;
	}
}
