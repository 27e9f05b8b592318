/*
 * Runs one deferred step picked by kind, casting owner and argument to what that step needs. Kind
 * 13 hands the plugin and its pending call to LocalProxyPlugin.startLocalProxy. Kind 14 marks the
 * MainActivity's content ready, tries to reveal it, then invokes the action. Any other kind
 * throws.
 */
package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.app.capacitor.MainActivity;
import com.getcapacitor.PluginCall;

/** Runs a task by kind. Kind 13: LocalProxy's start; kind 14: MainActivity reveals its content, then runs the given action. */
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
            case 14:
                MainActivity activity = (MainActivity) owner;
                // The flag is set before tryRevealContent runs, so that call already sees the
                // content as ready.
                activity.contentReady = true;
                activity.tryRevealContent();
                ((kotlin.jvm.functions.Function0) argument).invoke();
                return;
            default:
                throw new IllegalStateException("unknown task " + kind);
        }
    }
}
