/*
 * Turns a protobuf ByteString into printable text with C-style escapes, one byte at a time. Bytes
 * 7 to 13 and the quote, apostrophe and backslash get named escapes, printable ASCII is copied as
 * is, and every other byte becomes a backslash and three octal digits.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class ByteStringEscaper {

    public static String escapeBytes(ByteString byteString) {
        // The capacity is the byte count, a lower bound, since escaped bytes take two or four
        // characters.
        StringBuilder text = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte value = byteString.byteAt(i);
            switch (value) {
                case 7:
                    text.append("\\a");
                    break;
                case 8:
                    text.append("\\b");
                    break;
                case 9:
                    text.append("\\t");
                    break;
                case 10:
                    text.append("\\n");
                    break;
                case 11:
                    text.append("\\v");
                    break;
                case 12:
                    text.append("\\f");
                    break;
                case 13:
                    text.append("\\r");
                    break;
                case 34:
                    text.append("\\\"");
                    break;
                case 39:
                    text.append("\\'");
                    break;
                case 92:
                    text.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so 128 to 255 read as negative and take the octal
                    // branch.
                    if (value >= 32 && value <= 126) {
                        text.append((char) value);
                    } else {
                        // Octal escape of the raw byte.
                        text.append('\\');
                        // Adding 48 turns 0 to 7 into the digit characters. Byte 0xFF is -1,
                        // giving digits 3, 7, 7 and "\377"; byte 0 gives "\000".
                        text.append((char) (((value >>> 6) & 3) + 48));
                        text.append((char) (((value >>> 3) & 7) + 48));
                        text.append((char) ((value & 7) + 48));
                    }
                    break;
            }
        }
        return text.toString();
    }

}
