/*
 * Builds a snapshot of the active network from ConnectivityManager: whether it has validated
 * internet access, and a transport code that is 1 for Wi-Fi, 2 for cellular, 4 for other
 * transports and 3 when nothing is known.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStatusProvider {
    public CallbackAdapter helper;
    public NetworkCallbackHandler callback;
    public ConnectivityManager connectivityManager;

    public final NetworkStatus currentNetworkStatus() {
        NetworkStatus networkStatus = new NetworkStatus();
        // These defaults are returned when there is no connectivity manager, no active network or
        // no capabilities.
        networkStatus.hasInternet = false;
        networkStatus.transportType = 3;
        ConnectivityManager connectivityManagerP = this.connectivityManager;
        if (connectivityManagerP != null) {
            Network activeNetwork = connectivityManagerP.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManagerP.getNetworkCapabilities(connectivityManagerP.getActiveNetwork());
            if (activeNetwork == null || networkCapabilities == null) {
                return networkStatus;
            }
            // Capability 12 is NET_CAPABILITY_INTERNET and 16 is NET_CAPABILITY_VALIDATED, so
            // hasInternet needs both; Wi-Fi is checked before cellular, so a network with both
            // transports reports 1.
            networkStatus.hasInternet = networkCapabilities.hasCapability(16) && networkCapabilities.hasCapability(12);
            if (networkCapabilities.hasTransport(1)) {
                networkStatus.transportType = 1;
            } else if (networkCapabilities.hasTransport(0)) {
                networkStatus.transportType = 2;
            } else {
                networkStatus.transportType = 4;
            }
        }
        return networkStatus;
    }
}
