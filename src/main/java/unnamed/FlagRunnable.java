/*
 * A Runnable that dispatches on kind. Kind 1 passes the flag to NativeNetworkPlugin's system-bar
 * setting for the owner.
 */
package unnamed;

import com.app.capacitor.NativeNetworkPlugin;

/** Kind 1: NativeNetwork's setForceLightSystemBars on the UI thread. */
public final class FlagRunnable implements Runnable {
    public final byte kind;
    public final Object owner;
    public final boolean flag;

    public FlagRunnable(byte kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Any other kind throws IllegalStateException naming the kind. For kind 1, owner must be a
        // NativeNetworkPlugin or the cast fails.
        switch (this.kind) {
            case 1:
                NativeNetworkPlugin.setForceLightSystemBarsWith((NativeNetworkPlugin) this.owner, this.flag);
                return;
            default:
                throw new IllegalStateException("unknown task " + this.kind);
        }
    }
}
