/*
 * Supplies the current time in nanoseconds as a long.
 */
package unnamed;

public interface TimeSource {
    long getNanoTime();
}
