package unnamed;

import java.util.Locale;

/**
 * The app config's advert_config: the ad SDK's app id and key, the ad unit ids of each kind, and
 * the rule that switches the splash and the interstitial on or off. Every field is non-null;
 * a missing value is "".
 */
public final class AdConfig {
    public final String appId;
    public final String appKey;
    public final String splashId;
    public final String interstitialId;
    public final String rewardId;
    public final String extraId;
    public final String splashRule;
    public final String interstitialRule;

    public AdConfig(String appId, String appKey, String splashId, String interstitialId, String rewardId,
            String extraId, String splashRule, String interstitialRule) {
        this.appId = appId;
        this.appKey = appKey;
        this.splashId = splashId;
        this.interstitialId = interstitialId;
        this.rewardId = rewardId;
        this.extraId = extraId;
        this.splashRule = splashRule;
        this.interstitialRule = interstitialRule;
    }

    /** A rule switches its ad off with "0", "false", "off" or "disabled"; any other value, or none, leaves it on. */
    public final boolean isEnabled(String rule) {
        String value = rule == null ? "" : rule.trim().toLowerCase(Locale.ROOT);
        return !(value.equals("0") || value.equals("false") || value.equals("off") || value.equals("disabled"));
    }
}
