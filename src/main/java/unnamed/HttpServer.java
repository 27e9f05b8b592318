package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Small embedded HTTP server: the NanoHTTPD server with the calls the app makes. Each request is
 * handed to serve(HttpRequest2) and answered with an HttpResponse.
 */
public abstract class HttpServer extends NanoHTTPD {

    public HttpServer(String host, int port) {
        super(host, port);
    }

    public abstract HttpResponse serve(HttpRequest2 request);

    @Override
    public final Response serve(IHTTPSession session) {
        return serve(new HttpRequest2(session));
    }

    /** Starts listening; returns once the socket is bound, or throws the bind failure. */
    public final void start(boolean daemon) {
        try {
            start(SOCKET_READ_TIMEOUT, daemon);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fixed-length text response; status is the 1-based position in NanoHTTPD's Status list. */
    public static HttpResponse newResponse(int status, String mimeType, String text) {
        return new HttpResponse(status, mimeType, text);
    }
}
