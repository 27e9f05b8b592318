package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Rewrites one line of a playlist stored on this device: a relative or absolute file entry (and
 * the URI="..." of a tag) becomes a /file URL of the proxy; http(s) entries, blank lines and other
 * tags stay as they are.
 */
public final class FilePlaylistRewriter implements Function1<Object, CharSequence> {
    private final File directory;
    private final String proxyBase;

    public FilePlaylistRewriter(File directory, String proxyBase) {
        this.directory = directory;
        this.proxyBase = proxyBase;
    }

    private String rewrite(String entry) {
        String lowered = entry.toLowerCase(Locale.ROOT);
        if (lowered.startsWith("http://") || lowered.startsWith("https://")) {
            return entry;
        }
        File file = LocalProxy.resolveFile(directory, StringsKt.removePrefix(entry, "file://"));
        return LocalProxy.buildFileUrl(proxyBase, file, file.getName().toLowerCase(Locale.ROOT).endsWith(".m3u8"));
    }

    @Override
    public CharSequence invoke(Object item) {
        String line = (String) item;
        String trimmed = line.trim();
        if (trimmed.isEmpty()) {
            return line;
        }
        if (trimmed.startsWith("#")) {
            Matcher matcher = PlaylistLineRewriter.URI_ATTRIBUTE.matcher(line);
            StringBuffer output = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(output, Matcher.quoteReplacement("URI=\"" + rewrite(matcher.group(1)) + "\""));
            }
            matcher.appendTail(output);
            return output.toString();
        }
        return rewrite(trimmed);
    }
}
