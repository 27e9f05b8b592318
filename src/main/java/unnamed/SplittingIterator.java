/*
 * Splits a character sequence into strings at each character the matcher accepts, working lazily.
 * hasNext computes the next piece, caches it in nextValue and stores a state code. next hands the
 * piece out once and clears it. Adjacent separators give empty pieces, so "a,,b" split on ','
 * yields "a", "", "b", and "a," yields "a", "".
 */
package unnamed;

import java.util.Iterator;

public final class SplittingIterator implements Iterator {
    public String nextValue;
    public final CharPredicate matcher;
    public int state;
    public int position;
    public int limit;
    public final CharSequence input;

    public SplittingIterator(SplitOptions options, CharSequence input, CharPredicate matcher) {
        this.matcher = matcher;
        this.state = 2;
        this.position = 0;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set while a piece is being computed, so a reentrant call fails here. If a
        // computation throws, the state stays 4 and every later call fails too.
        Checks.checkState(this.state != 4);
        // An ordinal of 0 returns true with no work and an ordinal of 2 returns false; any other
        // ordinal computes the next piece.
        int ordinal = StringFormatter.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.position;
                String piece;
                while (true) {
                    int end = this.position;
                    // A position of -1 means the input is used up, so state 3 marks the end and no
                    // piece is produced.
                    if (end == -1) {
                        this.state = 3;
                        piece = null;
                        break;
                    }
                    CharSequence charSequence = this.input;
                    int length = charSequence.length();
                    // Requires the scan start to lie within the input; it may equal the length,
                    // which yields a trailing empty piece.
                    Checks.checkPositionIndex(end, length);
                    // find the next separator
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        char ch = charSequence.charAt(end);
                        if (this.matcher.matches(ch)) {
                            break;
                        }
                        end++;
                    }
                    int next;
                    // With no separator left, the piece runs to the end and position becomes -1,
                    // so the next call ends the iteration.
                    if (end == -1) {
                        end = charSequence.length();
                        this.position = -1;
                        next = -1;
                    } else {
                        next = end + 1;
                        this.position = next;
                    }
                    if (next == start) {
                        next++;
                        this.position = next;
                        if (next > charSequence.length()) {
                            this.position = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        charSequence.charAt(start);
                    }
                    if (end > start) {
                        charSequence.charAt(end - 1);
                    }
                    int limit = this.limit;
                    // limit starts at Integer.MAX_VALUE and drops by one per piece; once it
                    // reaches 1, the rest of the input becomes the final piece regardless of
                    // separators.
                    if (limit == 1) {
                        end = charSequence.length();
                        this.position = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    piece = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = piece;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Restores the state the constructor sets, and the cached piece is cleared so it is
            // handed out only once.
            this.state = 2;
            String value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        IteratorSupport.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
