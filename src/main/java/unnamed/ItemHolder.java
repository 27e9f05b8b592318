/*
 * Wraps one Item reference and gives it identity-based equality, a hash and a text form. Also
 * holds a static routine that rewrites a byte array in place using a key: four-byte little-endian
 * words are XORed with a key-derived word, then each trailing byte is XORed with the key byte at
 * the same index. The constructor and decode both run as loops over an int state. On each turn the
 * state goes through fixed bit arithmetic to pick a case label, and each case sets the next state.
 * equals and hashCode read only the item field.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ItemHolder {
    /**
     * The only instance state; equals, hashCode and toString all read it, and the constructor
     * assigns it exactly once.
     */
    public final Item item;

    /**
     * Runs a state loop until the case at the end stores item and returns; that case holds the
     * only assignment to item.
     */
    public ItemHolder(Item item) {
        // Empty here, so data later aliases a zero-length array and the word and tail passes have
        // nothing to cover.
        byte[] encoded = {};
        byte[] key = {};
        byte[] keyBytes = null;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        int state = -1003175592;
        byte[] data = null;
        while (true) {
            // Equals state << 24: if bit 24 is set, the first product is state*2^24 and the second
            // is 0; otherwise the first is 0 and the second is state*2^24, modulo 2^32.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Fallback state, overwritten by most cases before they continue.
            state = -1216566512;
            // The case label comes from the mixed value, not from state itself, so a state
            // constant never appears as a label.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // Uses the same tail-start index formula as the full-word limit in decode.
                        double keyValue = keyBytes[IndexAdder.add(length & 2 | IndexBlend.blend(negRemainder, length), negRemainder * 3)];
                        // Any comparison with NaN is false, so the expression yields 1, the test 1
                        // <= -1 fails and the else branch is always taken.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // The tail pass counts tailIndex down from the number of leftover bytes.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    // data and keyBytes alias encoded and key, so every later write changes those
                    // arrays directly.
                    data = encoded;
                    offset = 0;
                    keyBytes = key;
                    state = -1515449616;
                    continue;
                case -497756741:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        // Equals length + negTail, that is length - tailIndex, by the identity
                        // (a|b)*2 - (a^b) = a + b.
                        int target = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[target];
                        int dataLength = data.length;
                        // Also resolves to length - tailIndex: the masked middle and last terms
                        // add up to negTail & length, and (a|b) + (a&b) = a + b.
                        byte other = keyBytes[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength) + ((negTail | 0x45569591) & dataLength)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // Resolves to offset + 3 for offsets that are multiples of 4; for offset
                        // 8, 8 | 0xfffffffc is -4, so 8 - 1 + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[index3];
                        // Same identity as the state mix: the sign-extended key byte shifted left
                        // 24.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset + 2, since a multiple of 4 has bit 1 clear.
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0..255, so bit 16 of its complement is set and the product
                        // is keyByte2 << 16.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ByteJoiner.join(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        // offset + 1: for a multiple of 4 the low bits of ~offset are 11, so the
                        // OR gives -1.
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        // keyLow - 1 - (~keyUpper | keyLow) = keyLow + (keyUpper & ~keyLow), which
                        // is keyLow | keyUpper because the bits do not overlap.
                        int keyUpperThree = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataTop = data[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = data[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so keyShifted
                        // equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int highPart = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int upperPart = (highPart ^ ~dataMid) + (highPart | dataMid) * 2 + 1;
                        int upperThree = (dataByte0 ^ upperPart) + (upperPart & dataByte0) * 2;
                        int dataWord = (upperThree | dataLow) - (0x8249843b & ~dataLow & upperThree) + ((dataLow | 0x8249843b) & upperThree);
                        int result = WordBlend.blend(keyShifted | dataWord, keyShifted, dataWord);
                        // The result goes back low byte first at offset through offset + 3,
                        // matching the order in which the word was read.
                        data[offset] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // Adds 4: offset is a multiple of 4, so bit 2 moved by XOR plus twice the
                        // AND gives 0 → 4, 4 → 8, and 8 → 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        // length + negRemainder = length - length % 4; for length 10 the limit is
                        // 8, so words start at 0 and 4 and bytes 8 and 9 are left to the tail
                        // pass.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The three-way compare gives -1, 0 or 1, and >>> 31 keeps only the sign
                        // bit, so more is 1 exactly when position < limit.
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
                        // Number of bytes after the last whole word; belowOne is 1 only when that
                        // count is 0.
                        remainder = data.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset).intern();
                        this.item = item;
                        return;
                    }
                case 1879000533:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int merged = tail | length;
                        int dataLength = data.length;
                        // (a ^ b) - 2(~a & b) = a - b, so this reads data[length - tailIndex].
                        byte current = data[(dataLength ^ tail) - (~dataLength & tail) * 2];
                        int keyLength = data.length;
                        byte keyByte = keyBytes[(keyLength | negTail) * 2 - (keyLength ^ negTail)];
                        // (tail | length) - 2*tail + (length & tail) = length - tail, so the byte
                        // is written back to the same index it was read from.
                        data[merged - tail * 2 + (length ^ tail ^ merged)] = (byte) (current ^ (byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ 1);
                        // ~t + 2t = t - 1, so the next pass handles the following byte; for length
                        // 7, tailIndex runs 3, 2, 1 and touches indices 4, 5 and 6.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        // Tail work stops once tailIndex falls below 2, because the byte just
                        // handled was the last one.
                        int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Transforms the bytes of data in place, word by word and then the trailing bytes, using the bytes of key.
    public static void decode(byte[] data, byte[] key) {
        // buffer aliases data, so every write through target lands in the caller's array.
        byte[] buffer = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The state is mixed with its own high byte and fixed constants before the switch
            // picks a case.
            int blended = StateBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            int mixed = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            // Reset on every turn; cases clear it to choose their alternate next state.
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // length + negTail = length - tailIndex.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int keyLength = target.length;
                        int tail = 0 - negTail;
                        int merged = tail | keyLength;
                        byte other = keyBytes[IndexFold.fold(tail, 2, merged, keyLength ^ tail ^ merged)];
                        // 2(a|b) - (a^b) = a + b, so the stored byte is the wrapped sum of the two
                        // key bytes.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Leftover byte count; if it is 0 the tail pass is skipped.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index3 = StateBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // offset + 2 for multiples of 4: offset | 0xfffffffd is -3, and offset - 1
                        // + 3 = offset + 2.
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ByteJoiner.join(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        // offset + 1 by the same pattern with mask 0xfffffffe, which gives -2.
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        // Combines the disjoint byte fields as an OR, as in the constructor.
                        int keyUpperThree = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ByteJoiner.join(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
                        byte dataTop = target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        // (~h & m) + h = h | m, because h and m occupy different bits.
                        int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataLow | 0x3652d953)) - (dataLow & 0x3652d953 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataByte0) - (dataUpperThree & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // The shift amount is 0 for the same NaN reason, so keyShifted equals
                        // keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2(a&b) = a ^ b; for 6 and 3, 9 - 4 = 5 = 6 ^ 3, so each data
                        // word is XORed with the adjusted key word.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Advances to the next word, adding 4 as in the constructor.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = IndexAdder.add(length & 2 | IndexBlend.blend(negRemainder, length), negRemainder * 3);
                        // 1 only while the new offset is below the limit, which keeps the word
                        // loop going.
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Reduces to length - length % 4; when that is 0 or less (for example,
                        // length 3), there is no whole word and the word loop is skipped.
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
                        // These assignments run after the next state is chosen, and the next case
                        // reads them.
                        keyBytes = key;
                        target = buffer;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int dataLength = target.length;
                        // Both indices reduce to length - tailIndex by the a + b identities.
                        byte current = target[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // (k - c) + 2(~k & c) = k ^ c, because c = (k&c) + (~k&c); the tail byte
                        // is XORed with the key byte at the same index.
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) (keyByte - current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = CounterStep.step(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailValue = tailIndex;
                        // Tail work continues only while tailIndex is below 2.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // Comparing with NaN never returns -1, so flag stays 1 and state becomes
                        // -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Starts the tail countdown from the leftover count.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        ItemHolder other = null;
        // Starts with the identity check, then the type check, then the item comparison.
        int state = 72465895;
        while (true) {
            switch (state) {
                case -1827058756:
                    other = (ItemHolder) obj;
                    // Compares item by reference with !=, not with Item.equals.
                    state = this.item != other.item ? -1606920985 : 501423123;
                    continue;
                case -1750511795:
                    // A non-ItemHolder, including null, makes the method return false.
                    state = !(obj instanceof ItemHolder) ? -1537620373 : -1827058756;
                    continue;
                case -1606920985:
                case -1537620373:
                    return false;
                case -745640982:
                    {
                        // When obj is this object, the result is computed only from fixed
                        // constants and never reads obj or item.
                        long bits = LongBlend.blend(76842668642009088L, 70712341561344L, 0L, 6148914691236517205L);
                        long top = bits >>> 48 & 0xaaaaL;
                        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = bits >>> 32 & 0xaaaaL;
                        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = bits >>> 16 & 0xaaaaL;
                        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                        long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
                        long bottom = bits & 0xaaaaL;
                        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                        int packed = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8
                                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                        return ((0x1d8e19d9 ^ (packed & 0x80219d8) + (packed | 0x80219d8)) & 1) != 0;
                    }
                case 72465895:
                    state = this == obj ? -745640982 : -1750511795;
                    continue;
                case 501423123:
                    break;
                case 631104457:
                    {
                        long bits = LongBlend.blend(288230376151711744L, 17660909798400L, 0L, 6148914691236517205L);
                        long top = bits >>> 48 & 0xaaaaL;
                        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = bits >>> 32 & 0xaaaaL;
                        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = bits >>> 16 & 0xaaaaL;
                        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = bits & 0xaaaaL;
                        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                        long adjusted = -754375663 + (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL)
                                << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                        long spread = ((((adjusted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((adjusted >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((adjusted >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((adjusted & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6126320808258258177L;
                        long spreadTop = spread >>> 48 & 0x5555L;
                        long spreadTopPairs = (spreadTop | spreadTop >>> 1) & 0x33333333L;
                        long spreadTopNibbles = (spreadTopPairs | spreadTopPairs >>> 2) & 0xf0f0f0fL;
                        long spreadUpper = spread >>> 32 & 0x5555L;
                        long spreadUpperPairs = (spreadUpper | spreadUpper >>> 1) & 0x33333333L;
                        long spreadUpperNibbles = (spreadUpperPairs | spreadUpperPairs >>> 2) & 0xf0f0f0fL;
                        long spreadLower = spread >>> 16 & 0x5555L;
                        long spreadLowerPairs = (spreadLower | spreadLower >>> 1) & 0x33333333L;
                        long spreadLowerNibbles = (spreadLowerPairs | spreadLowerPairs >>> 2) & 0xf0f0f0fL;
                        long spreadBottom = spread & 0x5555L;
                        long spreadBottomPairs = (spreadBottom | spreadBottom >>> 1) & 0x33333333L;
                        long spreadBottomNibbles = (spreadBottomPairs | spreadBottomPairs >>> 2) & 0xf0f0f0fL;
                        return ((int) ((spreadBottomNibbles | spreadBottomNibbles >>> 4) & 0xff00ffL | (((spreadLowerNibbles | spreadLowerNibbles >>> 4) & 0xff00ffL) << 8)
                                + (((spreadTopNibbles | spreadTopNibbles >>> 4) & 0xff00ffL) << 24 | ((spreadUpperNibbles | spreadUpperNibbles >>> 4) & 0xff00ffL) << 16)) & 1)
                                != 0;
                    }
                case 1675915865:
                    return true;
                default:
                    break;
            }
            // Reached after case 501423123 breaks, which happens when both items are the same
            // reference, so the method returns true.
            state = 1675915865;
        }
    }

    @Override
    public final int hashCode() {
        int scaled = 0;
        int result = 0;
        int state = -393732143;
        while (true) {
            if (state != -393732143) {
                if (state != 406610891) {
                    if (state == 407652658) {
                        result = scaled;
                    }
                    state = 406610891;
                    continue;
                }
                int negated = -result;
                // -r - 2(-r) = r, so the method returns item.hashCode() * 31; for an item hash of
                // 2 it returns 62.
                return negated - (~0 & negated) * 2;
            }
            // Calling hashCode on a null item throws NullPointerException.
            scaled = item.hashCode() * 31;
            state = 407652658;
        }
    }

    @Override
    public final String toString() {
        // Each array goes through decode in place before it is read as UTF-8, so the text comes
        // from the rewritten bytes.
        byte[] prefix = {};
        decode(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefixText = new String(prefix, charset).intern();
        byte[] separator = {};
        decode(separator, new byte[]{});
        String separatorText = new String(separator, charset).intern();
        byte[] suffix = {-81};
        decode(suffix, new byte[]{});
        String suffixText = new String(suffix, charset).intern();
        return prefixText + item + separatorText + null + suffixText;
    }
}
