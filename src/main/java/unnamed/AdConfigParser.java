package unnamed;

import org.json.JSONObject;

/**
 * Reads the advert_config object of the app config into an AdConfig. Each key is read in
 * snake_case or camelCase; no object gives null (ads not configured).
 */
public final class AdConfigParser {
    private AdConfigParser() {
    }

    public static AdConfig parse(JSONObject node) {
        if (node == null) {
            return null;
        }
        return new AdConfig(text(node, "app_id", "appId"), text(node, "app_key", "appKey"),
                text(node, "splash_id", "splashId"), text(node, "interstitial_id", "interstitialId"),
                text(node, "reward_id", "rewardId"), text(node, "extra_id", "extraId"),
                text(node, "splash_rule", "splashRule"), text(node, "interstitial_rule", "interstitialRule"));
    }

    private static String text(JSONObject node, String snakeKey, String camelKey) {
        String key = node.has(snakeKey) ? snakeKey : camelKey;
        return node.isNull(key) ? "" : node.optString(key, "").trim();
    }
}
