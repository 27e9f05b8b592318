/*
 * Holds the native_state preferences and writes the authorization token into them, once per
 * persist call.
 */
package unnamed;

import android.content.SharedPreferences;

/** Kind 18: writes the authorization token to native_state / native.network.authorizationToken. */
public final class TokenPersistCallback {
    public final SharedPreferences prefs;
    public final byte kind;

    public TokenPersistCallback(SharedPreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    public final void persist(String token) {
        // apply updates the in-memory preferences at once and writes to disk later; a null token
        // removes the key.
        this.prefs.edit().putString("native.network.authorizationToken", token).apply();
    }
}
