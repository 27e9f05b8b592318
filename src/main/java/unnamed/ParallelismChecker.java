/*
 * Rejects a parallelism level below 1, so zero and negatives throw IllegalArgumentException.
 */
package unnamed;

public abstract class ParallelismChecker {
    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        throw new IllegalArgumentException("Expected positive parallelism level, but got " + i);
    }
}
