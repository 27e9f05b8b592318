package unnamed;

import com.google.common.collect.Ordering;

/** Base of the comparators: Guava's Ordering. */
public abstract class BaseComparator extends Ordering {
    public BaseComparator(int flag) {
    }
}
