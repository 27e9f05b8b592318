package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The web bundle's file format: the 4 bytes of HEADER, then an int count of entries, and for each
 * entry its path (UTF), its MIME type (UTF), an int length and that many bytes. Big-endian, as
 * DataOutputStream writes it.
 */
public final class ResourceArchive {
    public static final byte[] HEADER = "WPK1".getBytes(StandardCharsets.US_ASCII);

    public static FileCache read(InputStream input) throws IOException {
        DataInputStream data = new DataInputStream(input);
        byte[] header = new byte[HEADER.length];
        data.readFully(header);
        if (!Arrays.equals(header, HEADER)) {
            throw new IOException("not a web bundle archive");
        }
        int count = data.readInt();
        Map<String, ArchiveEntry> entries = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            String path = data.readUTF();
            String mimeType = data.readUTF();
            byte[] bytes = new byte[data.readInt()];
            data.readFully(bytes);
            entries.put(path, new ArchiveEntry(mimeType, bytes));
        }
        return new FileCache(entries);
    }
}
