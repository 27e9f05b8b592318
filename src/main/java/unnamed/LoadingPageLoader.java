package unnamed;

/** Paths of the app's web archive. */
public final class LoadingPageLoader {
    /** The archive path of a request path: without its leading slashes. */
    public static String findFavorite(String requestPath) {
        int start = 0;
        while (start < requestPath.length() && requestPath.charAt(start) == '/') {
            start++;
        }
        return requestPath.substring(start);
    }
}
