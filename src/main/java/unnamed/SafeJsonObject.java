package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.getcapacitor.JSObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject whose getString and put methods swallow JSONException instead of throwing.
 */
public final class SafeJsonObject extends JSONObject {
    public SafeJsonObject() {
    }

    public SafeJsonObject(String string) throws JSONException {
        super(string);
    }

    public SafeJsonObject(JSONObject jSONObject, String[] stringArray) throws JSONException {
        super(jSONObject, stringArray);
    }

    /**
     * Returns a shallow copy of the options object, copying its own keys. When options is missing
     * or is not a JSON object, the fallback is returned instead.
     */
    public final SafeJsonObject withOptionsOr(SafeJsonObject safeJsonObject) {
        try {
            Object object = this.get("options");
            if (object instanceof JSONObject) {
                Iterator<String> iterator = ((JSONObject) object).keys();
                ArrayList<String> list = new ArrayList<>();
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                return new SafeJsonObject((JSONObject) object, list.toArray(new String[list.size()]));
            }
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return safeJsonObject;
    }

    @Override
    public final String getString(String string) {
        try {
            // org.json gives back the text "null" for a JSON null. The isNull check turns that
            // into a Java null, as it does for a missing key.
            String value = super.getString(string);
            if (!this.isNull(string)) {
                return value;
            }
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return null;
    }

    public final JSONObject put(String string, double d) {
        try {
            super.put(string, d);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String string, Object p) {
        try {
            super.put(string, p);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String string, int n) {
        try {
            super.put(string, n);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String string, boolean bl) {
        try {
            super.put(string, bl);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String string, long l) {
        try {
            super.put(string, l);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final void putBoolean(String string, boolean bl) {
        try {
            super.put(string, bl);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putString(String string, String string2) {
        try {
            super.put(string, (Object)string2);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putDouble(String string, double d) {
        try {
            super.put(string, d);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    /**
     * Takes the value first and the key second. putLong and putInt use the same order, unlike the
     * put overloads.
     */
    public final void putObject(Object p, String string) {
        try {
            super.put(string, p);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putLong(long l, String string) {
        try {
            super.put(string, l);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putInt(int n, String string) {
        try {
            super.put(string, n);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    /**
     * A copy of this object as the bridge's JSObject, the type that a plugin call resolves with.
     */
    public final JSObject toJSObject() {
        try {
            return JSObject.fromJSONObject(this);
        }
        catch (JSONException jSONException) {
            throw new IllegalStateException(jSONException);
        }
    }
}
