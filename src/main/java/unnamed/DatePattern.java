/*
 * Turns an 84-bit field into text by appending a code part, a value part and, unless the last 16
 * bits equal 0x9600, the pattern in parentheses followed by a zero-padded year, month and day.
 */
package unnamed;

public final class DatePattern extends CompressedDecoder {
    public final String pattern;
    public final String prefix;

    public DatePattern(CodeTable codeTable, String title, String message) {
        super(codeTable);
        this.pattern = message;
        this.prefix = title;
    }

    @Override
    public final String parse() throws ParseException {
        // Any other length is rejected before reading; the date read covers bits 68 to 83, the
        // last 16.
        if (information.size != 84) throw ParseException.getInstance();

        final StringBuilder buffer = new StringBuilder();
        appendCode(buffer, 8);
        appendValue(buffer, 48, 20);
        int day = SqliteEventWriter.readBits(68, 16, (CodeTable)decoder.data);
        if (day != 0x9600) {
            buffer.append('(');
            buffer.append(this.pattern);
            buffer.append(')');
            // The low five bits give the day and the rest counts months, split into a year and a
            // 1-based month; for example, 4117 gives date 21 and monthYear 128, hence month 9 and
            // year 10, which is appended as 100921.
            int date = day % 32;
            int monthYear = day / 32;
            int month = monthYear % 12 + 1;
            int year = monthYear / 12;
            // Padding applies only below 10, so a year of 100 or more prints three digits.
            if (year / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(year);
            if (month / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(month);
            if (date / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(date);
        }
        return buffer.toString();
    }

    @Override
    public final void appendGroup(final StringBuilder b, final int n) {
        b.append('(');
        b.append(this.prefix);
        b.append(n / 100000);
        b.append(')');
    }
}
