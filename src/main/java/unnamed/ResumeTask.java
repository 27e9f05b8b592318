package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the deferred check after an activity is attached while resumed: load and show a splash
 * that waits, preload the interstitial and the reward video, and replay deferred interstitials.
 */
public final class ResumeTask implements Function0<Unit> {
    public final byte kind;

    public ResumeTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (AdController.pendingSplashPlacement != null && AdController.interstitialPending) {
            AdController.loadSplash();
            AdController.showSplash();
        }
        String placement = AdController.interstitialPlacement;
        if (placement != null && !AdController.splashBlocked) {
            AdController.loadInterstitial(placement);
        }
        AdController.loadRewardVideo();
        AdController.retryDeferredInterstitials();
        return Unit.INSTANCE;
    }
}
