/*
 * Base for runnables that carry a mutable deadline and a repeating flag.
 */
package unnamed;

public abstract class ExpiringTask implements Runnable {
    public long deadline;

    public boolean repeating;

    public ExpiringTask(long deadline, boolean repeating) {
        this.deadline = deadline;
        this.repeating = repeating;
    }
}
