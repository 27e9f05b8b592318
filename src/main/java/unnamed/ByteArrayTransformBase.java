/*
 * Keeps a BarcodeHolder and a RaspBroadcaster on top of AbstractBlockCodec, and supplies two
 * static transforms that change a byte array in place, keyed by a second array. mixBytes and
 * shuffleBytes each loop over an int state: every pass derives a switch selector from the state,
 * one case runs and sets the next state, and a return case ends the loop. Their word cases read
 * and write bytes offset to offset + 3, lowest address as the low byte, stepping offset by 4.
 * Their tail cases touch index length minus tail. The key is indexed exactly like the data, so it
 * must be at least as long. The static block and the constructor pass byte arrays through mixBytes
 * and intern the UTF-8 result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ByteArrayTransformBase extends AbstractBlockCodec {
    /**
     * Final, so it is set once by the constructor, after all of its string work has finished.
     */
    public final BarcodeHolder config;
    public final RaspBroadcaster style;

    static {
        // Runs once, at class initialisation: the array is transformed in place by mixBytes,
        // decoded as UTF-8 and interned in the JVM string pool.
        byte[] text = {};
        mixBytes(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
    }

    /**
     * Calls the AbstractBlockCodec constructor first, as Java requires, then runs three
     * decode-and-intern steps. The two fields are stored only after those steps, so an exception
     * from mixBytes or from the index below leaves no object.
     */
    public ByteArrayTransformBase(Context2 context2, BarcodeHolder barcodeHolder, RaspBroadcaster raspBroadcaster) {
        super(context2);
        byte[] text = {};
        mixBytes(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
        byte[] moreText = {};
        mixBytes(moreText, new byte[]{});
        new String(moreText, charset).intern();
        // Seven of the eight slots get literal bytes here; the remaining slot is written below at
        // an index computed at run time.
        byte[] keyed = new byte[8];
        keyed[0] = 77;
        keyed[1] = 57;
        keyed[2] = 111;
        keyed[3] = -83;
        keyed[4] = 39;
        keyed[5] = 62;
        keyed[6] = -52;
        // The index of the last byte is computed at run time from mixed constants
        long mixed = LongMixer2.mix(4611686018427387904L, 1375480135684L, 0L, 6148914691236517205L);
        // Each 16-bit quarter of mixed is taken in turn, top to bottom; masking with 0xaaaa keeps
        // only its odd-numbered bits 1, 3, ..., 15.
        long top = mixed >>> 48 & 0xaaaaL;
        // These shift, OR and mask steps fold the scattered kept bits toward the low end; the same
        // two steps repeat for every quarter.
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = mixed & 0xaaaaL;
        // Same steps as for the other quarters, with the OR operands swapped, which gives the same
        // value.
        long bottomPairs = (bottom >>> 1 | bottom >>> 2) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // By precedence this is 0x803f99e9 XOR (2558060 plus the packed value), and the packed
        // value ORs the four folded quarters at shifts of 0, 8, 16 and 24. An index outside 0 to 7
        // would throw ArrayIndexOutOfBoundsException before the fields are set.
        keyed[0x803f99e9 ^ 2558060 + (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = -28;
        // The completed eight-byte array is transformed in place, then decoded and interned like
        // the two before it.
        mixBytes(keyed, new byte[]{});
        new String(keyed, charset).intern();
        this.config = barcodeHolder;
        this.style = raspBroadcaster;
    }

    // Transforms the first array in place, keyed by the second: whole four-byte words first,
    // then the trailing bytes. The control flow is flattened into a state machine.
    public static void shuffleBytes(byte[] input, byte[] keyInput) {
        // source keeps the caller's array. key and data stay null until the start case binds them,
        // so any other case reached first would throw NullPointerException.
        byte[] source = input;
        byte[] key = null;
        int state = 1516727821;
        // tail counts trailing bytes back from the end, offset is the start of the current
        // four-byte word, and remainder holds length modulo 4 or the next tail value.
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] data = null;
        while (true) {
            // shifted equals state << 24. If bit 24 is set, only the first product is nonzero and
            // it equals state times 2^24; otherwise only the second is, with the same value.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int blended = StateBlend.apply(0x26cc2060 & ~shifted & high, high, shifted, (shifted | 0x26cc2060) & high);
            // (a ^ b) + 2 * (a & b) equals a + b, so sum is blended plus 0x264c5215.
            int sum = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // nextState and flag are reset on every pass. state is preset to the same value the
            // loop bottom assigns after default or break.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // ~s + 2 * (s | 1) is s + 1 for even s and s - 1 for odd s, that is s ^ 1; the
            // selector is then that value XOR 0x3962f1ef.
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + 2 * (a & b) adds length and negTail, so index is length -
                        // tail.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = key[index];
                        int dataLength = data.length;
                        int tailIndex = 0 - negTail;
                        int combined = tailIndex | dataLength;
                        byte other = key[OffsetBlend.apply(tailIndex, 2, combined, dataLength ^ tailIndex ^ combined)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at length - tail
                        // becomes its sum with the other key byte, wrapped to a byte. This writes
                        // into the caller's key array.
                        key[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of bytes after the last whole word, from 0 to 3
                        // for any length.
                        remainder = data.length % 4;
                        long widened = remainder;
                        // The comparison is -1 only when remainder is below 1, and >>> 31 & 1 maps
                        // -1 to 1 and 0 or 1 to 0. So this branch runs only when remainder is 0.
                        if (((widened < 1L ? -1 : widened == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int topIndex = StateBlend.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) key[topIndex];
                        // Same identity as for the state: this is keyTop << 24, and the byte's
                        // sign-extension bits are shifted out past bit 31.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // For offset a multiple of four, offset | 0xfffffffd is -3, so secondIndex
                        // is offset + 2; offset 8 gives 10.
                        int secondIndex = offsetMinusOne - (offset | 0xfffffffd);
                        int keySecond = key[secondIndex] & 0xff;
                        // keySecond is 0 to 255, so ~keySecond always has bit 16 set and this
                        // equals keySecond << 16. The same reasoning gives << 8 for keyFirst
                        // below.
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyHigh = WordBlend.apply(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        // offset | 0xfffffffe is -1 for even offset, so firstIndex is offset + 1.
                        int firstIndex = offsetMinusOne - (offset | 0xfffffffe);
                        int keyFirst = key[firstIndex] & 0xff;
                        int keyFirstShifted = keyFirst * (~keyFirst & 0x100);
                        // a - 1 - (~b | a) equals a | b, so keyPartial is keyHigh with the byte at
                        // offset + 1 in bits 8 to 15.
                        int keyPartial = keyFirstShifted - 1 - (~keyHigh | keyFirstShifted);
                        int keyLow = key[offset] & 0xff;
                        int keyWord = WordBlend.apply(keyPartial, keyLow, 1, -1 - keyPartial | -1 - keyLow);
                        byte dataTop = (byte) data[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = data[secondIndex] & 0xff;
                        // (~a & b) + a equals a | b, which puts the byte at offset + 2 into bits
                        // 16 to 23, below the top byte.
                        int dataHigh = (~dataTopShifted & dataSecond * (~dataSecond & 0x10000)) + dataTopShifted;
                        int dataFirst = data[firstIndex] & 0xff;
                        int dataFirstShifted = dataFirst * (~dataFirst & 0x100);
                        // ~((x | ~y | c) - ((y & c) | x)) reduces to x | y for any constant c. So
                        // this ORs in the byte at offset + 1, and the next such expression ORs in
                        // the byte at offset, completing the little-endian data word.
                        int dataPartial = ~((dataHigh | (~dataFirstShifted | 0x3652d953)) - (dataFirstShifted & 0x3652d953 | dataHigh));
                        int dataLow = data[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataLow) - (dataPartial & 0x557285b4 | dataLow));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWordShifted equals keyWord.
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyWordShifted & 2 | -1672003491 - keyWordShifted);
                        // a + b - 2 * (a & b) equals a ^ b, so the new word is the data word XOR
                        // keyAdjusted.
                        int word = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // The word is written back little-endian, low byte at offset and high byte
                        // at offset + 3, mirroring how it was read.
                        data[offset] = (byte) word;
                        data[firstIndex] = (byte) (word >>> 8);
                        data[secondIndex] = (byte) (word >>> 16);
                        data[topIndex] = (byte) (word >>> 24);
                        // (a ^ 4) + 2 * (a & 4) is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        long limit = IndexBlend.apply(length & 2 | LengthBlend.apply(negRemainder, length), negRemainder * 3);
                        // more is 1 only while offset is still below limit.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            nextState = -365117735;
                        }
                        if (more != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = input.length;
                        int negRemainder = 0 - input.length % 4;
                        // (a ^ ~b) + 2 * (a | b) + 1 equals a + b, here the length rounded down to
                        // a multiple of four. Length 6 gives 4 and keeps flag set; length 3 gives
                        // 0 and clears it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // The start case binds key and data and sets offset to 0; every later case
                        // depends on these bindings.
                        key = keyInput;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int dataLength = data.length;
                        // (a | b) * 2 - (a ^ b) equals a + b, so this reads data[length - tail];
                        // the key read and the write below resolve to the same index.
                        byte dataByte = data[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                        int totalLength = data.length;
                        byte keyByte = key[(negTail ^ totalLength) + (totalLength & negTail) * 2];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the trailing byte becomes itself
                        // XOR the key byte at the same index. With tail 2 in a 10-byte array, that
                        // is index 8.
                        data[(length ^ tailIndex) - (~length & tailIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = TailBlend.apply(tail, 3, ~tail * 2, 1);
                        long widened = tail;
                        // Taken only while tail is below 2, that is 0 or 1.
                        if (((widened < 2L ? -1 : widened == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder, the first trailing byte; length
                        // 7 and remainder 3 read key[4].
                        double keyValue = (byte) key[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail starts at remainder, so the tail cases begin at the lowest trailing
                        // index.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after default or a break; the next pass recomputes the selector from this
            // state.
            state = -365117735;
        }
    }

    // Transforms the first array in place, keyed by the second: whole four-byte words first,
    // then the trailing bytes. The control flow is flattened into a state machine.
    public static void mixBytes(byte[] input, byte[] keyInput) {
        byte[] source = input;
        byte[] key = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] data = null;
        while (true) {
            // Same identity as in shuffleBytes: shifted is state << 24.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            // With x = shifted and y = high, ~((x | ~y | c) - ((y & c) | x)) reduces to high |
            // shifted, whatever the constant.
            int blended = ~((~high | 0xbeb383ec | shifted) - (high & 0xbeb383ec | shifted));
            int sum = -1171264002 - (blended & 2 | -130029571 - blended);
            // ~s + 2 * (s | 1) is s ^ 1, so the selector is sum ^ 1 ^ 0xbdd888e4.
            switch (0xbdd888e4 ^ ~sum + (sum | 1) * 2) {
                case -1922532006:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) key[IndexBlend.apply(length & 2 | LengthBlend.apply(negRemainder, length), negRemainder * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // tail starts at remainder, pointing at the first trailing byte, length -
                        // remainder.
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = input.length;
                        int remainderValue = 0 - (0 - input.length % 4);
                        int hasWords;
                        // (a & ~b) - (~a & b) is a - b, the length rounded down to a multiple of
                        // four. It is positive only when at least one whole word exists: length 5
                        // gives 4, length 3 gives 0.
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        // With no whole word, this assignment overrides the state chosen just
                        // above.
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Binds key and data and sets offset to 0; every other case reads them.
                        key = keyInput;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        // (a | b) * 2 - (a ^ b) is a + b, so index is length - tail.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = key[index];
                        int dataLength = data.length;
                        // This index also reduces to length - tail, so other and current are the
                        // same key byte x.
                        byte other = key[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength) + ((negTail | 0x45569591) & dataLength)];
                        // With equal operands, x ^ ~x is -1 and 2 * (x | x) is 2x, so the key byte
                        // becomes 2x truncated to a byte; 0x41 becomes 0x82. This writes into the
                        // caller's key array.
                        key[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For offset a multiple of four, offset | 0xfffffffc is -4, so topIndex is
                        // offset + 3; offset 4 gives 7.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset & 2 is 0 for such offsets, so secondIndex is offset + 2.
                        int secondIndex = offsetPlusTwo - (offset & 2);
                        int keySecond = key[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyHigh = WordBlend.apply(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        // -1 - offset is ~offset, which is odd for even offset; ORed with
                        // 0xfffffffe it gives -1, so firstIndex is offset + 1.
                        int firstIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyFirst = key[firstIndex] & 0xff;
                        int keyFirstShifted = keyFirst * (~keyFirst & 0x100);
                        // By the a - 1 - (~b | a) identity, keyPartial is keyFirstShifted |
                        // keyHigh.
                        int keyPartial = keyFirstShifted - 1 - (~keyHigh | keyFirstShifted);
                        int keyLow = key[offset] & 0xff;
                        // Reduces to keyLow | keyPartial, the little-endian key word from
                        // key[offset] to key[offset + 3].
                        int keyWord = ~((keyLow | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyLow));
                        byte dataTop = (byte) data[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = data[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x10000);
                        int dataFirst = data[firstIndex] & 0xff;
                        int dataFirstShifted = dataFirst * (~dataFirst & 0x100);
                        int dataLow = data[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWordShifted equals keyWord.
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataAdjusted = -659933419 - (dataTopShifted & 2 | 1983400305 - dataTopShifted);
                        // (~b ^ a) + 2 * (a | b) + 1 equals a + b, so dataHigh is dataAdjusted
                        // plus the byte at offset + 2 shifted left by 16.
                        int dataHigh = (~dataSecondShifted ^ dataAdjusted) + (dataAdjusted | dataSecondShifted) * 2 + 1;
                        // (a ^ b) + 2 * (a & b) adds in the byte at offset.
                        int dataPartial = (dataHigh ^ dataLow) + (dataHigh & dataLow) * 2;
                        // By the (a | b) - (c & ~a & b) + ((a | c) & b) identity, this is
                        // dataFirstShifted + dataPartial.
                        int dataWord = (dataFirstShifted | dataPartial) - (0x8249843b & ~dataFirstShifted & dataPartial) + ((dataFirstShifted | 0x8249843b) & dataPartial);
                        int word = ResultBlend.apply(keyWordShifted | dataWord, keyWordShifted, dataWord);
                        // Stored little-endian, low byte at offset and high byte at offset + 3.
                        data[offset] = (byte) word;
                        data[firstIndex] = (byte) (word >>> 8);
                        data[secondIndex] = (byte) (word >>> 16);
                        data[topIndex] = (byte) (word >>> 24);
                        // (a ^ 4) + 2 * (a & 4) is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        // limit is length + negRemainder, the length rounded down to a multiple of
                        // four; length 10 gives 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is 1 only while offset is below limit, that is while another whole
                        // word remains.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is 0 to 3, the bytes after the last whole word.
                        remainder = data.length % 4;
                        long widened = remainder;
                        // This is 1 only when remainder is 0: the comparison is -1 only below 1,
                        // and -1 >>> 31 is 1.
                        int hasTail = 1 & (widened < 1L ? -1 : widened == 1L ? 0 : 1) >>> 31;
                        if (hasTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (hasTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int combined = tailIndex | length;
                        int dataLength = data.length;
                        // The index reduces to length - tail; the key read and the write index
                        // below reduce to the same value.
                        byte dataByte = data[(tailIndex ^ dataLength) - (~dataLength & tailIndex) * 2];
                        int totalLength = data.length;
                        byte keyByte = key[(negTail | totalLength) * 2 - (totalLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (k + 1 for even k, k - 1 for odd), and +
                        // binds before ^. So the stored byte is k ^ 1 ^ d ^ 1 = k ^ d: the
                        // trailing byte XOR the key byte at the same index.
                        data[combined - tailIndex * 2 + (length ^ tailIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // ~t + 2t is t - 1, one fewer trailing byte for the next pass.
                        remainder = ~tail + tail * 2;
                        long widened = tail;
                        // 1 only while tail is 0 or 1.
                        int more = 1 & (widened < 2L ? -1 : widened == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after default or a break; the next pass derives its selector from this
            // state.
            state = 935800592;
        }
    }
}
