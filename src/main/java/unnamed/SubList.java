/*
 * Presents a fixed-length window onto another list. Mode 0 views positions start up to end of a
 * ReadOnlyList, and mode 1 views a whole List from position 0. get shifts each checked index by
 * offset. size is taken at construction, so later growth or shrinking of the backing list is not
 * reflected.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final byte mode;
    public final List list;
    public int offset;
    public int size;

    public SubList(ReadOnlyList backing, int start, int end) {
        super(0);
        this.mode = 0;

        this.list = backing;
        this.offset = start;
        // The range is checked before the size is stored. The third argument is an end index, so
        // size becomes end - start; for example, (list, 2, 5) has size 3.
        ListCompanion.checkRangeIndexes(start, end, backing.size());
        this.size = end - start;
    }

    @Override
    public final Object get(int i) {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0: {
                // Checks against the window size rather than the backing list, so index 3 of a
                // (list, 2, 5) view fails even when list is longer.
                ListCompanion.checkElementIndex(i, this.size);
                return ((ReadOnlyList)list).get(this.offset + i);
            }
            default: {
                ListCompanion.checkElementIndex(i, this.size);
                return list.get(this.offset + i);
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.size;
            default:
                return this.size;
        }
    }

    @Override
    public List subList(int start, int end) {
        switch (mode) {
            case 0:
                ListCompanion.checkRangeIndexes(start, end, this.size);
                // Rebases onto the same backing list instead of nesting views: subList(1, 3) of a
                // (list, 2, 5) view becomes (list, 3, 5), so every read stays one level deep.
                return new SubList((ReadOnlyList) list, offset + start, offset + end);
            default:
                // Mode 1 uses the inherited subList.
                return super.subList(start, end);
        }
    }

    public SubList(List list) {
        super(0);
        this.mode = 1;
        this.list = list;
        // offset keeps its default of 0, so the window starts at the list's first element.
        this.size = list.size();
    }
}
