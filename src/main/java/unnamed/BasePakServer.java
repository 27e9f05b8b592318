package unnamed;

import com.app.capacitor.MainActivity;

import java.util.List;

/** The one asset server all main screens share, and the archive it serves. Ports and URLs are RaspCallbackHandler's. */
public final class BasePakServer {
    public static final BasePakServer INSTANCE = new BasePakServer();
    public static HttpServer server;
    public static FileCache bundle;

    public static List candidatePorts(MainActivity activity, Integer preferred) {
        return RaspCallbackHandler.candidatePorts(activity, preferred);
    }

    public static String urlForPort(int port) {
        return RaspCallbackHandler.buildLocalUrl(port);
    }
}
