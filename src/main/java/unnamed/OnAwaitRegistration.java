/*
 * A three-argument function that registers a select clause waiting on a job's result. If the job
 * is already done, it fills in the select result at once. Otherwise it registers a disposer on the
 * job.
 */
package unnamed;

public final class OnAwaitRegistration extends ReflectiveFunction implements ColumnContent {
    /**
     * Shared instance. The constructor passes arity 3, owner class Job, and the name and signature
     * strings to ReflectiveFunction.
     */
    public static final OnAwaitRegistration INSTANCE = new OnAwaitRegistration(3, Job.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public OnAwaitRegistration(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.ColumnContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Job job = (Job) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        int i = Job.stateCode;
        Object obj4;
        // Re-reads the state on each pass and retries while tryRegister returns a negative value,
        // so a state change between the read and the registration is caught.
        do {
            obj4 = job.getState();
            if (!(obj4 instanceof Incomplete)) {
                // A Completed state is stored as is; any other finished state goes through
                // CertificateAccessor.unwrap first.
                if (obj4 instanceof Completed) {
                    selectInstance.result = obj4;
                    return UnitValue.INSTANCE;
                }
                selectInstance.result = CertificateAccessor.unwrap(obj4);
                return UnitValue.INSTANCE;
            }
        } while (job.tryRegister(obj4) < 0);
        // The handle is kept on the select instance so the select can dispose of the registration
        // later.
        selectInstance.disposable = CoroutineChecks.register(job, true, new SelectDisposer(job, selectInstance));
        return UnitValue.INSTANCE;
    }
}
