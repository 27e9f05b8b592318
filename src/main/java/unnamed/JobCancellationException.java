package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A cancellation exception that records which job it belongs to.
 */
public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job reference is dropped when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String str, Job job) {
        super(str);
        this.job = job;
    }
}
