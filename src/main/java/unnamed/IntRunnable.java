/*
 * Runs one deferred call picked by kind. Only kind 4 is handled: it passes the stored int to the
 * owner as a NativeNetworkPlugin. Any other kind throws when run.
 */
package unnamed;

import com.app.capacitor.NativeNetworkPlugin;

/** Kind 4: NativeNetwork's syncNativeAppearanceMode on the UI thread. */
public final class IntRunnable implements Runnable {
    public final Object owner;
    public final int value;
    public final byte kind;

    public IntRunnable(Object owner, int value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // owner must be a NativeNetworkPlugin, or this cast throws ClassCastException.
                NativeNetworkPlugin.syncNativeAppearanceModeWith((NativeNetworkPlugin) this.owner, this.value);
                return;
            default:
                throw new IllegalStateException("unknown task " + this.kind);
        }
    }
}
