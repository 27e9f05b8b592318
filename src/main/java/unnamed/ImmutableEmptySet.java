package unnamed;

import java.util.Collections;
import java.util.Set;

/** The one empty, unmodifiable set. */
public final class ImmutableEmptySet {
    public static final Set<Object> INSTANCE = Collections.emptySet();
}
