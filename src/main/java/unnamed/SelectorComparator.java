package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/** Kind 8: map entries by key. Kind 9: files by last modification, oldest first. */
public final class SelectorComparator implements Comparator<Object> {
    public final byte kind;

    public SelectorComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
        }
        return String.valueOf(((Map.Entry) a).getKey()).compareTo(String.valueOf(((Map.Entry) b).getKey()));
    }
}
