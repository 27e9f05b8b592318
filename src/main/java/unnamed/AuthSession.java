package unnamed;

import kotlin.text.StringsKt;

/** The authorization token; each change bumps the version and is persisted through the callback. */
public final class AuthSession {
    public String token;
    public long version;
    public final TokenPersistCallback persist;

    public AuthSession(String token, TokenPersistCallback persist) {
        this.token = token;
        this.persist = persist;
    }

    public final synchronized void updateToken(String token) {
        this.token = StringsKt.trim(token).toString();
        this.version++;
        this.persist.persist(this.token);
    }

    public final synchronized void setToken(String token) {
        updateToken(token);
    }
}
