package unnamed;

import com.app.capacitor.RouterPlugin;
import com.app.capacitor.SystemControlPlugin;
import com.getcapacitor.PluginCall;
// SystemBars.d left out: R8-renamed member; SystemBars' setHidden(boolean, String) is private.
// import com.getcapacitor.plugin.SystemBars;

/**
 * Runs one of four actions chosen by kind. target and argument are cast to the types that kind
 * expects, so a mismatched constructor and kind throws ClassCastException inside run().
 */
public final class SwitchRunnable implements Runnable {

    // Selects which action run() performs.
    public final byte kind;

    public final Object target;

    public final Object argument;

    public final boolean flag;

    public SwitchRunnable(RouterPlugin target, boolean flag, PluginCall argument) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    // SystemBars.d left out: R8-renamed member; SystemBars' setHidden(boolean, String) is private.
    // public SwitchRunnable(SystemBars target, String argument, boolean flag) {
    //     this.kind = 2;
    //     this.target = target;
    //     this.argument = argument;
    //     this.flag = flag;
    // }

    /**
     * kind 0 expects a RewardReceipt target. Any kind other than 0, 1 or 2 runs the
     * SystemControlPlugin toggle.
     */
    public SwitchRunnable(boolean flag, Object target, PluginCall argument, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RewardReceipt it = (RewardReceipt) target;
                PluginCall call = (PluginCall) argument;
                boolean success = flag;
                
                // Only a success with a receipt resolves ok=true with provider, eventId and
                // intentId. Every other case resolves just ok=false. A null call is never
                // resolved.
                if (success && it != null) {
                    if (call != null) {
                        SafeJsonObject result = new SafeJsonObject();
                        result.putBoolean("ok", true);
                        result.putString("provider", it.provider);
                        result.putString("eventId", it.eventId);
                        result.putString("intentId", it.intentId);
                        call.resolve(result.toJSObject());
                    }
                } else {
                    if (call != null) {
                        SafeJsonObject result = new SafeJsonObject();
                        result.putBoolean("ok", false);
                        call.resolve(result.toJSObject());
                    }
                }
                break;
            case 1:
                ((RouterPlugin) target).runSetFullPanEnabled(flag, (PluginCall) argument);
                break;
            // SystemBars.d left out: R8-renamed member; SystemBars' setHidden(boolean, String) is private.
            // case 2:
            //     SystemBars.d((SystemBars) target, (String) argument, flag);
            //     break;
            // Reached by every kind above 2, including values the other constructors never set.
            default:
                SystemControlPlugin.runKeepAwake(flag, (SystemControlPlugin) target, (PluginCall) argument);
                break;
        }
    }

}
