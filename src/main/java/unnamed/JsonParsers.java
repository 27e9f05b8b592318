package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a bundle's manifest.json. */
public final class JsonParsers {
    /** A manifest without version or sha256 throws JSONException. */
    public static PackageManifest parse(JSONObject json) throws JSONException {
        return new PackageManifest(json.getString("version"), json.getString("sha256"), json.optLong("installed_at", 0L));
    }
}
