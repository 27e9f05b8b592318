package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.getcapacitor.PluginCall;

/** Runs a plugin's work off the calling thread. Kind 13: LocalProxy's start. */
public final class SwitchRunnable2 implements Runnable {
    public final Object owner;
    public final Object argument;
    public final byte kind;

    public SwitchRunnable2(Object owner, Object argument, byte kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                LocalProxyPlugin.startLocalProxy((LocalProxyPlugin) owner, (PluginCall) argument);
                return;
            default:
                throw new IllegalStateException("unknown task " + kind);
        }
    }
}
