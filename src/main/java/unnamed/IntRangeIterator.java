package unnamed;

/**
 * Walks first to last inclusive. IntRangeIterator(1, 7, 3) yields 1, 4, 7, and IntRangeIterator(5,
 * 1, 1) yields nothing.
 */
public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int last;
    public boolean pending;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.pending = step > 0 ? first <= last : first >= last;
        // When the range is empty, next starts at last so nextInt goes straight to the exhausted
        // check.
        this.next = !this.pending ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final int nextInt() {
        int n = this.next;
        // Reaching the final element (another step would pass last) ends iteration. A call after
        // that reports that no element is left.
        if (this.step > 0 ? (long) this.last - n < this.step : (long) this.last - n > this.step) {
            if (!this.pending) {
                IteratorSupport.noSuchElement();
                return 0;
            }
            this.pending = false;
            return n;
        }
        this.next = n + this.step;
        return n;
    }
}
