package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The AES keys of encrypted images by key id. The keys are hidden and not in the tree, so the
 * table is empty: an encrypted image fails as one with an unknown key.
 */
public final class ImageKeys {
    public static final Map<Integer, byte[]> keys = Collections.emptyMap();
}
