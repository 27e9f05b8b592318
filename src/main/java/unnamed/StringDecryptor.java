/*
 * Builds two 15-byte arrays when the class loads, rewrites the first using the second, and turns
 * the result into a UTF-8 string. Most entries are literal, but a few entries and two array
 * indices are computed from NAME_LENGTH, ClassSeed and several mixer helpers. A loop driven by an
 * int state then walks the data in 4-byte little-endian words and afterwards adjusts bytes past
 * the last full word. The loop ends only when it reaches the string case. Instances just pass
 * their ElementContext to BaseElement, and xorBytes is a separate static helper.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class StringDecryptor extends BaseElement {
    // Class-name length that the key bytes below are derived from
    private static final int NAME_LENGTH = 11;

    static {
        byte[] data = new byte[15];
        data[0] = 119;
        data[1] = 116;
        // The seed is ORed with one mask and then ANDed with 0x83281410, so only bits set in that
        // mask can survive into it.
        int seed = (ClassSeed.seed(-1, StringDecryptor.class) | 0xb061fc50) & 0x83281410;
        long nameLength = NAME_LENGTH;
        // Each byte of NAME_LENGTH is multiplied and masked so that its bits land on alternate
        // positions of a 16-bit lane; the four lanes are stacked at shifts 0, 16, 32 and 48, and a
        // constant is added.
        long spread = ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1408766725586944L;
        // For each lane, the steps below keep the bits selected by 0xaaaa and gather them into one
        // byte in pair, nibble and byte steps; the four bytes are then reassembled into one int.
        long lane3 = spread >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        int keyed = seed + ((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x12c804);
        // (a | b) - (a & b) equals a ^ b, so this byte is the low 8 bits of keyed XOR 0x7cc523a1.
        data[2] = (byte) ((keyed | 0x7cc523a1) - (keyed & 0x7cc523a1));
        data[3] = 90;
        data[4] = 111;
        data[5] = -62;
        data[6] = -73;
        data[7] = -79;
        long invertedLength = ~NAME_LENGTH;
        // The same bit spreading is applied to the complement of NAME_LENGTH and handed to
        // LongMixer with three constants; the mixed value is then gathered lane by lane as above.
        long mixed = LongMixer.mix(1459447754244751360L, 76162995147092L,
                ((((invertedLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((invertedLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((invertedLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long mixedLane3 = mixed >>> 48 & 0xaaaaL;
        long mixedLane3Pairs = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
        long mixedLane3Nibbles = (mixedLane3Pairs | mixedLane3Pairs >>> 2) & 0xf0f0f0fL;
        long mixedLane2 = mixed >>> 32 & 0xaaaaL;
        long mixedLane2Pairs = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
        long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
        long mixedLane1 = mixed >>> 16 & 0xaaaaL;
        long mixedLane1Pairs = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
        long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
        long mixedLane0 = mixed & 0xaaaaL;
        long mixedLane0Pairs = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
        long mixedLane0Nibbles = (mixedLane0Pairs | mixedLane0Pairs >>> 2) & 0xf0f0f0fL;
        int length = NAME_LENGTH;
        // The target index is computed from the gathered value and NAME_LENGTH instead of written
        // out; it must fall within 0..14, or class initialization fails with
        // ArrayIndexOutOfBoundsException.
        data[((int) ((mixedLane0Nibbles | mixedLane0Nibbles >>> 4) & 0xff00ffL | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8)
                + ((((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16) + (((mixedLane3Nibbles | mixedLane3Nibbles >>> 4) & 0xff00ffL) << 24))) & 0x29222005)
                + (0x4881348 | (length | 0x4801001) - (length ^ 0x4801001)) ^ 0x2daa3345] = -84;
        data[9] = 78;
        data[10] = -32;
        data[11] = 14;
        data[12] = 98;
        data[13] = 46;
        data[14] = 69;
        byte[] key = new byte[15];
        key[0] = 27;
        key[1] = -25;
        int notLength = ~NAME_LENGTH;
        // Only the low 8 bits of this int expression are kept for the key byte.
        key[2] = (byte) ((notLength | 0xe3629f12) - 2145254096 - (notLength | 0xe3629f32)
                + (NAME_LENGTH & 0x40004220 | 0x40144288) ^ 0x3fc9b864);
        key[3] = 38;
        key[4] = 33;
        key[5] = 124;
        key[6] = -5;
        key[7] = -69;
        int lowMask = (~NAME_LENGTH | 0x500bf3ff) & 0x8520c560;
        int highMask = NAME_LENGTH & 0x85200c80 | 0x20400a80;
        // As with data, this key index comes from TermMixer and must stay within the 15-byte
        // array.
        key[TermMixer.mix(highMask | lowMask, 2, ~lowMask ^ highMask, 1) ^ 0xa560cfe8] = -26;
        key[9] = -15;
        key[10] = -89;
        key[11] = 81;
        key[12] = 11;
        key[13] = 64;
        key[14] = 34;

        // Flattened decoding loop; the decoded string is only interned
        byte[] keyBuf = null;
        // state selects the next case; keyBuf and dataBuf alias key and data once the setup case
        // runs, pos is the start of the current 4-byte word, rest holds a remainder, and tail an
        // offset back from the end.
        int state = 1516727821;
        int tail = 0;
        int pos = 0;
        int rest = 0;
        byte[] dataBuf = null;
        dispatch:
        while (true) {
            // shiftedUp equals state << 24: whether bit 24 is set or clear, only one product term
            // is non-zero. It is then mixed with state >>> 8 to pick a case.
            int shiftedUp = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedDown = state >>> 8;
            int combined = StateMixer.mix(~shiftedUp & 0x26cc2060 & shiftedDown, shiftedDown, shiftedUp, (shiftedUp | 0x26cc2060) & shiftedDown);
            // (c ^ k) + 2 * (c & k) equals c + k, so offset is combined plus 0x264c5215, with int
            // wraparound.
            int offset = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            state = -365117735;
            switch (~offset + (offset | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703: {
                    int dataLength = dataBuf.length;
                    int negTail = 0 - tail;
                    // (L ^ -t) + 2 * (L & -t) is L - t, so target is tail bytes back from the end,
                    // measured by dataBuf's length.
                    int target = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                    byte current = keyBuf[target];
                    int lengthAgain = dataBuf.length;
                    int tailAgain = 0 - negTail;
                    int either = tailAgain | lengthAgain;
                    byte other = keyBuf[IndexMixer.mix(tailAgain, 2, either, lengthAgain ^ tailAgain ^ either)];
                    // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at target becomes its
                    // sum with the byte at the mixed index, truncated to a byte.
                    keyBuf[target] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                    state = -746753280;
                    continue;
                }
                case -1725904394: {
                    rest = dataBuf.length % 4;
                    long restWide = rest;
                    // The comparison yields -1 only when rest is 0, so a length divisible by 4
                    // breaks out to the state set after the switch; for 15 bytes rest is 3 and the
                    // reset state stays.
                    if (((restWide < 1L ? -1 : restWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        break;
                    }
                    state = -365117735;
                    continue;
                }
                case -1399959314: {
                    // top comes from StateMixer; second and third below reduce to pos + 1 and pos
                    // + 2 because pos stays a multiple of 4, for example pos 4 gives 5 and 6.
                    int top = StateMixer.mix(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                    byte keyTop = keyBuf[top];
                    // The masked products here equal shifts: the top byte moves to bit 24, the
                    // third byte to bit 16 and the second to bit 8, for both key and data.
                    int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int posBefore = pos - 1;
                    int third = posBefore - (pos | 0xfffffffd);
                    int keyThird = keyBuf[third] & 0xff;
                    int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                    int keyHigh = WordMixer.mix(keyThirdShifted, keyTopShifted, 1, -1 - keyThirdShifted | -1 - keyTopShifted);
                    int second = posBefore - (pos | 0xfffffffe);
                    int keySecond = keyBuf[second] & 0xff;
                    int keySecondShifted = keySecond * (~keySecond & 0x100);
                    int keyUpper = keySecondShifted - 1 - (~keyHigh | keySecondShifted);
                    int keyLow = keyBuf[pos] & 0xff;
                    int keyWord = WordMixer.mix(keyUpper, keyLow, 1, -1 - keyUpper | -1 - keyLow);
                    byte dataTop = dataBuf[top];
                    int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataThird = dataBuf[third] & 0xff;
                    int dataHigh = (~dataTopShifted & dataThird * (~dataThird & 0x10000)) + dataTopShifted;
                    int dataSecond = dataBuf[second] & 0xff;
                    int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                    int dataUpper = ~((dataHigh | (~dataSecondShifted | 0x3652d953)) - (dataSecondShifted & 0x3652d953 | dataHigh));
                    int dataLow = dataBuf[pos] & 0xff;
                    int dataWord = ~((~dataUpper | 0x557285b4 | dataLow) - (dataUpper & 0x557285b4 | dataLow));
                    double keyAsDouble = keyWord;
                    // Any comparison with NaN is false, so the ternary gives 1, the shift amount
                    // is 0 and keyShifted equals keyWord.
                    int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                    // a + b - 2 * (a & b) equals a ^ b, so word is keyMixed XOR dataWord, and it
                    // is written back low byte first.
                    int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                    dataBuf[pos] = (byte) word;
                    dataBuf[second] = (byte) (word >>> 8);
                    dataBuf[third] = (byte) (word >>> 16);
                    dataBuf[top] = (byte) (word >>> 24);
                    // (pos ^ 4) + 2 * (pos & 4) is pos + 4, which moves to the next word.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int dataLength = dataBuf.length;
                    int negRest = 0 - dataBuf.length % 4;
                    long posWide = pos;
                    long limit = PairMixer.mix(dataLength & 2 | BitMixer.mix(negRest, dataLength), negRest * 3);
                    int more = (posWide < limit ? -1 : posWide == limit ? 0 : 1) >>> 31 & 1;
                    // While pos is below the limit this case repeats; once it is not, state
                    // becomes -169475207, the same value the setup case uses when there is no full
                    // word.
                    state = more != 0 ? -1605440657 : -365117735;
                    if (more != 0) {
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
                case -1135475043: {
                    new String(data, StandardCharsets.UTF_8).intern();
                    break dispatch;
                }
                case 180635757: {
                    int dataLength = data.length;
                    int negRest = 0 - data.length % 4;
                    int hasWords;
                    // The left side reduces to dataLength - dataLength % 4, the number of bytes in
                    // whole words; for 15 bytes it is 12, so state is set to the value the word
                    // case uses to repeat itself.
                    if ((dataLength ^ ~negRest) + (dataLength | negRest) * 2 + 1 <= 0) {
                        hasWords = 0;
                    } else {
                        hasWords = 1;
                    }
                    state = hasWords != 0 ? -1605440657 : -365117735;
                    if (hasWords == 0) {
                        state = -169475207;
                    }
                    keyBuf = key;
                    dataBuf = data;
                    pos = 0;
                    continue;
                }
                case 511524454: {
                    int dataLength = dataBuf.length;
                    int negTail = 0 - tail;
                    int tailAgain = 0 - negTail;
                    int lengthAgain = dataBuf.length;
                    // Each index expression here reduces to L - tail, and the stored value (k - c)
                    // + 2 * (~k & c) equals k ^ c, so one trailing byte is XORed with the key byte
                    // at the same index; with tail 3 and 15 bytes that index is 12.
                    byte current = dataBuf[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                    int lengthOnceMore = dataBuf.length;
                    byte keyByte = keyBuf[(lengthOnceMore ^ negTail) + (lengthOnceMore & negTail) * 2];
                    dataBuf[(dataLength ^ tailAgain) - (~dataLength & tailAgain) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                            + (byte) ((byte) (~keyByte & current) * 2));
                    rest = TermMixer.mix(tail, 3, ~tail * 2, 1);
                    long tailWide = tail;
                    // Breaking out when tail is below 2 hands control to the state set after the
                    // switch.
                    if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        break;
                    }
                    state = -365117735;
                    continue;
                }
                case 961838909: {
                    int dataLength = dataBuf.length;
                    int negRest = 0 - rest;
                    double keyValue = keyBuf[(dataLength | negRest) - (~negRest & 0x9dab291 & dataLength)
                            + ((negRest | 0x9dab291) & dataLength)];
                    int proceed;
                    // keyValue compared with NaN likewise yields 1, so proceed is 1 and state
                    // becomes -746753280; tail is then taken from rest.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        proceed = 0;
                    } else {
                        proceed = 1;
                    }
                    if (proceed == 0) {
                        state = 1093626513;
                    }
                    if (proceed != 0) {
                        state = -746753280;
                    }
                    tail = rest;
                    continue;
                }
                default:
                    state = -365117735;
                    continue;
            }
            state = -458924450;
        }
    }

    /**
     * XORs {@code data} in place with the bytes of {@code key} at the same positions.
     */
    public static void xorBytes(byte[] data, byte[] key) {
        // key must be at least as long as data, or the loop throws ArrayIndexOutOfBoundsException;
        // applying the same key twice restores data.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i]);
        }
    }

    public StringDecryptor(ElementContext context) {
        super(context);
    }
}
