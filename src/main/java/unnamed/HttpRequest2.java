package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;
import java.util.Map;

/** One request to HttpServer, read from NanoHTTPD's session. */
public final class HttpRequest2 {
    /** The method: the 1-based position in NanoHTTPD's Method list (1 GET, 5 HEAD, 6 OPTIONS). */
    public final int method;
    /** The request path. */
    public final String path;
    /** The query parameters, each name with its values. */
    public final Map<String, List<String>> parameters;
    /** The request headers, names in lower case. */
    public final Map<String, String> headers;

    public HttpRequest2(NanoHTTPD.IHTTPSession session) {
        this.method = session.getMethod() == null ? 0 : session.getMethod().ordinal() + 1;
        this.path = session.getUri();
        this.parameters = session.getParameters();
        this.headers = session.getHeaders();
    }
}
