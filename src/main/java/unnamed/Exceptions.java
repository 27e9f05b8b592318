package unnamed;

import fi.iki.elonen.NanoHTTPD;

/** HTTP numbering of HttpServer: methods and statuses by their 1-based position in NanoHTTPD's lists. */
public final class Exceptions {
    /** The method name, e.g. 1 GET, 5 HEAD. */
    public static String methodName(int method) {
        return NanoHTTPD.Method.values()[method - 1].name();
    }

    /** The HTTP status code, e.g. 2 200, 6 206. */
    public static int codeOf(int status) {
        return NanoHTTPD.Response.Status.values()[status - 1].getRequestStatus();
    }
}
