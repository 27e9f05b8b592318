/*
 * Provides a Policy singleton whose name is kept only as encoded bytes and rebuilt at run time.
 * The static initializer and toString each build a local key array. Each then runs a loop in which
 * a state integer is mixed into a switch label; each case does one step and sets the state that
 * picks the next one. The initializer works on 4-byte groups and on the leftover bytes, and its
 * loop ends only in the case that interns the UTF-8 text and creates INSTANCE. Every instance
 * equals every other, and hashCode is a single value that matches this.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedString extends Policy {

    /**
     * Assigned only in the case that ends the initializer loop; no other code writes it.
     */
    public static final EncodedString INSTANCE;

    public EncodedString(String str) {
        super(str);
    }

    // Builds the key, decodes the stored name in place and creates the singleton.
    static {
        // The encoded bytes; data is later set to this same array, so decoding rewrites it in
        // place before it is turned into text.
        byte[] encoded = {-58, 102};
        // Slots 0, 1 and 3 to 7 get literal indexes; one more byte is stored at an index computed
        // from the class name length.
        byte[] key = new byte[8];
        key[0] = -119;
        key[1] = 45;
        // Depends only on the runtime class name length, so renaming or moving the class changes
        // the key index computed below.
        int nameBits = (~EncodedString.class.getName().length() | 0xe729b97b) & 0xe48110a1;
        long nameLength = EncodedString.class.getName().length();
        // Spreads the bits of each byte of the name length into the even positions of its own
        // 16-bit lane, one lane per byte, and then adds a constant, which can carry into the odd
        // positions.
        long interleaved = 351912708816896L + ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameLength >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameLength >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The odd-position bits of each lane are packed together in two steps, first into pairs
        // and then into nibbles, which leaves one byte per lane.
        long lane3 = interleaved >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = interleaved >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = interleaved >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = interleaved & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // Joins the four lane bytes into an int and mixes it with nameBits and two constants to
        // get the key index; an index outside 0 to 7 throws during class initialization.
        key[nameBits + ((int) (((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x10ee042)
                ^ 0xe58ff0e1] = -39;
        key[3] = -3;
        key[4] = -87;
        key[5] = -105;
        key[6] = 79;
        key[7] = -105;
        // Loop variables: once the setup case runs, keyBytes and data alias key and encoded.
        // offset walks the 4-byte groups, and tailIndex and nextTail count through the leftover
        // bytes.
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int nextTail = 0;
        int state = -894652659;
        byte[] data = null;
        // On each pass, state is mixed into a switch label by a fixed formula, so the order of
        // steps is set entirely by the constants assigned to state.
        decode: while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBit - (shifted & highBit);
            int salted = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Reset before the switch, so a case that continues without assigning state moves on
            // to the step this value selects.
            state = -34715366;
            switch (salted - 1434379843 + (~salted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Stores the sum of two key bytes back into the key (2(x & ~y) - (x ^ y)
                        // equals x - y, here with y the negated byte). This changes the key before
                        // later leftover bytes use it; both indexes come from data.length and
                        // tailIndex.
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int sameLength = data.length;
                        byte other = keyBytes[(sameLength ^ notNegTail) + (negTail | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        continue;
                    }
                case -1882653318:
                    {
                        // For a group that starts at a multiple of 4, index3 works out to offset +
                        // 3 and index2 to offset + 2, for example 7 and 6 when offset is 4; index1
                        // comes from BitSelector.select.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Builds keyWord from the four key bytes of the group; dataWord is then
                        // built the same way from the four data bytes at the same indexes.
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = BitSelector.select(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        int keyWord = keyUpper - 1 - (~(keyBytes[offset] & 0xff) | keyUpper);
                        byte dataByte3 = (byte) data[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (0xe56f6087 | ~dataPart2)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = data[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = (dataPart1 + dataHigh - (dataPart1 & dataHigh) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, the shift
                        // count is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is the bitwise XOR of the key
                        // word and the data word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The four bytes of result go back into the same data positions, with the
                        // lowest byte at offset.
                        data[offset] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, so offset moves on by one group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        // limit is length minus length % 4, the end of the last whole group; for
                        // example, a length of 6 gives a limit of 4.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // hasMore is 1 exactly when offset < limit; it is taken from the sign bit
                        // of the -1/0/1 comparison.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // This second test replaces the state chosen above whenever hasMore is
                        // set.
                        if (hasMore != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    {
                        // The decoded bytes are read as UTF-8 and interned, so INSTANCE is given
                        // the pooled copy of the string.
                        Charset charset = StandardCharsets.UTF_8;
                        String name = new String(encoded, charset).intern();
                        INSTANCE = new EncodedString(name);
                        break decode;
                    }
                case 172635213:
                    {
                        // The key byte is compared with NaN, which yields 1, so the if never
                        // changes state; this case only copies nextTail into tailIndex.
                        int length = data.length;
                        int negTail = 0 - nextTail;
                        double keyValue = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                case 614184219:
                    {
                        // Reads the data byte and the key byte at length - tailIndex, for example
                        // index 5 for length 6 and tailIndex 1. It writes their XOR (a + b - 2(a &
                        // b)) to an index built by IndexTerm and IndexJoin.
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int lowPart = IndexTerm.compute(negTail, length);
                        int sameLength = data.length;
                        byte dataByte = data[(sameLength ^ negTail) + (sameLength & negTail) * 2];
                        int lengthAgain = data.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & lengthAgain) * 2 - (lengthAgain ^ tail)];
                        data[IndexJoin.compute(length & 2 | lowPart, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so (C | t) + (~C | t) equals
                        // t - 1; nextTail counts down by one.
                        nextTail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // finished is 1 while tailIndex < 2; in that case break leaves the switch,
                        // and the assignment after the switch picks the next step.
                        int finished = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (finished != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (finished != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    // Setup step: points the working arrays at the literal arrays and starts at
                    // the first group.
                    offset = 0;
                    data = encoded;
                    keyBytes = key;
                    state = 145880015;
                    continue;
                case 1888416065:
                    {
                        // nextTail is the number of bytes after the last whole group, from 0 to 3;
                        // when it is 0 (for example, length 8), the switch is left.
                        nextTail = data.length % 4;
                        long remainder = nextTail;
                        int noRemainder = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (noRemainder != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noRemainder != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any label that matches no case falls back to one fixed state.
                    state = 196573321;
                    continue;
            }
            // Reached only after a break out of the switch; this value picks the step that
            // follows.
            state = -518432968;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for any two EncodedString objects, and false for null or any other type.
        if (this != obj) {
            return obj instanceof EncodedString;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the class name length, so all instances share one hash, as equals
        // requires.
        return 0xb51f7edf ^ ((~EncodedString.class.getName().length() | 0x9fb72307) & 0x51415b0)
                + (EncodedString.class.getName().length() & 0x90001cb0 | 0x90008a00);
    }

    // Decodes the stored name on each call.
    @Override
    public final String toString() {
        // A new local array on each call, so decoding in place never changes the bytes that a
        // later call starts from.
        byte[] encoded = {68, 75};
        int nameLength = EncodedString.class.getName().length();
        // ~n - n + n equals ~n, so inverted is the bitwise complement of the name length.
        long inverted = ~nameLength - nameLength + nameLength;
        // Uses the same lane spreading and repacking as the initializer, but starts from the
        // complemented length and adds a different constant.
        long interleaved = ((((inverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((inverted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((inverted >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((inverted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -7397543185836496535L;
        long lane3 = interleaved >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        long lane2 = interleaved >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = interleaved >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = interleaved & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        int nameBits = (int) (((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL) + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0x44820916;
        int lengthBits = EncodedString.class.getName().length() & 0x540c8010 | 0x100ca081;
        // The key length comes from the class name length and several constants; a negative result
        // would throw NegativeArraySizeException. Slots 0 to 5 and 7 get literal indexes, and one
        // byte goes to a computed index.
        byte[] key = new byte[0x548ea99f
                ^ (lengthBits | nameBits) - (EncodedString.class.getName().length() & ~nameBits & lengthBits) + ((nameBits | EncodedString.class.getName().length()) & lengthBits)];
        key[0] = 11;
        key[1] = 0;
        key[2] = 90;
        key[3] = -103;
        key[4] = -32;
        key[5] = 47;
        key[0xe58d3963 ^ ((~EncodedString.class.getName().length() | 0x433bfd43) & 0xa0893164)
                + (EncodedString.class.getName().length() & 0xa0800825 | 0x45040801)] = 101;
        key[7] = 29;
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] data = null;
        while (true) {
            int shifted = state >>> 8;
            // As in the initializer, each pass turns state into a switch label by a fixed formula.
            int merged = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int salted = -1700147435 - (merged & 2 | 2028104049 - merged);
            state = -1396193641;
            switch (0xaebb822b ^ ~salted + (salted | 1) * 2) {
                case -1940167324:
                    {
                        // (x & ~y) - (~x & y) equals x - y, with y the negated byte, so this
                        // doubles the key byte at index, wrapping within byte range.
                        byte current = keyBytes[index];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negCurrent) - (byte) (~current & negCurrent));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The comparison with NaN yields 1, so nonNegative is 1 and state becomes
                        // 614229416; index then catches up to next.
                        double keyValue = (byte) keyBytes[next];
                        int nonNegative;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        } else {
                            nonNegative = 1;
                        }
                        if (nonNegative == 0) {
                            state = 427928065;
                        }
                        if (nonNegative != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(encoded, charset).intern();
                    }
                case 585276366:
                    next = 0;
                    data = encoded;
                    keyBytes = key;
                    state = 1985663266;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = data[index];
                        byte keyByte = keyBytes[index];
                        // Writes back the XOR of the key and data bytes at the same index, using a
                        // + b - 2(a & b).
                        data[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = data.length;
                        // The loop keeps going with the next byte while next < data.length;
                        // otherwise a fixed state is chosen.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        state = -1396193641;
                        continue;
                    }
                default:
                    state = -1396193641;
                    continue;
            }
        }
    }
}
