package unnamed;

import java.util.Collections;
import java.util.List;

/** The one empty, unmodifiable list. */
public final class ImmutableEmptyList {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
