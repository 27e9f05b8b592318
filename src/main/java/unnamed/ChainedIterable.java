/*
 * An Iterable whose iterator depends on kind. Kind 0 walks a SortableSequence through a new
 * SequenceCursor and converts items with the ConverterFunction. Other kinds pass this object to an
 * iterator class that reads source and converter from it.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable implements IterableSource {

    public final Object source;

    public final Invoker converter;

    public final byte kind;

    /**
     * Always kind 1.
     */
    public ChainedIterable(IterableWrapper source, DispatchLambda converter) {
        this.kind = 1;
        ElementSelector selector = ElementSelector.INSTANCE;
        this.source = source;
        this.converter = converter;
    }

    public ChainedIterable(Object source, Invoker converter, byte kind) {
        this.kind = kind;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // A kind-0 object whose source or converter has another type fails here with
                // ClassCastException.
                SortableSequence sequence = (SortableSequence) this.source;
                SequenceCursor cursor = new SequenceCursor(sequence);
                ConverterFunction function = (ConverterFunction) this.converter;
                return new CursorIterator(cursor, function);
            case 1:
                return new WrapperIterator(this);
            case 2:
                return new SourceIterator(this);
            // Any kind other than 0 to 2 lands here.
            default:
                return new MappingIterator(this);
        }
    }

}
