package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the background executor that plugins hand slow work (disk walks, network) to.
 */
public final class NodeConfigLoader {
    public static final ExecutorService AUTOCONNECT_EXECUTOR = Executors.newCachedThreadPool();

    private NodeConfigLoader() {
    }
}
