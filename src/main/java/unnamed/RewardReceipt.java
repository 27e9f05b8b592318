package unnamed;

/**
 * One stored reward receipt: who granted it, its unique event id, the page's intent id, and when
 * it was written (epoch ms).
 */
public final class RewardReceipt {
    public final String provider;
    public final String eventId;
    public final String intentId;
    public final long createdAt;

    public RewardReceipt(String provider, String eventId, String intentId, long createdAt) {
        this.provider = provider;
        this.eventId = eventId;
        this.intentId = intentId;
        this.createdAt = createdAt;
    }
}
