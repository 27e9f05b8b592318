/*
 * Holds a fixed limit next to a mutable count that starts at one.
 */
package unnamed;

public final class BoundedCounter {
    public final int limit;
    public int count;

    public BoundedCounter(final int limit) {
        this.limit = limit;
        this.count = 1;
    }
}
