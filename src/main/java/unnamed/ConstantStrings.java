/*
 * Runs a fixed in-place byte transform over several small arrays when the class loads, turns each
 * result into a UTF-8 string and interns it in the JVM string pool. The static block calls decode
 * once per array with a newly allocated key array and stores none of the strings in fields, so
 * only their presence in the intern pool outlasts initialization. decode is one loop over an
 * integer state: each pass maps the state to a case label, runs that case and sets the next state.
 * It covers whole four-byte words first and then the one to three bytes left over.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ConstantStrings {

    /**
     * Set to 0 in the static block before any array is processed.
     */
    public static final int VALUE;

    // Decodes the embedded string constants and interns the results.
    static {
        VALUE = 0;
        byte[] first = {};
        decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        int mixed = TripleMixer.mix(1224777793, 1777139199, 552361405);
        decode(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = new byte[4];
        third[0] = -119;
        third[1] = 33;
        third[2] = -60;
        // The last index is computed at load time; it must fall in 0 to 3 or the store throws
        // ArrayIndexOutOfBoundsException and class initialization fails.
        third[QuadMixer.mix(0, -1, 8405034, -1274863230) ^ 0xb48361a8] = 34;
        decode(third, new byte[]{});
        new String(third, charset).intern();
        byte[] fourth = {};
        decode(fourth, new byte[]{});
        new String(fourth, charset).intern();
        byte[] fifth = {};
        decode(fifth, new byte[]{});
        new String(fifth, charset).intern();
        long packed = LongQuadMixer.mix(1532631248189521920L, 75110471958849L, 6148914691236517200L, 6148914691236517205L);
        // Each 16-bit lane of packed is masked with 0xaaaa to keep its odd-numbered bits, then
        // shifted and masked to pull those bits toward the low end of each pair and then each
        // nibble; for example, a lane of 0x0002 gives 1 after the pair step and 1 after the nibble
        // step.
        long top = packed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = packed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = packed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = packed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        // Same steps as the three lanes above; swapping the operands of the OR does not change the
        // result.
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        byte[] sixth = {};
        decode(sixth, new byte[]{});
        new String(sixth, charset).intern();
    }

    // Flattened state machine that transforms data in place using key, word by word and then the trailing bytes.
    public static void decode(byte[] data, byte[] key) {
        // Besides data, the key array is also written in the tail phase, so neither array keeps
        // its old contents after the call.
        byte[] source = data;
        byte[] keyBytes = null;
        // Every case except setup and return reads target or keyBytes, which stay null until the
        // setup case assigns them.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // This equals state << 24: when bit 24 is set only the first product is non-zero, when
            // it is clear only the second, and either way the sum is state times 0x1000000.
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | flipped) - (shifted & 0xbeb383ec | flipped));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // Any value without a matching case goes to default, which breaks out and sets state
            // to 935800592.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Every comparison with NaN is false, so the ternary yields 1, the else
                        // branch always runs and the next state is 935800592; tailIndex then takes
                        // the current remainder.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[IndexMixer.mix(length & 2 | PairMixer.mix(negRemainder, length), negRemainder * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // padding is data.length % 4, since 0 - (0 - x) is x, and (a & ~b) - (~a &
                        // b) equals a - b, so hasWords is 1 only when at least one whole word
                        // exists; length 3 gives 3 - 3 = 0 and skips the word loop, while length
                        // 10 gives 8 and enters it. With no whole word, the code jumps straight to
                        // the state the word loop sets when it finishes.
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // The index expression reduces to target.length - tailIndex; that key byte
                        // is replaced by a mix of itself and a second key byte, and the break
                        // leads to state 935800592.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4 these indices reduce to offset +
                        // 3, offset + 2 and offset + 1; offset 4 gives 7, 6 and 5.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // Each byte goes into its own lane of a 32-bit word: the high byte times
                        // 0x1000000 by the same bit-24 identity as the state, byte 2 times 0x10000
                        // and byte 1 times 0x100, because a value up to 255 never has bit 16 or
                        // bit 8 set.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = QuadMixer.mix(keyMid2, keyHighShifted, 1, -1 - keyMid2 | -1 - keyHighShifted);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperThree = keyMid1 - 1 - (~keyUpper | keyMid1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) target[index3];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // The comparison with NaN gives 1, and 1 >>> 31 is 0, so keyShifted is
                        // keyWord unshifted.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHighShifted & 2 | 1983400305 - dataHighShifted);
                        int dataUpper = (~dataMid2 ^ dataPartial) + (dataPartial | dataMid2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataMid1 | dataLower) - (0x8249843b & ~dataMid1 & dataLower) + ((dataMid1 | 0x8249843b) & dataLower);
                        int word = WordMixer.mix(keyShifted | dataWord, keyShifted, dataWord);
                        // The mixed word is written back little-endian, with the low byte at
                        // offset, the same layout used to read it.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, and limit reduces to length - length
                        // % 4, so the loop covers whole words only; length 10 processes offsets 0
                        // and 4 and leaves bytes 8 and 9 for the tail.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                        // remainder is the tail size, 0 to 3; below one, the next state is the one
                        // the last tail step sets, and otherwise the tail loop starts.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int belowOne = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only exit from the loop.
                    return;
                case 1879000533:
                    {
                        // The index expressions reduce to length - tailIndex, so with tailIndex
                        // starting at remainder the tail bytes are visited in ascending order;
                        // length 7 gives remainder 3 and indices 4, 5 and 6. Each byte is XORed
                        // with a value derived from the key byte at the same position.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int currentLength = target.length;
                        byte current = target[(tail ^ currentLength) - (~currentLength & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current
                                ^ 1);
                        // ~t + 2t equals t - 1, so remainder steps down by one and becomes the
                        // next tailIndex; once tailIndex was below two, the last byte has been
                        // handled.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailPosition = tailIndex;
                        int belowTwo = 1 & (tailPosition < 2L ? -1 : tailPosition == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached from default and from any case that breaks.
            state = 935800592;
        }
    }

}
