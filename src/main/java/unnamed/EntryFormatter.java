/*
 * Turns one map entry into text when joining entries, and acts as a Kotlin lambda; kind picks the
 * format.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats a map entry: kinds 1 and 3 as a URL query pair key=value, kind 2 as key:value. */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        // Kind 2 keeps the key and value raw, so a colon or a space inside them passes through
        // unescaped.
        if (kind == 2) {
            return entry.getKey() + ":" + entry.getValue();
        }
        try {
            // Both sides are form-encoded and must be Strings. For example, key "a b" and value
            // "x&y" give a+b=x%26y.
            return URLEncoder.encode((String) entry.getKey(), "UTF-8") + "=" + URLEncoder.encode((String) entry.getValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
