package unnamed;

/**
 * Per-placement interstitial state: whether it was shown under the current config, and whether a
 * show waits for the ad to load.
 */
public final class InterstitialState {
    public boolean shown;
    public boolean pendingShow;
}
