/*
 * Turns one of six kinds of source into an Iterator, with the kind byte chosen at construction
 * deciding how the source is cast and walked. A kind that does not match the source's type shows
 * up only as a ClassCastException inside iterator().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableWrapper implements IterableSource {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object object, byte kind) {
        this.kind = kind;
        this.source = object;
    }

    @Override
    public final Iterator iterator() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                return new ObjectArrayIterator((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                // Hands over the wrapper itself rather than the unwrapped source.
                return new SequenceIterator(this);
            case 3:
                return IteratorBuilder.iterator((ComposableFunction) source);
            case 4:
                // Returns the stored iterator itself, so a second call resumes where the first
                // stopped.
                return (Iterator) source;
            default:
                // Each call drains a new cursor into a new list and sorts it, so every iterator
                // walks its own sorted snapshot.
                ArrayList arrayList = new ArrayList();
                SequenceCursor sequenceCursor = new SequenceCursor((SortableSequence) source);
                while (sequenceCursor.hasNext()) {
                    arrayList.add(sequenceCursor.next());
                }
                ListUtils.sort(arrayList);
                return arrayList.iterator();
        }
    }
}
