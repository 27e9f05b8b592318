/*
 * A job node that links a child job to its parent. Cancellation flows both ways: the child reports
 * its own cancellation upward, and the stored child job is told when the parent is cancelled.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildHandle {
    public final Job job;

    public ChildJobHandle(Job job) {
        this.job = job;
    }

    @Override // unnamed.ChildHandle
    public final ParentHandle getParent() {
        return getJob();
    }

    @Override // unnamed.ChildHandle
    public final boolean childCancelled(Throwable th) {
        return getJob().onChildCancelled(th);
    }

    /**
     * Always true, so this node is treated as a final handler.
     */
    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.job.onParentCancelled(getJob());
    }
}
