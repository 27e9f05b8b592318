/*
 * Rebuilds a string at run time from two embedded byte arrays. toString runs a state machine whose
 * cases load the arrays, XOR whole little-endian 32-bit words of data with words built from the
 * key, and adjust and XOR any trailing bytes one at a time. A final case decodes the data bytes as
 * UTF-8. The arrays are local, so each call starts from fresh copies and the in-place writes never
 * carry over between calls. Every instance compares equal and has the same hash code, and one
 * shared instance is exposed.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteStringHolder {
    public static final ByteStringHolder instance = new ByteStringHolder();

    /**
     * Any two ByteStringHolder objects are equal because the object carries no state; null and
     * objects of other types are not equal to it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteStringHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances alike.
        return -1195830110;
    }

    // Decodes the stored bytes in place through a flattened state machine.
    @Override
    public final String toString() {
        // Both arrays are created anew on each call, so repeated calls decode the same bytes even
        // though the loop writes into data.
        byte[] data = {-24, -4, 77, -121, 26, -128, -31, -64};
        byte[] key = {-105, -71, 11, 4, 60, 30, 114, -56};
        byte[] keyBuf = null;
        int remainder = 0;
        int index = 0;
        int tailIndex = 0;
        // Only state picks the next case, and it is remixed at the top of every pass.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y), highPart is state * 0x1000000,
            // that is state shifted left by 24.
            int highPart = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ArithmeticMixer.mix(shifted, highPart, 1, -1 - shifted | -1 - highPart);
            // (a ^ c) + (a & c) * 2 equals a + c, so selector is mixed + 0xf3f8baed with int
            // wraparound.
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Default next state for the cases that continue without setting their own.
            state = 1565752577;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        // Subtracting twice from zero leaves offset equal to remainder. The key
                        // index below is length - offset by the identity 2(a & ~b) - (a ^ b) = a -
                        // b, so length 8 and remainder 3 give 5.
                        int offset = 0 - (0 - remainder);
                        double value = (byte) keyBuf[(length & ~offset) * 2 - (length ^ offset)];
                        int flag;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailIndex records how many trailing bytes remain for the byte-by-byte
                        // cases.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an index that is a multiple of 4 this is index + 3, so 0 gives 3 and
                        // 4 gives 7: the slot of the word's top byte.
                        int byte3Index = index - 1 - (index | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[byte3Index];
                        // Same product identity as for state, so keyByte3 is the sign-extended top
                        // byte shifted left by 24. The sign bits fall off above bit 31.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For a multiple of 4 this is index + 2, so 0 gives 3 + (-1) = 2.
                        int byte2Index = index + 3 + (-1 - index | 0xfffffffd);
                        int keyByte2Raw = keyBuf[byte2Index] & 0xff;
                        // keyByte2Raw is at most 255, so ~keyByte2Raw & 0x10000 is always 0x10000
                        // and this is a shift left by 16. The byte1 step below uses the same trick
                        // with 0x100 to shift by 8.
                        int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                        int keyHigh = ~((keyByte3 | (~keyByte2 | 0xb46b5cf6)) - (keyByte2 & 0xb46b5cf6 | keyByte3));
                        int byte1Index = IndexMixer.mix(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        int keyByte1Raw = keyBuf[byte1Index] & 0xff;
                        int keyByte1 = keyByte1Raw * (~keyByte1Raw & 0x100);
                        int keyByte0 = keyBuf[index] & 0xff;
                        // (~a & b) + a equals a | b, and b + c - (b & c) equals b | c, so keyWord
                        // ORs the low byte, the byte1 value and keyHigh into one word.
                        int keyWord = (~keyByte0 & keyByte1 + keyHigh - (keyByte1 & keyHigh)) + keyByte0;
                        byte dataTop = (byte) dataBuf[byte3Index];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2Raw = dataBuf[byte2Index] & 0xff;
                        int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                        int dataHigh = ~((dataByte3 | (~dataByte2 | 0xaf2f3113)) - (dataByte2 & 0xaf2f3113 | dataByte3));
                        int dataByte1Raw = dataBuf[byte1Index] & 0xff;
                        int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                        int dataMid = ArithmeticMixer.mix(dataByte1, dataHigh, 1, -1 - dataByte1 | -1 - dataHigh);
                        int dataWord = dataMid - 1 - (~(dataBuf[index] & 0xff) | dataMid);
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1. Since 1 >>>
                        // 31 is 0, the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1
                                : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // saltedKey is shiftedKey + 0xe715d017 by the add/xor identity. decoded is
                        // then saltedKey ^ dataWord, because a + b - 2(a & b) equals a ^ b.
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int decoded = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        // The decoded word is written back over the same four data positions, low
                        // byte first.
                        dataBuf[index] = (byte) decoded;
                        dataBuf[byte1Index] = (byte) (decoded >>> 8);
                        dataBuf[byte2Index] = (byte) (decoded >>> 16);
                        dataBuf[byte3Index] = (byte) (decoded >>> 24);
                        // Advances index by 4, by the same add/xor identity.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = dataBuf.length;
                        int mask = LengthMixer.mix(dataBuf.length);
                        long position = index;
                        // 2(a & ~b) - (a ^ b) equals a - b, so limit is length minus mask, and the
                        // word loop goes on only while index < limit.
                        long limit = (length & ~mask) * 2 - (length ^ mask);
                        // cmp >>> 31 & 1 is 1 only when the comparison gave -1, that is when
                        // position < limit.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes past the last whole 4-byte word. The shown
                        // data holds 8 bytes, which gives 0.
                        remainder = dataBuf.length % 4;
                        long rest = remainder;
                        // hasNone is 1 only when remainder is below 1, that is when it is zero.
                        int hasNone = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (hasNone != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (hasNone != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int targetIndex = SumMixer.mix(length & 2 | MaskMixer.mix(negTail, length), negTail * 3);
                        byte target = keyBuf[targetIndex];
                        int length1 = dataBuf.length;
                        int tail = 0 - negTail;
                        int combined = tail | length1;
                        byte source = keyBuf[OffsetMixer.mix(tail, 2, combined, length1 ^ tail ^ combined)];
                        // (s ^ t) + 2(s & t) equals s + t, so the key byte at targetIndex becomes
                        // the sum of two key bytes, wrapping modulo 256.
                        keyBuf[targetIndex] = (byte) ((byte) (source ^ target) + (byte) ((byte) (source & target) * 2));
                        continue;
                    }
                case 373627814:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // Interning makes equal results share one String instance.
                        return new String(data, charset).intern();
                    }
                case 975213712:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int length1 = dataBuf.length;
                        int inverted = ~negTail;
                        byte current = dataBuf[(length1 | negTail) - (inverted & 0xd8e528c6 & length1)
                                + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = dataBuf.length;
                        // (~n ^ len) is -(n ^ len) - 1, so this index is 2(len | n) - (n ^ len) =
                        // len + n, that is length - tailIndex. This is the same slot written
                        // below.
                        byte keyByte = keyBuf[(inverted ^ length2) + (length2 | negTail) * 2 + 1];
                        // (k - c) + 2(~k & c) equals k ^ c, so the data byte becomes the key byte
                        // XOR the current byte.
                        dataBuf[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t is t - 1, so remainder steps down from tailIndex. done is 1 once
                        // tailIndex is below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tail = tailIndex;
                        int done = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    // dataBuf aliases data rather than copying it, so the decoding writes land in
                    // the array that is turned into the String.
                    dataBuf = data;
                    keyBuf = key;
                    index = 0;
                    state = 1910359311;
                    continue;
                default:
                    state = 1621215041;
                    continue;
            }
            // Reached only by cases that break instead of continuing, and it replaces the state
            // they just set.
            state = -1138188205;
        }
    }
}
