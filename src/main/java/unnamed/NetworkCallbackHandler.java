package unnamed;

import android.net.ConnectivityManager;

/** The callback registered for network changes. */
public class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
}
