package unnamed;

/** Whether the active network reaches the internet, and its transport type. */
public final class NetworkStatus {
    public boolean hasInternet;
    public int transportType;
}
