package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the background executor that plugin work which may block runs on. */
public final class NodeConfigLoader {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
