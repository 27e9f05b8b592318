package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP response of HttpServer (NanoHTTPD's Response). status is the 1-based position in
 * NanoHTTPD's Response.Status list (2 = OK, 6 = PARTIAL_CONTENT, 16 = NOT_FOUND...); a length
 * below 0 sends the body chunked.
 */
public class HttpResponse extends NanoHTTPD.Response {

    public HttpResponse(int status, String mimeType, InputStream data, long length) {
        super(NanoHTTPD.Response.Status.values()[status - 1], mimeType, data, length);
    }

    public HttpResponse(int status, String mimeType, String text) {
        this(status, mimeType, text.getBytes(StandardCharsets.UTF_8));
    }

    private HttpResponse(int status, String mimeType, byte[] bytes) {
        this(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
}
