package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;
import java.util.Map;

/** One request to HttpServer, read from NanoHTTPD's session. */
public final class HttpRequest2 {
    /** The method: the 1-based position in NanoHTTPD's Method list (1 GET, 5 HEAD, 6 OPTIONS). */
    public final int ToastView;
    /** The request path. */
    public final String isVpnSessionActive;
    /** The query parameters, each name with its values. */
    public final Map<String, List<String>> closeButton;
    /** The request headers, names in lower case. */
    public final Map<String, String> notificationPermission;

    public HttpRequest2(NanoHTTPD.IHTTPSession session) {
        this.ToastView = session.getMethod() == null ? 0 : session.getMethod().ordinal() + 1;
        this.isVpnSessionActive = session.getUri();
        this.closeButton = session.getParameters();
        this.notificationPermission = session.getHeaders();
    }
}
