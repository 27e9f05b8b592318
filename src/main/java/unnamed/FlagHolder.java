package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A posted follow-up of the ad module. With retry set it replays the deferred interstitials
 * (scheduleRetry); without it, the splash phase has moved on, so the interstitial that the splash
 * held back is preloaded.
 */
public final class FlagHolder implements Function0<Unit> {
    public final boolean retry;

    public FlagHolder(boolean retry) {
        this.retry = retry;
    }

    @Override
    public final Unit invoke() {
        if (this.retry) {
            AdController.retryDeferredInterstitials();
        } else {
            String placement = AdController.interstitialPlacement;
            if (placement != null && !AdController.splashBlocked) {
                AdController.loadInterstitial(placement);
            }
        }
        return Unit.INSTANCE;
    }
}
