/*
 * Packs a plugin, two arguments and the call into untyped fields so LocalProxy's cast URL
 * preparation can run as a Runnable; run casts them back and dispatches on kind.
 */
package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.getcapacitor.PluginCall;

import java.util.Map;

/** Runs a plugin call's work off the calling thread. Kind 7: LocalProxy's prepareCastUrl. */
public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CallbackRunnable(Object owner, Object first, Object second, Object third, byte kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                LocalProxyPlugin.prepareCastUrlWith((LocalProxyPlugin) owner, (String) first, (Map) second, (PluginCall) third);
                return;
            // Only kind 7 is handled; any other byte throws when run, not when built.
            default:
                throw new IllegalStateException("unknown task " + kind);
        }
    }
}
