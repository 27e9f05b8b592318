/*
 * Holds a BarcodeHolder and a RaspBroadcaster for an AbstractBlockCodec and runs byte buffers
 * through two in-place transforms, once when the class loads and three times in each constructor
 * call, interning the results as UTF-8 strings. Both transforms loop over an int state that fixed
 * bit arithmetic remaps to a case label; each case does one step and assigns the next state. Their
 * cases set up a pass, rewrite whole four-byte words from the start of the array against key bytes
 * at the same positions, rewrite the trailing bytes as data XOR key, update key bytes, or return.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CipherBackedCache extends AbstractBlockCodec {
    public final BarcodeHolder pageConfig;
    public final RaspBroadcaster pageStore;

    static {
        // Five-byte buffer: four bytes are set directly and one more through a computed index,
        // then the whole array is transformed and interned.
        byte[] encoded = new byte[5];
        encoded[0] = -50;
        encoded[1] = 104;
        encoded[2] = 34;
        encoded[3] = 6;
        // The store index below is derived from BitMixer.mix: the odd-numbered bits (mask 0xaaaa)
        // of each 16-bit quarter are packed through the pair and nibble masks, then masked, offset
        // and xored; it must land in 0..4 or the store throws ArrayIndexOutOfBoundsException.
        long mixed = BitMixer.mix(5841168716699533312L, 17957531963456L, 6148914691236517201L, 6148914691236517205L);
        long top = mixed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = mixed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        encoded[((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24))) & 0x5884021)
                - 2143288832 ^ 0x85c84225] = -61;
        // Transforms the buffer in place with an empty key before it is read as UTF-8.
        decodeClassBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Interning puts the text in the JVM string pool, so equal strings obtained later through
        // intern resolve to this same object.
        new String(encoded, charset).intern();
    }

    /**
     * Runs three empty buffers through decodeInstanceBytes and interns each before handing context
     * to the superclass, then stores pageConfig and pageStore; with an empty buffer the setup step
     * finds no whole word, since length minus length % 4 is 0.
     */
    public CipherBackedCache(Context2 context, BarcodeHolder pageConfig, RaspBroadcaster pageStore) {
        byte[] first = {};
        decodeInstanceBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeInstanceBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decodeInstanceBytes(third, new byte[]{});
        new String(third, charset).intern();
        super(context);
        this.pageConfig = pageConfig;
        this.pageStore = pageStore;
    }

    // Transforms data in place, four bytes at a time and then the trailing bytes, mixing in the key.
    public static void decodeClassBytes(byte[] data, byte[] key) {
        // source and data are the same array, and setup points target at it and keyBytes at key,
        // so every write lands in the caller's arrays.
        byte[] source = data;
        byte[] keyBytes = null;
        // Start state; the loop ends only by returning or by an exception.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // stateHigh, stateShifted and stateFolded reduce the state to selector, which the
            // switch turns into a case label; the case constants must stay paired with the state
            // values the cases assign.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateFolded = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (stateFolded & 2 | -130029571 - stateFolded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Copies tail into tailIndex, the position counter the tail steps use; the
                        // state choice reads a key byte at an index built by IndexFolder and
                        // IndexCombiner.
                        int length = target.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBytes[IndexFolder.fold(length & 2 | IndexCombiner.combine(negTail, length), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup: remainder is data.length % 4 (the double negation cancels) and
                        // the test computes length - remainder, the bytes held in whole words.
                        // Example: length 5 gives 4, so a word exists; length 3 or 0 gives 0, so
                        // the state becomes -10521562 and no word is rewritten.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        // Binds key and the data buffer to the working variables and restarts the
                        // word offset at 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // keyIndex works out to length - tailIndex; the new key byte is the byte
                        // sum of the current one and another key byte, since (a ^ ~b) + 2(a | b) +
                        // 1 equals a + b.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int lengthAgain = target.length;
                        byte other = keyBytes[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain) + ((negTail | 0x45569591) & lengthAgain)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, these index expressions reduce to
                        // offset + 3, offset + 2 and offset + 1, so each turn touches one aligned
                        // word; key bytes are read at the same four positions, so the key must
                        // reach at least as far as the data words being rewritten.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyWord3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMerger.merge(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperThree = keyWord1 - 1 - (~keyUpper | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) target[index3];
                        int dataWord3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (dataWord3 & 2 | 1983400305 - dataWord3);
                        int dataUpperTwo = (~dataWord2 ^ dataUpper) + (dataUpper | dataWord2) * 2 + 1;
                        int dataLower = (dataUpperTwo ^ dataByte0) + (dataUpperTwo & dataByte0) * 2;
                        int dataWord = (dataWord1 | dataLower) - (0x8249843b & ~dataWord1 & dataLower) + ((dataWord1 | 0x8249843b) & dataLower);
                        int result = WordSelector.select(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The new word is written back little-endian: its low byte at offset, its
                        // high byte at offset + 3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Equals offset + 4, since (a ^ b) + 2(a & b) is a + b.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit is length + negRemainder, the end of the last whole word. Example:
                        // length 10 gives 8, so words at 0 and 4 are rewritten and bytes 8 and 9
                        // are left for the tail steps.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // While words remain this picks -1515449616, the same state setup picks
                        // when a whole word exists; otherwise it switches to setup's no-word
                        // state, -10521562.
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
                        // tail is the count of bytes after the last whole word, 0 to 3; with none
                        // the state becomes -1216566512, the same state the tail byte step picks
                        // after its final byte.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int noTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Sole return of the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // tailPosition equals tailIndex, and the read, key and write indexes all
                        // reduce to length - tailIndex. Example: length 7 has tail 3, so positions
                        // 4, 5 and 6 are rewritten as tailIndex counts down from 3 to 1.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tailPosition = 0 - negTail;
                        int combined = tailPosition | length;
                        int lengthAgain = target.length;
                        byte dataByte = target[(tailPosition ^ lengthAgain) - (~lengthAgain & tailPosition) * 2];
                        int lengthThird = target.length;
                        byte keyByte = keyBytes[(negTail | lengthThird) * 2 - (lengthThird ^ negTail)];
                        // The stored byte is key ^ data: ~k + 2(k | 1) equals k ^ 1, and the
                        // trailing ^ 1 cancels it.
                        target[combined - tailPosition * 2 + (length ^ tailPosition ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // Equals tailIndex - 1; when tailIndex was below 2, this byte was the last
                        // trailing one.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int last = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (last != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Unmatched selectors, like the cases that break, fall to the reset of state to
                // 935800592.
                default:
                    break;
            }
            state = 935800592;
        }
    }

    // Transforms data in place, four bytes at a time and then the trailing bytes, mixing in the key.
    public static void decodeInstanceBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // Same scheme as decodeClassBytes with different state constants and mapping; the state is
        // set to 145880015 at the top of every turn, so a case that continues without assigning
        // moves on to that state.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateFolded = stateShifted + stateHigh - (stateShifted & stateHigh);
            int selector = (stateFolded ^ 0x56e7650f) + (stateFolded & 0x56e7650f) * 2;
            state = 145880015;
            // flag is reset to 1 each turn; only the setup case clears it.
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                // Both key reads reduce to index length - tailIndex, and 2(a & ~b) - (a ^ b) is a
                // - b, so the key byte there becomes itself plus itself, doubled and wrapped to a
                // byte.
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int keyIndex = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[keyIndex];
                        int lengthAgain = target.length;
                        byte other = keyBytes[(lengthAgain ^ notNegTail) + (negTail | lengthAgain) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // index3 and index2 reduce to offset + 3 and offset + 2 for an aligned
                        // offset; index1 comes from IndexCalculator.compute.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyWord3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyWord3 | (~keyWord2 | 0x45bca602)) - (keyWord2 & 0x45bca602 | keyWord3));
                        int index1 = IndexCalculator.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpperThree = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpperThree - 1 - (~(keyBytes[offset] & 0xff) | keyUpperThree);
                        byte dataByte3 = (byte) target[index3];
                        int dataWord3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataWord3 | (~dataWord2 | 0xe56f6087)) - (dataWord2 & 0xe56f6087 | dataWord3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataWord1 + dataUpper - (dataWord1 & dataUpper) & ~dataByte0) + dataByte0;
                        // As in decodeClassBytes, the NaN comparison yields 1, so the shift is by
                        // 0 and shiftedKey equals keyWord.
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // mixedWord is shiftedKey ^ dataWord, since a + b - 2(a & b) is a ^ b.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Advances offset by 4; limit is length + negRemainder, the end of the
                        // last whole word, so with length 6 only the word at 0 is rewritten.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // With words left the state becomes -826922365, the same one setup picks
                        // when a whole word exists; otherwise it stays 145880015.
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // Sole return; every other case loops again.
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Copies tail into tailIndex for the tail steps; the state choice reads
                        // the key byte at length - tail.
                        int length = target.length;
                        int negTail = 0 - tail;
                        double probe = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int combined = IndexCombiner.combine(negTail, length);
                        int lengthAgain = target.length;
                        // Data and key bytes are read at length - tailIndex; the written value (k
                        // + d) - 2(k & d) is k ^ d, stored at an index from IndexFolder.fold.
                        byte dataByte = target[(lengthAgain ^ negTail) + (lengthAgain & negTail) * 2];
                        int lengthThird = target.length;
                        int tailPosition = 0 - negTail;
                        byte keyByte = keyBytes[(~tailPosition & lengthThird) * 2 - (lengthThird ^ tailPosition)];
                        target[IndexFolder.fold(length & 2 | combined, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (0xebda5001 | t) + (0x1425affe | t) equals t - 1 because the two
                        // constants are bitwise complements, so tail steps down by one.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailLong = tailIndex;
                        int last = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        // When tailIndex was below 2 the switch is left by break, so the state set
                        // after the switch, -518432968, is the one used; otherwise 1298988808.
                        if (last != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (last != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // Setup: (length ^ remainder) - 2(~length & remainder) is length -
                        // remainder, the bytes in whole words; a zero result, as for an empty
                        // array, clears flag and keeps the 145880015 state from the top of the
                        // turn.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is data length % 4; with none, break hands over to -518432968, the
                        // same state the tail step reaches after its last byte, else 1298988808.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int noTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                // Any other selector sends the loop to state 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
