package unnamed;

import android.content.Context;

/** Kind 0: after a failed request that is not retried in place, moves the stored node off the failed endpoint. */
public final class EndpointRetryTask implements Runnable {
    public final Context context;
    public final String failedEndpoint;
    public final byte kind;

    public EndpointRetryTask(Context context, String failedEndpoint, byte kind) {
        this.context = context;
        this.failedEndpoint = failedEndpoint;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NodeConfigLoader.pickHealthyEndpoint(this.context, this.failedEndpoint);
    }
}
