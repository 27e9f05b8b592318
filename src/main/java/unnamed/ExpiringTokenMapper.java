/*
 * Maps a string key to a NodeEndpoint built from the base URL looked up for that key, the key
 * itself, a fixed timestamp and a timeout converted to milliseconds.
 */
package unnamed;

public final class ExpiringTokenMapper implements Invoker {
    public final long timestamp;
    public final long timeoutSeconds;

    public ExpiringTokenMapper(long timestamp, long timeoutSeconds) {
        this.timestamp = timestamp;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        NodeConfigLoader loader = NodeConfigLoader.INSTANCE;
        // The seconds value is scaled by 1000, so 30 becomes 30000.
        return new NodeEndpoint(NodeConfigLoader.baseUrlFor(it), it, this.timestamp, this.timeoutSeconds * 1000);
    }
}
