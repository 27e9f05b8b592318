package unnamed;

public final class ParallelBuffers {
    public final ExecutionContext scope;
    public final Object[] values;
    public final ScopedThreadContext[] jobs;
    public int index;

    public ParallelBuffers(int size, ExecutionContext context) {
        this.scope = context;
        this.values = new Object[size];
        this.jobs = new ScopedThreadContext[size];
    }
}
