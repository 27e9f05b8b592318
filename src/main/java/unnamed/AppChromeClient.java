package unnamed;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebChromeClient;

/** The main screen's chrome client: Capacitor's, for the app's bridge. */
public final class AppChromeClient extends BridgeWebChromeClient {
    public AppChromeClient(Bridge bridge) {
        super(bridge);
    }
}
