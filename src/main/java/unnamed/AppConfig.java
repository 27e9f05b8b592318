package unnamed;

import org.json.JSONObject;

/** The launch screen part of an app config snapshot (launch_screen, dialog_accent_color). */
public final class AppConfig {
    public final JSONObject launchScreen;
    public final String accentColor;

    public AppConfig(JSONObject launchScreen, String accentColor) {
        this.launchScreen = launchScreen;
        this.accentColor = accentColor;
    }
}
