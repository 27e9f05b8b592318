/*
 * Job that answers false to canHandle for every cause and otherwise behaves as its base class.
 */
package unnamed;

public final class NeverCancelledJob extends JobBase {
    @Override
    public final boolean canHandle(Throwable cause) {
        return false;
    }

    public NeverCancelledJob(TaskHandle job, ExecutionContext context) {

        super(job, context);
    }
}
