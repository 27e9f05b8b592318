/*
 * Holds three ints with value equality and a polynomial hash, plus a keyed byte transform and bit
 * spread/gather helpers used by toString. toString fills byte arrays from literal bytes and from
 * values computed out of the fields. It runs each data array through transform with a companion
 * key array, turns the results into interned UTF-8 strings, and passes them with the fields to
 * BuilderText.finish. transform and equals run as loops over a stage number, where each case picks
 * the next stage. The bit helpers treat a long as four 16-bit lanes, one per byte of an int.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * An immutable triple (first, second, third) of {@code int} values.
 */
public final class Triple {

    public final int first;
    public final int second;
    public final int third;

    public Triple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Mixes {@code key} into {@code data} in place.
     */
    public static void transform(byte[] data, byte[] key) {

        // source aliases data, so every write through result lands in the caller's array; the
        // method returns nothing and works only in place.
        byte[] source = data;
        byte[] keyBytes = null;

        // Each pass scrambles stage into a case label, and most cases then set the next stage. The
        // loop leaves only through the case that returns.
        int stage = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] result = null;

        for (;;) {
            // Derive the dispatch value from the current stage
            int high = (stage & 0x1000000) * (stage | 0x1000000) + (stage & 0xfeffffff) * (~stage & 0x1000000);
            int shifted = stage >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // A case that assigns no stage of its own leaves this value for the next pass.
            stage = 145880015;
            // Reset on every pass; only the setup case clears it, when data holds no full 4-byte
            // word.
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Rewrites a byte of keyBytes, which is the caller's key array, so a call can
                // change key as well as data.
                case -1970406716: {
                    int length = result.length;
                    int negIndex = 0 - tailIndex;
                    int notNegIndex = ~negIndex;
                    int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                    byte current = keyBytes[position];
                    int keyLength = result.length;
                    byte previous = keyBytes[(keyLength ^ notNegIndex) + (negIndex | keyLength) * 2 + 1];
                    int negCurrent = 0 - (byte) current;
                    keyBytes[position] = (byte) ((byte) (2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                    stage = -34715366;
                } continue;
                // Builds one int from key bytes and one from data bytes at offset, index1, index2
                // and index3, with the byte at offset lowest. Because offset starts at 0 and grows
                // by 4, index3 works out to offset+3 and index2 to offset+2. key must be at least
                // as long as the word-aligned part of data, or these reads go out of bounds.
                case -1882653318: {
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    int keyHigh3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyHigh2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHigh3 | (~keyHigh2 | 0x45bca602)) - (keyHigh2 & 0x45bca602 | keyHigh3));
                    int index1 = IntMix4.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                    int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                    byte dataByte3 = (byte) result[index3];
                    int dataHigh3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = result[index2] & 0xff;
                    int dataHigh2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh3 | (~dataHigh2 | 0xe56f6087)) - (dataHigh2 & 0xe56f6087 | dataHigh3));
                    int dataByte1 = result[index1] & 0xff;
                    int dataMiddle = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = result[offset] & 0xff;
                    int dataWord = (dataMiddle + dataUpper - (dataMiddle & dataUpper) & ~dataByte0) + dataByte0;
                    double keyValue = keyWord;
                    // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31 is
                    // 0; the shift is by zero and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2*(a & b) is a XOR b, so combined is the key word XORed with the
                    // data word.
                    int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int word = 659933421 - (combined & 2 | -1983400303 - combined);
                    // The result is stored back in the same little-endian order it was read in.
                    result[offset] = (byte) word;
                    result[index1] = (byte) (word >>> 8);
                    result[index2] = (byte) (word >>> 16);
                    result[index3] = (byte) (word >>> 24);
                    // (x ^ 4) + (x & 4) * 2 equals x + 4, which moves to the next word.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = result.length;
                    int negRemainder = 0 - result.length % 4;
                    long position = offset;
                    // wordLimit is length minus length % 4, for example 10 - 2 = 8. That gives
                    // words at offsets 0 and 4 and leaves two tail bytes.
                    long wordLimit = (length ^ negRemainder) + (length & negRemainder) * 2;
                    // more is 1 only while offset is still below wordLimit.
                    int more = (position < wordLimit ? -1 : position == wordLimit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        stage = 196573321;
                    } else {
                        stage = 145880015;
                    }
                    if (more != 0) {
                        stage = -826922365;
                    }
                } continue;
                case -625567707: {
                    return;
                }
                // tail counts the bytes left past the last full word. The key byte at
                // result.length - tail is read, and its sign picks the next stage.
                case 172635213: {
                    int length = result.length;
                    int negTail = 0 - tail;
                    double tailByte = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                    if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                        stage = 196573321;
                    } else {
                        stage = -34715366;
                    }
                    tailIndex = tail;
                } continue;
                // Handles one tail byte. It XORs the data byte and the key byte, both taken at
                // result.length - tailIndex, since (n ^ -t) + (n & -t) * 2 is n - t. The byte goes
                // to a position computed by IndexMix2.
                case 614184219: {
                    int length = result.length;
                    int negIndex = 0 - tailIndex;
                    int mixedIndex = IntMix2.mix(negIndex, length);
                    int dataLength = result.length;
                    byte dataByte = result[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                    int keyLength = result.length;
                    int index = 0 - negIndex;
                    byte keyByte = keyBytes[(~index & keyLength) * 2 - (keyLength ^ index)];
                    result[IndexMix2.mix(length & 2 | mixedIndex, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    // The two masks are bitwise complements, and (A | t) + (~A | t) equals t - 1,
                    // so tailIndex 3 gives tail 2.
                    tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                    long current = tailIndex;
                    // done is set once tailIndex is below 2. At that point the byte at
                    // result.length - 1 has been handled, and the break leaves the switch.
                    int done = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        stage = 196573321;
                    } else {
                        stage = 1298988808;
                    }
                    if (done != 0) {
                        break;
                    }
                } continue;
                // Setup pass. remainder is data.length % 4, and hasWords is cleared when
                // data.length - remainder <= 0. For example, length 3 gives 0, so there are no
                // words, while length 7 gives 4.
                case 835516413: {
                    int length = data.length;
                    int remainder = 0 - (0 - data.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        hasWords = 0;
                    }
                    if (hasWords != 0) {
                        stage = 196573321;
                    }
                    if (hasWords != 0) {
                        stage = -826922365;
                    }
                    // Binds the arrays and starts the word offset at 0 before any word or tail
                    // pass reads them.
                    keyBytes = key;
                    result = source;
                    offset = 0;
                } continue;
                // Starts the tail phase. With length 8, tail is 0 and none is 1, so no tail bytes
                // are processed.
                case 1888416065: {
                    tail = result.length % 4;
                    long remainder = tail;
                    int none = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                    if (none != 0) {
                        stage = 196573321;
                    } else {
                        stage = 1298988808;
                    }
                    if (none != 0) {
                        break;
                    }
                } continue;
                default: {
                    stage = 196573321;
                } continue;
            }

            // Reached only when a case breaks out of the switch instead of continuing.
            stage = -518432968;
        }
    }

    @Override
    public final boolean equals(Object o) {

        Triple that = null;

        // Checks run in a fixed order: identity, then type, then first, second and third. The
        // first mismatch returns false; a null o fails the instanceof test.
        int stage = -1047376579;

        for (;;) {

            switch (stage) {
                case -1047376579: {
                    stage = this == o ? -903016972 : 976487413;
                } continue;
                case -903016972: {
                    return true;
                }
                case -532234996: {
                    return false;
                }
                case -66089772: {
                    stage = second != that.second ? 1829972526 : 671499589;
                } continue;
                case 139776041: {
                    // The cast is safe only because the instanceof stage ran first; that stage
                    // sends non-Triple objects to false.
                    that = (Triple) o;
                    if (first != that.first) {
                        stage = 1496523354;
                        continue;
                    }
                } break;
                case 671499589: {
                    stage = third != that.third ? 1161990201 : 1396614635;
                } continue;
                case 976487413: {
                    stage = !(o instanceof Triple) ? -532234996 : 139776041;
                } continue;
                case 1161990201: {
                    return false;
                }
                case 1396614635: {
                    return true;
                }
                case 1496523354:
                case 1829972526: {
                    return false;
                }
                default:
                    break;
            }

            // A break out of the switch, as after first matches, comes here and moves on to
            // comparing second.
            stage = -66089772;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this step is first * 31.
        int result = Integer.hashCode(first) * 31;
        int i = Integer.hashCode(second) + result;
        // Uses (x & y)(x | y) + (x & ~y)(~x & y) = x*y with y = 31, so the result is third +
        // 31*(second + 31*first). For (1, 2, 3) that is 3 + 31*33 = 1026.
        return Integer.hashCode(third) + ((~i & 0x1f) * (i & ~0x1f) + (i & 0x1f) * (i | 0x1f));
    }

    @Override
    public final String toString() {

        // 17-byte data array. Most slots are literals, and some slots or their indices come from
        // mask arithmetic on the fields.
        byte[] _0 = new byte[17];
        _0[0] = 107;
        _0[1] = -47;
        _0[2] = 98;
        int third = this.third;
        int notThird = ~third;
        int mask3 = ((0x756106fe | notThird) & 0x10c2a04a) + ((0x83a000 | third) - (0x83a000 ^ third) | 0x40290220);
        _0[3] = (byte) ((0xaf145da7 | mask3) - (mask3 & 0xaf145da7));
        _0[4] = 94;
        _0[5] = 19;
        int second = this.second;
        _0[((~second | 0xe80874cc) & 0x102d5229) + (0x12650231 & second | 0x3400090) ^ 0x136d52bf] = 70;
        _0[7] = -12;
        _0[8] = -114;
        _0[9] = 54;
        _0[10] = 118;
        _0[11] = -5;
        _0[12] = 19;
        _0[13] = -79;
        _0[14] = -98;
        _0[15] = -76;
        int first = this.first;
        int notFirst = ~first;
        long seed16 = ((notFirst | 0x2d923a0d) & 0x365cf4aa) + (first & 0x1a6cc4a2 | 0x49200a10);
        _0[gatherEven(spreadBytes(seed16) + 1537158282590045252L)] = 15;

        // Key array paired with _0, filled the same way from literals and field-derived values.
        byte[] _1 = new byte[17];
        _1[0] = -116;
        _1[1] = -120;
        _1[2] = -79;
        _1[3] = 24;
        _1[4] = 73;
        _1[5] = 33;
        _1[6] = (byte) ((gatherOdd(spreadBytes(notFirst) + -6455459976458884443L) & 0x50c20300)
                + (0x8401000 & first | 0x2a001021) ^ 0x853decb0);
        _1[7] = 60;
        _1[8] = 66;
        _1[9] = 87;
        long seed10 = 0xf4d1aeb | notThird;
        _1[0x763702a ^ (0x4427000 & third) + 73404416 - (0x4401000 & third)
                + gatherOdd(1407396693935104L + spreadBytes(seed10))] = -99;
        int mask11 = (-1 - third | 0x38a694ed) & 0x54020488;
        _1[11] = (byte) (mask11 + (gatherOdd(1157426478624018432L + spreadBytes(third)) | 0x180342) ^ 0x541a07e3);
        _1[12] = 26;
        _1[13] = (byte) (0x65748bf2 ^ (0x98087064 | first) - (0xbb78f7f7 | notFirst) + ((0x2b7897d7 | notFirst) - first + (0x98087064 & first))
                + (0x90806420 & first | 0x2830410));
        _1[14] = 72;
        _1[15] = (byte) (((0xdaafbafb | notFirst) & 0x80583c0) + (0x20200902 & first | 0x6062080a) ^ 0x68678ba4);
        _1[16] = 50;
        // Transforms _0 in place with _1 as key; _1 may be rewritten too.
        transform(_0, _1);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 and interned.
        String s1 = new String(_0, charset).intern();

        // Second data/key pair, built and transformed the same way as the first.
        byte[] _2 = new byte[15];
        _2[0] = -63;
        _2[1] = -126;
        _2[2] = -50;
        _2[3] = 60;
        _2[4] = 54;
        _2[5] = -42;
        int invertedFirst = ~first;
        _2[6] = (byte) (((0x781169d5 | invertedFirst) & 0x60106008) + (first & 0xc28 | 0x800d60) ^ 0x60906d15);
        _2[7] = 15;
        _2[8] = -66;
        _2[9] = 109;
        _2[10] = 46;
        _2[11] = 95;
        _2[((gatherEven(6148914691236517205L + spreadBytes(second)) | 0x97ffca16) & 0x80271043)
                + (0x40001069 & second | 0x40400928) ^ 0xc0671967] = -38;
        _2[13] = -102;
        _2[14] = 24;

        byte[] _3 = new byte[15];
        _3[0] = 17;
        _3[1] = -113;
        _3[2] = 27;
        _3[3] = -14;
        int mask4 = (~second | 0xdcf68265) & 0x11268a0a;
        long seed4 = second & 0x100388e;
        _3[4] = (byte) (0x5136bafd ^ mask4 + gatherOdd(spreadBytes(seed4) + 7301837295438898533L));
        _3[5] = -73;
        _3[6] = -104;
        _3[7] = -87;
        _3[8] = -69;
        _3[9] = 15;
        _3[10] = -3;
        _3[11] = -18;
        _3[12] = -68;
        int base13 = (0x8a39ed3f | invertedFirst) - 1307800507 - (0xba3ded7f | invertedFirst);
        long seed13 = 0x70143148 & first;
        long sum13 = base13 + gatherOdd(spreadBytes(seed13) + 7306411264078927253L);
        _3[13] = (byte) gatherEven(spreadBytes(sum13) + 18317885193864449L);
        long seed14 = -1900879182 + invertedFirst + (-invertedFirst - 1 | 0x714d1d4e);
        long sum14 = gatherOdd(288319442248536384L + spreadBytes(seed14))
                + (0x9200884 | (second | 0x29411c4c) - (0x29411c4c | first) + (first - second + (second & 0x29411c4c)));
        _3[gatherEven(spreadBytes(sum14) + 306619713785450756L)] = 37;
        transform(_2, _3);
        String s2 = new String(_2, charset).intern();

        byte[] _4 = {};
        int unusedMask = ((-1 - third | 0xb57cacd3) & 0x28182a52) + ((0xf7fffdf6 | third) + 134218250 | 0x848440a9);
        transform(_4, new byte[]{});
        String s3 = new String(_4, charset).intern();

        // One-byte array whose only slot is written at an index computed from first.
        byte[] _5 = new byte[1];
        long mixedFirst = LongMix4.mix(4976759063221108736L, 23365696111940L, spreadBytes(~first), 6148914691236517205L);
        long gathered = gatherOdd(mixedFirst);
        int mask0 = 0x22414980 & first | 0x32402180;
        int negGathered = -gatherOdd(spreadBytes(gathered) + 4508002241741124L);
        _5[0x36616b9a ^ (~negGathered & mask0) - (negGathered & ~mask0)] = 88;
        long spareSeed = ((~third | 0xd69c893d) & 0x34520b0d) + (0x20469200 & third | 0x4104f400);
        int spareBits = gatherEven(spreadBytes(spareSeed) + 1518013328429220097L);
        transform(_5, new byte[]{});
        String s5 = new String(_5, charset).intern();
        // Appends the decoded pieces between first and second. third and s5 go to
        // BuilderText.finish, which produces the returned text.
        return BuilderText.finish(new StringBuilder().append(s1).append(first).append(s2).append(second).append(s3), third, s5);
    }

    /**
     * Spreads the bits of each of the four low bytes of {@code value} onto the even
     * bit positions of its own 16-bit lane.
     */
    private static long spreadBytes(long value) {
        // Only the low 32 bits of value are used, and byte k of value becomes lane k. For example,
        // 0x0103 gives 0x0000000000010005.
        return (spreadByte(value >>> 24) << 48) | (spreadByte(value >>> 16) << 32)
                | (spreadByte(value >>> 8) << 16) | spreadByte(value);
    }

    private static long spreadByte(long value) {
        // The first multiply copies the byte into all eight byte slots, and the mask keeps bit i
        // of byte slot i. The second multiply and the shift then place bit i at bit 2i, so 0xFF
        // becomes 0x5555 and 0x03 becomes 0x0005.
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    /**
     * Collects the even bits of each 16-bit lane of {@code value} into one byte per lane.
     */
    private static int gatherEven(long value) {
        // Reverses spreadBytes lane by lane, so gatherEven(spreadBytes(x)) gives back x for any
        // int x, while odd bits are ignored.
        return (int) (gatherEvenLane(value) | (gatherEvenLane(value >>> 16) << 8)
                | (gatherEvenLane(value >>> 32) << 16) | (gatherEvenLane(value >>> 48) << 24));
    }

    /**
     * Reads only the low 16 bits. Each step halves the gaps between kept bits, from pairs to
     * nibbles to one byte. For example, 0x5555 becomes 0xFF and 0x0005 becomes 0x03.
     */
    private static long gatherEvenLane(long value) {
        long bits = value & 0x5555L;
        bits = (bits >>> 1 | bits) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    /**
     * Collects the odd bits of each 16-bit lane of {@code value} into one byte per lane.
     */
    private static int gatherOdd(long value) {
        // Same lane order as gatherEven. Since spreadBytes sets only even bits,
        // gatherOdd(spreadBytes(x)) is 0.
        return (int) (gatherOddLane(value) | (gatherOddLane(value >>> 16) << 8)
                | (gatherOddLane(value >>> 32) << 16) | (gatherOddLane(value >>> 48) << 24));
    }

    private static long gatherOddLane(long value) {
        long bits = value & 0xaaaaL;
        // The shift by one moves bits 1, 5, 9 and 13, and the shift by two moves bits 3, 7, 11 and
        // 15, into adjacent pairs. This maps bit 2i+1 toward bit i, so 0xAAAA ends as 0xFF and
        // 0x000A as 0x03.
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }
}
