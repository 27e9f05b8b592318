/*
 * Wraps a content Uri as a value object whose equality, hash and string form all come only from
 * that Uri.
 */
package unnamed;

import android.net.Uri;
import java.util.Objects;

public final class ContentSource extends BaseContentSource {
    public ContentSource(Uri u) {
        super(false);
        // getClass() throws NullPointerException on a null Uri, so uri is never null and hashCode
        // can call it directly.
        u.getClass();
        uri = u;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    public final Uri uri;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ContentSource) {
            ContentSource source = (ContentSource) object;
            if (Objects.equals(uri, source.uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        // Prints Content(uri=…) with the Uri's own string form.
        StringBuilder sb = new StringBuilder("Content(uri=");
        sb.append(uri);
        sb.append(")");
        return sb.toString();
    }
}
