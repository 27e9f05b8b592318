/*
 * Decodes a string from a table of strings. The key is mixed into a start index and a seed, the
 * first decoded value gives the length, and each following character comes from decodeChar, which
 * reads one table character and XORs it with mixed seed bits. Each decodeChar result is also the
 * seed for the next call, so characters must be decoded in order. Setup first runs a nested keyed
 * transform over a fixed six-byte array, built like PackageUtils.transformBytes, and interns the
 * UTF-8 form of that array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class StringDecoder4 {
    // Decodes a string from the packed table, driven by the given key.
    public static String decodeString(long key, String[] table) {
        char[] chars = new char[0];
        // chars, position, count and base carry decoding progress across passes of the outer loop;
        // state holds the last decodeChar result.
        long state = 0L;
        int position = 0;
        int base = 0;
        int count = 0;
        // Step values: -294327658 runs setup, 1505963550 tests position against count, -884245799
        // decodes one character and -295815340 returns; any other value is reset to 1505963550.
        int step = -294327658;
        while (true) {
            // The label lets setup leave both the inner loop and this block with break decode,
            // which lands on the step reset to 1505963550 below.
            decode: {
                if (step != -884245799) {
                    if (step != -295815340) {
                        if (step != -294327658) {
                            if (step != 1505963550) {
                                step = 1505963550;
                                continue;
                            }
                            if (position < count) {
                                step = -884245799;
                                continue;
                            }
                            step = -295815340;
                            continue;
                        }
                        // Six data bytes with an eight-byte key give one whole word (indices 0 to
                        // 3) and a two-byte tail (4 and 5), with every index inside the key.
                        byte[] encoded = {-44, 96, 25, -34, -94, 26};
                        byte[] encodedKey = {-50, -40, -127, -105, -55, 105, 89, -52};
                        byte[] keyBytes = null;
                        int innerState = 1516727821;
                        int tailIndex = 0;
                        int offset = 0;
                        int tailCount = 0;
                        byte[] dataBytes = null;
                        while (true) {
                            // As in PackageUtils, innerState maps to the switch key through fixed
                            // arithmetic. innerState is preset to -365117735 before each switch,
                            // and cases that break instead get -458924450 after the switch.
                            int scrambled = (innerState & 0x1000000) * (innerState | 0x1000000)
                                    + (innerState & 0xfeffffff) * (~innerState & 0x1000000);
                            int shifted = innerState >>> 8;
                            int combined = BitCombiner.combine(~scrambled & 0x26cc2060 & shifted, shifted, scrambled,
                                    (scrambled | 0x26cc2060) & shifted);
                            int selector = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
                            innerState = -365117735;
                            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                                case -1896910703:
                                    {
                                        int dataLength = dataBytes.length;
                                        int negTail = 0 - tailIndex;
                                        // keyIndex is length - tailIndex, since (a ^ b) + (a & b)
                                        // * 2 equals a + b. The new key byte, (o | k) * 2 - (o ^
                                        // k), is otherByte + keyByte wrapped to eight bits.
                                        int keyIndex = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                                        byte keyByte = keyBytes[keyIndex];
                                        int sameLength = dataBytes.length;
                                        int tail = 0 - negTail;
                                        int tailOr = tail | sameLength;
                                        byte otherByte = keyBytes[BitBlender.blend(tail, 2, tailOr, sameLength ^ tail ^ tailOr)];
                                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (otherByte | keyByte) * 2)
                                                - (byte) (otherByte ^ keyByte));
                                        innerState = -746753280;
                                        continue;
                                    }
                                case -1725904394:
                                    {
                                        // The trailing byte count is 0 to 3; below 1 the case
                                        // breaks out of the switch.
                                        tailCount = dataBytes.length % 4;
                                        long tailLong = tailCount;
                                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                            break;
                                        }
                                        innerState = -365117735;
                                        continue;
                                    }
                                case -1399959314:
                                    {
                                        int index3 = BitCombiner.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                        byte keyTop = (byte) keyBytes[index3];
                                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                        int offsetMinusOne = offset - 1;
                                        // For a word-aligned offset, index2 and index1 reduce to
                                        // offset+2 and offset+1, because offset | 0xfffffffd is -3
                                        // and offset | 0xfffffffe is -2.
                                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                                        int keyByte2 = keyBytes[index2] & 0xff;
                                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                                        int keyPartial = BitMerger.merge(keyShifted2, keyHigh, 1, -1 - keyShifted2 | -1 - keyHigh);
                                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                                        int keyByte1 = keyBytes[index1] & 0xff;
                                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                                        int keyPartial2 = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                                        int keyByte0 = keyBytes[offset] & 0xff;
                                        int keyWord = BitMerger.merge(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                                        byte dataTop = (byte) dataBytes[index3];
                                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                        int dataByte2 = dataBytes[index2] & 0xff;
                                        int dataPartial = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                                        int dataByte1 = dataBytes[index1] & 0xff;
                                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                                        int dataPartial2 = ~((~dataShifted1 | 0x3652d953 | dataPartial)
                                                - (dataShifted1 & 0x3652d953 | dataPartial));
                                        int dataByte0 = dataBytes[offset] & 0xff;
                                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte0)
                                                - (dataPartial2 & 0x557285b4 | dataByte0));
                                        double keyWordValue = keyWord;
                                        // Comparisons with NaN are false, so the shift count is 0
                                        // and keyWordShifted is keyWord.
                                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1
                                                : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                        int keyWordAdjusted = -1254002618 - (keyWordShifted & 2 | -1672003491 - keyWordShifted);
                                        // a + b - (a & b) * 2 equals a ^ b, so the result is the
                                        // adjusted key word XOR the data word, written back
                                        // little-endian.
                                        int result = keyWordAdjusted + dataWord - (keyWordAdjusted & dataWord) * 2;
                                        dataBytes[offset] = (byte) result;
                                        dataBytes[index1] = (byte) (result >>> 8);
                                        dataBytes[index2] = (byte) (result >>> 16);
                                        dataBytes[index3] = (byte) (result >>> 24);
                                        // Advances offset by 4, the same identity used in
                                        // PackageUtils.
                                        offset = (offset ^ 4) + (offset & 4) * 2;
                                        int dataLength = dataBytes.length;
                                        int negRemainder = 0 - dataBytes.length % 4;
                                        long offsetLong = offset;
                                        long wordLimit = IndexAdder.add(dataLength & 2 | IndexMasker.mask(negRemainder, dataLength),
                                                negRemainder * 3);
                                        int hasMore = (offsetLong < wordLimit ? -1 : offsetLong == wordLimit ? 0 : 1) >>> 31 & 1;
                                        innerState = hasMore != 0 ? -1605440657 : -365117735;
                                        if (hasMore != 0) {
                                            continue;
                                        }
                                        innerState = -169475207;
                                        continue;
                                    }
                                case -1135475043:
                                    {
                                        Charset charset = StandardCharsets.UTF_8;
                                        new String(encoded, charset).intern();
                                        // A null table throws NullPointerException here, before
                                        // any index is derived.
                                        table.getClass();
                                        // Only the low 32 bits of key go through the
                                        // multiply-and-mix chain; the high 32 bits are XORed
                                        // straight into base.
                                        long scaled = (key & 0xffffffffL) * 7109453100751455733L;
                                        long mixed = LongMixer.mix((scaled ^ scaled >>> 28) * -3808689974395783757L >>> 32);
                                        long next = LongMixer.mix(mixed);
                                        base = (int) (mixed >>> 32 & 0xffffL ^ key >>> 32 ^ next >>> 16 & ~0xffffL);
                                        // The first table character at base, after the XOR with
                                        // seed bits, is the string length. Characters are then
                                        // read from base + 1 through base + count; for example,
                                        // count 3 reads base + 1, base + 2 and base + 3.
                                        state = decodeChar(base, table, next);
                                        count = (int) (state >>> 32 & 0xffffL);
                                        chars = new char[count];
                                        position = 0;
                                        break decode;
                                    }
                                case 180635757:
                                    // encoded and encodedKey are array literals created on each
                                    // call, so changing them in place has no effect beyond this
                                    // call.
                                    dataBytes = encoded;
                                    keyBytes = encodedKey;
                                    offset = 0;
                                    innerState = -1605440657;
                                    continue;
                                case 511524454:
                                    {
                                        int writeLength = dataBytes.length;
                                        int negTail = 0 - tailIndex;
                                        int tail = 0 - negTail;
                                        int readLength = dataBytes.length;
                                        // All three indices reduce to length - tailIndex, and (k -
                                        // d) + 2 * (~k & d) equals k ^ d, so the tail byte is
                                        // XORed with the key byte at the same index.
                                        byte dataByte = dataBytes[(readLength | negTail) * 2 - (readLength ^ negTail)];
                                        int keyPosLength = dataBytes.length;
                                        byte keyByte = keyBytes[(keyPosLength ^ negTail) + (keyPosLength & negTail) * 2];
                                        dataBytes[(writeLength ^ tail) - (~writeLength & tail) * 2] = (byte) ((byte) ((byte) keyByte
                                                - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                                        tailCount = BitStepper.step(tailIndex, 3, ~tailIndex * 2, 1);
                                        long tailLong = tailIndex;
                                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                            break;
                                        }
                                        innerState = -365117735;
                                        continue;
                                    }
                                case 961838909:
                                    {
                                        int dataLength = dataBytes.length;
                                        int negTail = 0 - tailCount;
                                        double keyValue = (byte) keyBytes[(dataLength | negTail)
                                                - (~negTail & 0x9dab291 & dataLength) + ((negTail | 0x9dab291) & dataLength)];
                                        int keyPositive;
                                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                            keyPositive = 0;
                                        } else {
                                            keyPositive = 1;
                                        }
                                        if (keyPositive == 0) {
                                            innerState = 1093626513;
                                        }
                                        if (keyPositive != 0) {
                                            innerState = -746753280;
                                        }
                                        // tailIndex takes the remaining tail count, which later
                                        // steps use to address length - tailIndex.
                                        tailIndex = tailCount;
                                        continue;
                                    }
                                default:
                                    innerState = -365117735;
                                    continue;
                            }
                            // Reached only when a case breaks out of the switch.
                            innerState = -458924450;
                        }
                    }
                    // Returned once position reaches count; a count of 0 gives an empty string.
                    return new String(chars);
                }
                state = decodeChar(base + position + 1, table, state);
                // Bits 32 to 47 of the result hold the table character XORed with the mixed seed's
                // bits at the same place, which gives the decoded character; the whole long
                // becomes the next seed.
                chars[position] = (char) (int) (state >>> 32 & 0xffffL);
                position++;
            }
            step = 1505963550;
        }
    }

    /**
     * Reads row index / 8191 of table and a column equal to index modulo a value derived from
     * index by fixed masks. The character is shifted into bits 32 to 47 and XORed with the whole
     * seed after LongMixer.mix, so the low 32 bits are pure mixed seed.
     */
    public static long decodeChar(int index, String[] table, long seed) {
        long mixed = LongMixer.mix(seed);
        return (long) table[index / 8191]
                .charAt(index % (((~index | 0x98d7bdf0) & 0x9c24a204) + (0x24300204 & index | 0x2098080a) ^ 0xbcbcb5f1)) << 32
                ^ mixed;
    }
}
