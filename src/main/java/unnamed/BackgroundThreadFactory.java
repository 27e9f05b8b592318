package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a background executor. */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
