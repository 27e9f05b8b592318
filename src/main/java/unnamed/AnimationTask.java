package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a posted callback; kind 1 invokes a Function0 (the ad module's timeouts and retries).
 */
public final class AnimationTask implements Runnable {
    public final Object task;
    public final byte kind;

    public AnimationTask(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((Function0) this.task).invoke();
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
