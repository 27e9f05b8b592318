package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    /**
     * A shared builder with selector 0, created once when the class loads.
     */
    public static final ClientBuilder defaultBuilder = new ClientBuilder((byte) 0);

    // Creates the basic profile and email scopes when the class loads.
    static {
        new Scope("profile");
        new Scope("email");
    }
}
