package unnamed;

import org.json.JSONArray;

/** The JSON array the diagnostics log is returned in. */
public final class SafeJsonArray extends JSONArray {
}
