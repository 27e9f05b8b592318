/*
 * Reselects the node once, logging any runtime failure as a warning instead of throwing it.
 */
package unnamed;

import android.content.Context;

/** Kind 0: re-picks the node once the refresh time has passed; clears NodeConfigLoader.refreshInFlight when done. */
public final class NodeRefreshTask implements Runnable {
    public final Context context;
    public final byte kind;

    public NodeRefreshTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // With no endpoint configured, this throws IllegalStateException, which the catch
            // below logs.
            NodeConfigLoader.selectEndpoint(this.context);
        } catch (RuntimeException e) {
            AdErrorReporter.reporter.log("warn", "NativeApiClient", "node refresh failed: " + e.getMessage(), null);
        } finally {
            // Runs in finally, so the flag is reset after success and failure alike.
            NodeConfigLoader.refreshInFlight.set(false);
        }
    }
}
