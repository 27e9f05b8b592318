package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import java.util.Arrays;
import java.util.Map;

/**
 * Decodes one row of a Code 39 barcode from a BitArray. decodeRow slides a nine-run window along
 * the row until toNarrowPattern finds the asterisk start pattern with a quiet zone before it. It
 * then reads nine runs per character with recordPattern and maps each mask to a character through
 * CHARACTER_ENCODINGS and ALPHABET, stopping at the closing asterisk. Last, it checks the trailing
 * quiet zone and, when usingCheckDigit is set, the mod-43 check character. The counters and
 * decodedChars state is reset at the start of each call, so calls on one instance must not
 * overlap.
 */
public final class Code39Reader extends OneDReader {

    /**
     * A character's position in this string is its value in the mod-43 sum, and it pairs with
     * CHARACTER_ENCODINGS at the same index. The check-digit code repeats the literal, so both
     * copies must change together.
     */
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    static final String ALPHABET = ALPHABET_STRING;
    /**
     * Bit 8 of each mask is the first run and bit 0 the ninth, matching toNarrowPattern.
     */
    public static final int[] CHARACTER_ENCODINGS = {
            0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064, // 0-9
            0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C, // A-J
            0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016, // K-T
            0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8, // U-$
            0x0A2, 0x08A, 0x02A // /-%
    };
    /**
     * Matched on its own because it is not among the 43 table entries. It marks both the start and
     * the end of a symbol.
     */
    static final int ASTERISK_ENCODING = 148;
    public final boolean usingCheckDigit;
    public final StringBuilder decodedChars;
    /**
     * Widths of nine consecutive runs, alternating bar and space, which make up one character.
     */
    public final int[] counters;


    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws ChecksumException, NotFoundException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = this.decodedChars;
        result.setLength(0);
        int end = row.getSize();
        // Scanning starts at the first bar, so counters[0] always holds a bar width.
        int position = row.getNextSet(0);
        int patternLength = counters.length;
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = position;

        for (; position < end; position++) {
            if (row.get(position) != isWhite) {
                counters[counterPosition]++;
            } else {
                // The quiet-zone test wants white from patternStart minus half the pattern width
                // up to patternStart. With patternStart 100 and position 140 that is pixels 80 to
                // 100, clamped at 0 near the left edge.
                if (counterPosition == patternLength - 1) {
                    // Asterisk start pattern preceded by a quiet zone
                    if (toNarrowPattern(counters) == ASTERISK_ENCODING
                            && row.isRange(Math.max(0, patternStart - (position - patternStart) / 2), patternStart, false)) {
                        int[] start = {patternStart, position};
                        int nextStart = row.getNextSet(start[1]);

                        while (true) {
                            // From here on the start search is abandoned, so an unreadable
                            // character rejects the whole row instead of resuming the scan.
                            recordPattern(row, nextStart, counters);
                            int pattern = toNarrowPattern(counters);
                            if (pattern < 0) {
                                throw NotFoundException.getNotFoundInstance();
                            }

                            int index = 0;
                            char decodedChar;
                            // A pattern absent from the table is accepted only if it equals
                            // ASTERISK_ENCODING, which makes it the closing '*'.
                            while (true) {
                                if (index >= 43) {
                                    if (pattern != ASTERISK_ENCODING) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    decodedChar = '*';
                                    break;
                                }
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    decodedChar = ALPHABET.charAt(index);
                                    break;
                                }
                                index++;
                            }

                            result.append(decodedChar);
                            int counterCount = counters.length;
                            int lastStart = nextStart;
                            // lastStart ends just past the ninth run. getNextSet then skips the
                            // gap to the next bar, or returns the row size if no bar remains.
                            for (int i = 0; i < counterCount; i++) {
                                lastStart += counters[i];
                            }

                            int whiteSpaceAfterEnd = row.getNextSet(lastStart);
                            if (decodedChar == '*') {
                                // Drops the closing '*'. The opening one was never appended.
                                result.setLength(result.length() - 1);
                                int lastPatternSize = 0;

                                for (int counter : counters) {
                                    lastPatternSize += counter;
                                }

                                // Unless the symbol runs to the row's end, the white after the end
                                // pattern must be at least half the pattern's width. With
                                // lastPatternSize 40, a gap of 19 gives 38 < 40, and the row is
                                // rejected.
                                if (whiteSpaceAfterEnd != end && (whiteSpaceAfterEnd - nextStart - lastPatternSize) * 2 < lastPatternSize) {
                                    throw NotFoundException.getNotFoundInstance();
                                }

                                if (this.usingCheckDigit) {
                                    int max = result.length() - 1;
                                    int total = 0;

                                    // For data "AB" the total is 10 + 11 = 21, so the last
                                    // character must be ALPHABET.charAt(21), 'L', which is then
                                    // stripped.
                                    for (int i = 0; i < max; i++) {
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(i));
                                    }

                                    if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw ChecksumException.getChecksumInstance();
                                    }

                                    result.setLength(max);
                                }

                                // An empty payload, such as two adjacent asterisks or a lone check
                                // character, counts as not found.
                                if (result.length() == 0) {
                                    throw NotFoundException.getNotFoundInstance();
                                }

                                String resultString = result.toString();
                                // The two points are the centre of the start pattern and the
                                // centre of the end pattern, both on rowNumber.
                                float left = (start[1] + start[0]) / 2.0F;
                                ResultPoint[] points = new ResultPoint[2];
                                float y = rowNumber;
                                points[0] = new ResultPoint(left, y);
                                points[1] = new ResultPoint(lastPatternSize / 2.0F + nextStart, y);
                                BarcodeFormat format = BarcodeFormat.CODE_39;
                                Result resultObject = new Result(resultString, null, points, format);
                                resultObject.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "");
                                return resultObject;
                            }

                            nextStart = whiteSpaceAfterEnd;
                        }
                    }

                    // Slides the window by one bar-space pair. Widths 2 to 8 move down to 0 to 6,
                    // slots 7 and 8 are cleared, and filling resumes at slot 7, which keeps
                    // counters[0] a bar.
                    patternStart += counters[0] + counters[1];
                    int lastMoved = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, lastMoved);
                    counters[lastMoved] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }

                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Raises a threshold until exactly three widths exceed it, then returns a nine-bit mask or -1.
     * For {2,2,6,2,2,6,2,6,2} the threshold is 2 and runs 2, 5 and 7 are wide, which sets bits 6,
     * 3 and 1 for a mask of 74. Each wide width doubled is 12, below the wide total of 18, so 74
     * is returned.
     */
    public static int toNarrowPattern(int[] counters) {
        int numCounters = counters.length;
        int checkIndex = 0;
        int maxNarrowCounter = 0;

        while (true) {
            int minCounter = Integer.MAX_VALUE;

            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }

            int wideCounters = 0;
            int pattern = 0;
            int totalWideCountersWidth = 0;

            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    pattern |= 1 << numCounters - 1 - i;
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }

            if (wideCounters == 3) {
                // Rejects the mask if any single wide run is at least half of all wide widths
                // combined.
                for (; checkIndex < numCounters && wideCounters > 0; checkIndex++) {
                    int counter = counters[checkIndex];
                    if (counter > minCounter) {
                        wideCounters--;
                        if (counter * 2 >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }

                return pattern;
            }

            // Fewer than three exceed the threshold, and no higher threshold can give three.
            // All-equal or all-zero widths end here too.
            if (wideCounters <= 3) {
                return -1;
            }

            // More than three are wide, so the current minimum becomes the threshold and the next
            // larger width is tried.
            maxNarrowCounter = minCounter;
        }
    }
}
