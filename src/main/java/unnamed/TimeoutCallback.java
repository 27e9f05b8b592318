package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A delayed end of the splash phase for one request; a request that is no longer current
 * (requestCounter moved on) does nothing. Kind 1 is the 10 s splash deadline, which leaves a
 * splash already on screen alone; kind 0 follows a policy that no longer allows the splash.
 */
public final class TimeoutCallback implements Function0<Unit> {
    public final int requestId;
    public final byte kind;

    public TimeoutCallback(int requestId, byte kind) {
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.requestId == AdController.requestCounter && (this.kind == 0 || !AdController.splashShown)) {
            AdController.stopAds();
        }
        return Unit.INSTANCE;
    }
}
