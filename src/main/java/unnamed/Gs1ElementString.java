/*
 * Builds a GS1 element string from a CodeTable, with the form chosen by mode. Modes 0 and 1 need
 * at least 48 bits. They append data from bit 8, add a (392 or (393 identifier whose last digit is
 * readBits(48, 2), and finish with text decoded from a later bit. Any other mode writes a (01)
 * prefix, appends from bit 4 and bit 8, and leaves the rest to decodeSegments from bit 48.
 */
package unnamed;

public final class Gs1ElementString extends GtinEncoder {
    public final byte mode;

    public Gs1ElementString(CodeTable source, byte mode) {
        super(source);
        this.mode = mode;
    }

    @Override
    public final String parse() throws DecodeFormatException, ParseException {
        byte currentMode = this.mode;
        CodeTable table = this.table;
        SqliteEventWriter writer = this.writer;
        switch (currentMode) {
            case 0: {
                // A table shorter than 48 cannot hold the fields read below, so
                // ParseException.getInstance() is thrown.
                if (table.length < 48) {
                    throw ParseException.getInstance();
                } else {
                    StringBuilder builder = new StringBuilder();
                    appendData(builder, 8);
                    int digit = SqliteEventWriter.readBits(48, 2, (CodeTable) writer.source);
                    // The result is the data appended from bit 8, then (392 with the digit and a
                    // closing parenthesis, then the text decodeSegment returns from bit 50.
                    return builder.append("(392").append(digit).append(')').append(writer.decodeSegment(50, null).text).toString();
                }
            }
            case 1: {
                CodeTable source = (CodeTable) writer.source;
                if (table.length < 48) {
                    throw ParseException.getInstance();
                } else {
                    StringBuilder builder = new StringBuilder();
                    appendData(builder, 8);
                    int value = SqliteEventWriter.readBits(48, 2, source);
                    builder.append("(393");
                    builder.append(value);
                    builder.append(')');
                    // The value from readBits(50, 10) is left-padded to three digits. For example,
                    // 7 becomes 007 and 45 becomes 045, while values of 100 and above are written
                    // as they are.
                    value = SqliteEventWriter.readBits(50, 10, source);
                    if ((value / 100) == 0) {
                        builder.append('0');
                    }

                    if ((value / 10) == 0) {
                        builder.append('0');
                    }

                    return builder.append(value).append(writer.decodeSegment(60, null).text).toString();
                }
            }
            default: {
                // start marks the length just after the (01) prefix, and appendDataFrom receives
                // it together with bit 8.
                StringBuilder builder = ErrorFactory.builderOf("(01)");
                int start = builder.length();
                builder.append(SqliteEventWriter.readBits(4, 4, (CodeTable) writer.source));
                appendDataFrom(builder, 8, start);
                // decodeSegments continues from bit 48 and produces the returned string.
                return writer.decodeSegments(builder, 48);
            }
        }
    }
}
