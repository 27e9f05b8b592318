package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place. */
public final class ListSorting {
    public static void sortWith(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
