package unnamed;

import com.google.common.base.Preconditions;

/** Index checks of lists, handed on to Guava's Preconditions. */
public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
