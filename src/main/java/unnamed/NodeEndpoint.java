package unnamed;

/** A node the API is reached on: its API base, the endpoint as configured, when it was chosen and how long the choice holds. */
public final class NodeEndpoint {
    public final String baseUrl;
    public final String endpoint;
    public final long selectedAtMs;
    public final long refreshIntervalMs;

    public NodeEndpoint(String baseUrl, String endpoint, long selectedAtMs, long refreshIntervalMs) {
        this.baseUrl = baseUrl;
        this.endpoint = endpoint;
        this.selectedAtMs = selectedAtMs;
        this.refreshIntervalMs = refreshIntervalMs;
    }
}
