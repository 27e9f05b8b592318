package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** sortedWith copies into an ArrayList and sorts that, which Kotlin's sortedWith does not, so it stays. */
public final class ListUtils2 {
    public static List sortedWith(Iterable items, Comparator comparator) {
        List result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.sort(comparator);
        return result;
    }
}
