package unnamed;

import java.util.concurrent.CountDownLatch;

/** An image fetch in progress; requests for the same key wait on latch for its result or error. */
public final class PendingFetch {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile ImageResult result;
    public volatile Exception error;
}
