package unnamed;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Rewrites one line of an HLS playlist so that it goes through the proxy: a media line becomes a
 * /proxy URL, and the URI="..." of a tag (keys, maps, media renditions) likewise. Blank lines and
 * other tags stay as they are.
 */
public final class PlaylistLineRewriter implements Function1<Object, CharSequence> {
    static final Pattern URI_ATTRIBUTE = Pattern.compile("URI=\"([^\"]*)\"");

    private final URL base;
    private final String headersJson;
    private final Integer bodyBuffer;
    private final String proxyBase;

    public PlaylistLineRewriter(URL base, String headersJson, Integer bodyBuffer, String proxyBase) {
        this.base = base;
        this.headersJson = headersJson;
        this.bodyBuffer = bodyBuffer;
        this.proxyBase = proxyBase;
    }

    @Override
    public CharSequence invoke(Object item) {
        String line = (String) item;
        String trimmed = line.trim();
        if (trimmed.isEmpty()) {
            return line;
        }
        if (trimmed.startsWith("#")) {
            Matcher matcher = URI_ATTRIBUTE.matcher(line);
            StringBuffer output = new StringBuffer();
            while (matcher.find()) {
                String proxied = LocalProxy.proxifyEntry(proxyBase, matcher.group(1), base, headersJson, bodyBuffer);
                matcher.appendReplacement(output, Matcher.quoteReplacement("URI=\"" + proxied + "\""));
            }
            matcher.appendTail(output);
            return output.toString();
        }
        return LocalProxy.proxifyEntry(proxyBase, trimmed, base, headersJson, bodyBuffer);
    }
}
