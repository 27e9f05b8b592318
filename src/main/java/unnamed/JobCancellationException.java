package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is dropped when the exception is serialized.
     */
    public final transient ParentHandle job;

    public JobCancellationException(String str, CancelledJob job) {
        super(str);
        this.job = job;
    }
}
