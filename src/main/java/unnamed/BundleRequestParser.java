package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads {version, urls[], sha256, key} of prepareAssetBundle's asset bundle object. */
public final class BundleRequestParser {
    /** Null when the object is absent or has no version, no sha256 or no non-blank URL. */
    public static BundleRequest parse(JSONObject body) {
        if (body == null) {
            return null;
        }
        String version = body.optString("version", "").trim();
        String sha256 = body.optString("sha256", "").trim();
        JSONArray array = body.optJSONArray("urls");
        ReceiptBuffer urls = new ReceiptBuffer();
        for (int i = 0; array != null && i < array.length(); ++i) {
            String url = array.optString(i, "").trim();
            if (url.length() != 0) {
                urls.add(url);
            }
        }
        if (version.length() == 0 || sha256.length() == 0 || urls.isEmpty()) {
            return null;
        }
        return new BundleRequest(version, urls.build(), sha256, body.optString("key", ""));
    }
}
