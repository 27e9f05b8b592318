/*
 * Builds a "(01)" element string: the prefix, a leading 9, four 10-bit values read from the
 * decoder's table starting at firstIndex, each written as at least three digits, then a mod-10
 * check digit over the 13 digits that start at the 9.
 */
package unnamed;

public abstract class GtinEncoder extends AbstractBarcodeWriter {
    public GtinEncoder(CodeTable table) {
        super(table);
    }

    public final void appendGtin(StringBuilder builder, int firstIndex) {
        builder.append("(01)");
        int position = builder.length();
        builder.append('9');
        appendDigitsWithCheck(builder, firstIndex, position);
    }

    public final void appendDigitsWithCheck(StringBuilder builder, int start, int index) {
        for (int block = 0; block < 4; block++) {
            int value = SqliteEventWriter.readBits(block * 10 + start, 10, (CodeTable) decoder.table);
            // Pads each value to three digits: 7 gives "007" and 42 gives "042".
            if (value / 100 == 0) {
                builder.append('0');
            }
            if (value / 10 == 0) {
                builder.append('0');
            }
            builder.append(value);
        }

        int sum = 0;

        for (int offset = 0; offset < 13; offset++) {
            int digit = builder.charAt(index + offset) - 48;
            // Digits at even offsets, starting with the leading 9, have weight 3; those at odd
            // offsets have weight 1.
            if ((offset & 1) == 0) {
                digit *= 3;
            }

            sum += digit;
        }

        // A sum of 87 gives 3; a sum of 90 gives 10, which becomes 0.
        int check = 10 - sum % 10;
        if (check == 10) {
            check = 0;
        }

        builder.append(check);
    }
}
