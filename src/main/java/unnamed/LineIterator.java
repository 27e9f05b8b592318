package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Iterates the lines of a text split at \r\n, \n or \r, as Kotlin's lineSequence does. */
public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(String text) {
        this.lines = Arrays.asList(text.split("\r\n|\n|\r", -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
