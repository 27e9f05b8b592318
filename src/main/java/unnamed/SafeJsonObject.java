/*
 * Extends org.json's JSONObject so its accessors and writers swallow the checked JSONException
 * instead of passing it on. getString returns null for a missing name or an explicit JSON null.
 * The put variants drop errors and either return this or nothing. withOptionsOr copies the nested
 * "options" object into a new instance or returns the given fallback. toJSObject converts to
 * Capacitor's JSObject and is the one accessor that surfaces a failure, as an unchecked exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.getcapacitor.JSObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class SafeJsonObject extends JSONObject {
    public SafeJsonObject() {
    }

    public SafeJsonObject(String json) throws JSONException {
        super(json);
    }

    public SafeJsonObject(JSONObject source, String[] names) throws JSONException {
        super(source, names);
    }

    /**
     * A missing "options" key makes get throw, and that is caught. A non-object value skips the
     * copy. Both cases return fallback as given, even if it is null. For example,
     * {"options":{"a":1}} yields a new object with key a, while {"options":5} yields fallback.
     */
    public final SafeJsonObject withOptionsOr(SafeJsonObject fallback) {
        try {
            Object object = this.get("options");
            if (object instanceof JSONObject) {
                // The names are collected first because the copy constructor takes them as an
                // array.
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
        return fallback;
    }

    /**
     * A missing name throws inside the try and yields null. A value that is JSON null also yields
     * null, because isNull is checked after the read.
     */
    @Override
    public final String getString(String name) {
        try {
            String value = super.getString(name);
            if (!this.isNull(name)) {
                return value;
            }
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return null;
    }

    /**
     * Each put overload keeps JSONObject's chaining by returning this, even when the write failed
     * and its exception was dropped.
     */
    public final JSONObject put(String name, double value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String name, int value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String name, boolean value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    public final JSONObject put(String name, long value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
        return this;
    }

    /**
     * These void setters behave like the put overloads but return nothing.
     */
    public final void putBoolean(String name, boolean value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putString(String name, String value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putDouble(String name, double value) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    /**
     * putObject, putLong and putInt take the value first and the name second, the reverse of
     * putBoolean, putString and putDouble.
     */
    public final void putObject(Object value, String name) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putLong(long value, String name) {
        try {
            super.put(name, value);
        }
        catch (JSONException jSONException) {
            // empty catch block
        }
    }

    public final void putInt(int value, String name) {
        try {
            super.put(name, value);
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
            // Rethrowing the JSONException as an unchecked IllegalStateException means callers
            // need no try block.
            throw new IllegalStateException(jSONException);
        }
    }
}
