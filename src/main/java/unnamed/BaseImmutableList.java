package unnamed;

import java.util.AbstractList;

/** Base of the immutable lists: AbstractList, whose changing methods throw. */
public abstract class BaseImmutableList extends AbstractList {
}
