package unnamed;

import com.app.capacitor.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * A task posted to the UI thread; kind picks the step. Kind 14: the page told the activity it is
 * ready (SystemControl.launchReady), so the launch overlay may be revealed; then the callback runs.
 */
public final class SwitchRunnable2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public SwitchRunnable2(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                MainActivity activity = (MainActivity) this.target;
                activity.contentReady = true;
                activity.tryRevealContent();
                ((Function0) this.argument).invoke();
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
