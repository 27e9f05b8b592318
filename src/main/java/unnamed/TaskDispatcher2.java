package unnamed;

import com.app.capacitor.SystemControlPlugin;
import com.getcapacitor.PluginCall;

import kotlin.jvm.functions.Function0;

/**
 * A callback handed to the host activity; kind 6 answers SystemControl's launchReady call once the
 * activity has taken note that the page is ready.
 */
public final class TaskDispatcher2 implements Function0<Object> {
    public final Object argument;
    public final byte kind;

    public TaskDispatcher2(Object argument, byte kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return SystemControlPlugin.runLaunchReady((PluginCall) this.argument);
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
