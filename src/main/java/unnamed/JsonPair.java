/*
 * Holds a key/value pair of strings that can write itself into an org.json JSONObject, compare and
 * hash by both fields, and render itself as text. Each piece of text it uses is kept as a byte
 * array and turned into a UTF-8 string at run time by the static mixBytes and unmixBytes routines.
 * Those routines rewrite a data array in place against a key array at least as long as the data.
 * They work first in little-endian 4-byte words up to the last whole word, then byte by byte over
 * the one to three bytes left. The constructor runs the same word-then-tail pass inline, and the
 * caller must pass a non-null key while the value may be null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPair implements JsonWritable {
    /**
     * Must be non-null: the constructor rejects null through getClass, and hashCode calls hashCode
     * on it directly.
     */
    public final String key;
    /**
     * May be null; putInto writes a fallback string in its place and hashCode counts it as 0.
     */
    public final String value;

    /**
     * Before storing the fields, rewrites the 9-byte local array in place against the 9-byte mask,
     * interns the resulting UTF-8 string and discards it, so the fields themselves never depend on
     * that work.
     */
    public JsonPair(String key, String value) {
        int size = 9;
        byte[] encoded = new byte[size];
        encoded[0] = -58;
        encoded[1] = 47;
        encoded[2] = 76;
        encoded[3] = 67;
        encoded[4] = 4;
        encoded[5] = 24;
        encoded[6] = -50;
        encoded[7] = -97;
        encoded[8] = -84;
        byte[] mask = {-114, 119, 19, 57, 88, -122, -103, 11, -55};
        // Subtracting zero twice leaves size % 4, so for the 9-byte array the tail is 1 and the
        // whole-word part is 8 bytes.
        int sizeTail = 0 - (0 - size % 4);
        byte[] target = encoded;
        byte[] keyBytes = mask;
        int offset = 0;
        // whole 4-byte words
        if ((~sizeTail & size) - (~size & sizeTail) > 0) {
            // Entered only when size minus its tail is positive, that is when at least one whole
            // 4-byte word exists; here 9 - 1 = 8, so it is entered.
            while (true) {
                // With offset a multiple of 4, offset | 0xfffffffc equals -4, so this index is
                // offset + 3, the high byte of the current word.
                int index3 = offset - 1 - (offset | 0xfffffffc);
                byte keyByte3 = keyBytes[index3];
                // Either product term is zero depending on the sign bit of the byte, and the other
                // places the byte at bits 24 to 31, so a signed byte needs no masking here.
                int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                        + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                int keyByte2 = keyBytes[index2] & 0xff;
                // A byte masked to 0..255 never has bit 16 set, so the multiplier is always
                // 0x10000 and this is the byte shifted left by 16; the same pattern with 0x100
                // shifts by 8.
                int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                int keyUpper = ~((keyPart3 | (~keyPart2 | 0xb46b5cf6)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                int index1 = BitSum.sum(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                int keyByte1 = keyBytes[index1] & 0xff;
                int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                int keyByte0 = keyBytes[offset] & 0xff;
                // Adding and subtracting the common bits is an OR, so the key word is the OR of
                // the byte lanes, with byte 0 in the lowest bits.
                int keyWord = (keyPart1 + keyUpper - (keyPart1 & keyUpper) & ~keyByte0) + keyByte0;
                byte dataByte3 = target[index3];
                int dataByte2 = target[index2] & 0xff;
                int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                        + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                int dataUpper = ~((0xaf2f3113 | ~dataPart2 | dataPart3) - (dataPart2 & 0xaf2f3113 | dataPart3));
                int dataByte1 = target[index1] & 0xff;
                int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                int dataHigh = BitJoin.join(dataPart1, dataUpper, 1, -1 - dataPart1 | -1 - dataUpper);
                int dataWord = dataHigh - 1 - (~(target[offset] & 0xff) | dataHigh);
                double probe = keyWord;
                // Every comparison with NaN is false, so the ternary yields 1, and 1 >>> 31 is 0,
                // leaving the key word unshifted.
                int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                // XOR plus twice the AND equals the sum, so this adds the constant 0xe715d017 to
                // the key word, wrapping on overflow.
                int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                // A sum minus twice the AND equals XOR, so each data word is XORed with the offset
                // key word.
                int mixed = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                // Writes the result back little-endian into the same four positions it was read
                // from, which is what makes the pass in place.
                target[offset] = (byte) mixed;
                target[index1] = (byte) (mixed >>> 8);
                target[index2] = (byte) (mixed >>> 16);
                target[index3] = (byte) (mixed >>> 24);
                // Since offset is a multiple of 4, bit 2 handling amounts to offset + 4.
                offset = (offset ^ 4) + (offset & 4) * 2;
                int targetLength = target.length;
                int tailLength = WordTail.size(target.length);
                long next = offset;
                // 2(x & ~y) - (x ^ y) reduces to x - y, so the loop stops once offset reaches the
                // array length minus WordTail.size of that length.
                long limit = (targetLength & ~tailLength) * 2 - (targetLength ^ tailLength);
                if (next >= limit) {
                    break;
                }
            }
        }
        // trailing bytes past the last whole word
        int remaining = target.length % 4;
        // Runs for 1 to 3 leftover bytes; with 9 bytes one pass handles index 8.
        if (remaining >= 1) {
            int position;
            do {
                int targetLength = target.length;
                int back = 0 - (0 - remaining);
                // The index reduces to length minus remaining, the same position the tail step
                // works on.
                double probe = keyBytes[(targetLength & ~back) * 2 - (targetLength ^ back)];
                position = remaining;
                // comparisons with NaN are always false, so this branch never runs
                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                    int keyBack = 0 - position;
                    int keyIndex = IndexOffset.apply(targetLength & 2 | IndexBase.apply(keyBack, targetLength),
                            keyBack * 3);
                    byte first = keyBytes[keyIndex];
                    int forward = 0 - keyBack;
                    int combined = forward | targetLength;
                    byte second = keyBytes[IndexSelect.apply(forward, 2, combined, targetLength ^ forward ^ combined)];
                    keyBytes[keyIndex] = (byte) ((byte) (second ^ first) + (byte) ((byte) (second & first) * 2));
                }
                int negated = 0 - position;
                int inverted = ~negated;
                // Both this index and the write index below reduce to length minus position, so
                // each pass handles one byte counting down from the end toward the last whole
                // word.
                byte current = target[(targetLength | negated) - (inverted & 0xd8e528c6 & targetLength)
                        + ((negated | 0xd8e528c6) & targetLength)];
                // ~n XOR length plus twice the OR plus one reduces to length plus n, so the key
                // byte comes from the same position as the data byte.
                byte keyByte = keyBytes[(targetLength ^ inverted) + (targetLength | negated) * 2 + 1];
                // k - c + 2(~k & c) equals k XOR c, so the tail byte is XORed with its key byte;
                // the byte casts keep the arithmetic mod 256.
                target[(targetLength | negated) * 2 - (targetLength ^ negated)] = (byte) ((byte) (keyByte - current)
                        + (byte) ((byte) (~keyByte & current) * 2));
                // ~position + 2 * position is position - 1, and the loop stops after position 1,
                // so positions remaining down to 1 are each visited once.
                remaining = ~position + position * 2;
            } while (position >= 2);
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // getClass on a null key throws NullPointerException before any field is set.
        key.getClass();
        this.key = key;
        this.value = value;
    }

    /**
     * Rewrites data in place against key, which must have at least data.length entries because the
     * same indices are read from both arrays. Whole words are combined through BitMix.mix, and the
     * one to three tail bytes are XORed with the key bytes at the same positions; an array shorter
     * than 4 skips the word loop.
     */
    public static void mixBytes(byte[] data, byte[] key) {
        byte[] mask = key;
        byte[] target = data;
        int offset = 0;
        int length = data.length;
        // Equals data.length % 4; the test below is length minus this tail, so the word loop needs
        // at least four bytes.
        int dataTail = 0 - (0 - data.length % 4);
        // whole 4-byte words
        if ((length & ~dataTail) - (~length & dataTail) > 0) {
            while (true) {
                // Same high-byte index as offset + 3, given a multiple-of-4 offset.
                int index3 = offset - 1 - (offset | 0xfffffffc);
                byte keyByte3 = mask[index3];
                int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                        + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                int afterTwo = offset + 2;
                // Offset is a multiple of 4, so offset & 2 is 0 and this is offset + 2; the next
                // index works out to offset + 1 the same way.
                int index2 = afterTwo - (offset & 2);
                int keyByte2 = mask[index2] & 0xff;
                int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                int keyHigh = BitJoin.join(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                int index1 = afterTwo + (-1 - offset | 0xfffffffe);
                int keyByte1 = mask[index1] & 0xff;
                int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
                int keyByte0 = mask[offset] & 0xff;
                int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                byte dataByte3 = target[index3];
                int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                        + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                int dataByte2 = target[index2] & 0xff;
                int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                int dataByte1 = target[index1] & 0xff;
                int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                int dataByte0 = target[offset] & 0xff;
                double probe = keyWord;
                // No shift happens, for the same NaN reason as in the constructor, so shiftedKey
                // equals keyWord.
                int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                int dataTop = -659933419 - (dataPart3 & 2 | 1983400305 - dataPart3);
                int dataHigh = (~dataPart2 ^ dataTop) + (dataTop | dataPart2) * 2 + 1;
                int dataLow = (dataHigh ^ dataByte0) + (dataHigh & dataByte0) * 2;
                int dataWord = (dataPart1 | dataLow) - (0x8249843b & ~dataPart1 & dataLow)
                        + ((dataPart1 | 0x8249843b) & dataLow);
                int mixed = BitMix.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                target[offset] = (byte) mixed;
                target[index1] = (byte) (mixed >>> 8);
                target[index2] = (byte) (mixed >>> 16);
                target[index3] = (byte) (mixed >>> 24);
                // Advances to the next 4-byte word.
                offset = (offset ^ 4) + (offset & 4) * 2;
                int targetLength = target.length;
                int negatedTail = 0 - target.length % 4;
                long next = offset;
                // 2(x | y) - (x ^ y) is x + y, so the limit is length minus length % 4, e.g. 7
                // bytes give a limit of 4 and a single word.
                long limit = (targetLength | negatedTail) * 2 - (targetLength ^ negatedTail);
                if (next >= limit) {
                    break;
                }
            }
        }
        // trailing bytes past the last whole word
        int remaining = target.length % 4;
        if (remaining >= 1) {
            int position;
            do {
                int targetLength = target.length;
                int negated = 0 - remaining;
                // Reads a key byte only to feed the comparison below; the value has no effect on
                // the output.
                double probe = mask[IndexOffset.apply(targetLength & 2 | IndexBase.apply(negated, targetLength),
                        negated * 3)];
                position = remaining;
                // comparisons with NaN are always false, so this branch never runs
                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                    int keyBack = 0 - position;
                    int keyIndex = (targetLength | keyBack) * 2 - (targetLength ^ keyBack);
                    byte first = mask[keyIndex];
                    byte second = mask[(keyBack | targetLength) - (0x45569591 & ~keyBack & targetLength)
                            + ((keyBack | 0x45569591) & targetLength)];
                    mask[keyIndex] = (byte) ((byte) ((byte) (second ^ ~first) + (byte) (2 * (byte) (second | first)))
                            + 1);
                }
                int back = 0 - position;
                int forward = 0 - back;
                int combined = forward | targetLength;
                // This index reduces to length minus position, matching the write index after it.
                byte current = target[(forward ^ targetLength) - (~targetLength & forward) * 2];
                byte keyByte = mask[(back | targetLength) * 2 - (targetLength ^ back)];
                // ~k + 2(k | 1) gives k - 1 for odd k and k + 1 for even k, and the final XOR with
                // 1 restores k, so the byte becomes key XOR current. For k = 6, ~6 + 14 = 7, and 7
                // ^ 1 = 6.
                target[combined - forward * 2 + (targetLength ^ forward ^ combined)] = (byte) ((byte) ~keyByte
                        + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                // Steps position down by one, so the tail bytes are visited from the lowest
                // remaining index up to the last byte.
                remaining = ~position + position * 2;
            } while (position >= 2);
        }
    }

    /**
     * Rewrites data in place by XORing each little-endian 4-byte word with the matching key word,
     * then XORing each tail byte with the key byte at the same index. Because XOR undoes itself,
     * running it twice with the same key restores the data; key must be at least data.length long.
     */
    public static void unmixBytes(byte[] data, byte[] key) {
        byte[] mask = key;
        byte[] target = data;
        int offset = 0;
        int length = data.length;
        // The entry test below reduces to length plus this negated tail, the whole-word part, and
        // must be positive.
        int negatedTail = 0 - data.length % 4;
        // whole 4-byte words
        if ((length | negatedTail) - (0x3831aa16 & ~negatedTail & length)
                + ((negatedTail | 0x3831aa16) & length) > 0) {
            while (true) {
                // For a multiple-of-4 offset, -1 - offset | 0xfffffffc is -1, so this index is
                // offset + 3.
                int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                byte keyByte3 = mask[index3];
                int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                        + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                int alignment = offset & 2;
                int index2 = offset + 2 - alignment;
                int keyByte2 = mask[index2] & 0xff;
                int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
                // Offset & 1 is 0 for aligned offsets, so this is offset + 1.
                int index1 = offset + 1 - (offset & 1);
                int keyByte1 = mask[index1] & 0xff;
                int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                int keyHigh = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
                int keyByte0 = mask[offset] & 0xff;
                int keyWord = BitJoin.join(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                byte dataByte3 = target[index3];
                int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                        + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                int dataByte2 = target[index2] & 0xff;
                int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                int dataUpper = BitSum.sum(~dataPart3 & 0x622bed86 & dataPart2, dataPart2, dataPart3,
                        (dataPart3 | 0x622bed86) & dataPart2);
                int dataByte1 = target[index1] & 0xff;
                int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                int dataHigh = ~((dataUpper | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataUpper));
                int dataByte0 = target[offset] & 0xff;
                int dataWord = BitJoin.join(dataHigh, dataByte0, 1, -1 - dataHigh | -1 - dataByte0);
                double probe = keyWord;
                int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                // Sum minus twice the AND is XOR, so each data word is XORed with the unshifted
                // key word.
                int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                target[offset] = (byte) mixed;
                target[index1] = (byte) (mixed >>> 8);
                target[index2] = (byte) (mixed >>> 16);
                target[index3] = (byte) (mixed >>> 24);
                // With alignment 0 this is -11 + 15 + offset, that is offset + 4.
                offset = -11 - (-15 - offset | alignment);
                int targetLength = target.length;
                int tailLength = WordTail.size(target.length);
                long next = offset;
                long limit = (targetLength & ~tailLength) * 2 - (targetLength ^ tailLength);
                if (next >= limit) {
                    break;
                }
            }
        }
        // trailing bytes past the last whole word
        int remaining = target.length % 4;
        if (remaining >= 1) {
            int position;
            do {
                int targetLength = target.length;
                int negated = 0 - remaining;
                double probe = mask[(targetLength | negated) - (0x310b7971 & ~negated & targetLength)
                        + ((negated | 0x310b7971) & targetLength)];
                position = remaining;
                // comparisons with NaN are always false, so this branch never runs
                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                    int keyBack = 0 - position;
                    int keyIndex = (targetLength | keyBack) - (0xe14783f0 & ~keyBack & targetLength)
                            + ((keyBack | 0xe14783f0) & targetLength);
                    byte first = mask[keyIndex];
                    byte second = mask[(keyBack | targetLength) * 2 - (targetLength ^ keyBack)];
                    int negatedFirst = 0 - first;
                    int combined = negatedFirst | second;
                    mask[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negatedFirst))
                            + (byte) (second ^ negatedFirst ^ combined));
                }
                int back = 0 - position;
                int forward = 0 - back;
                // (x & ~y) - (~x & y) equals x - y, so this reads length minus position; the key
                // and write indices reduce to the same value.
                byte current = target[(targetLength & ~forward) - (~targetLength & forward)];
                byte keyByte = mask[(targetLength | back) - (0x9bfb9859 & ~back & targetLength)
                        + ((back | 0x9bfb9859) & targetLength)];
                // 2(k | c) - k - c equals k XOR c, written back at the same position.
                target[(targetLength | back) * 2 - (targetLength ^ back)] = (byte) ((byte) ((byte) (2
                        * (byte) (keyByte | current)) - keyByte) - current);
                // Equals position - 1 for positions 1 to 3: 3 gives 2 | 2 = 2, so 4 - 2 = 2, and 1
                // gives 4 | 0 = 4, so 4 - 4 = 0.
                remaining = 4 - (5 - position | position & 2);
            } while (position >= 2);
        }
    }

    /**
     * Writes key mapped to value into the given object after a NullPointerException check on it; a
     * null value is replaced by a fixed string decoded from bytes. A string is also decoded and
     * interned first, then discarded.
     */
    @Override
    public final void putInto(JSONObject object) throws JSONException {
        Charset charset = StandardCharsets.UTF_8;
        byte[] probe = {-51, -55, 50, -82};
        byte[] probeKey = {27, -60, -53, 126, -79, -13, 42, -80};
        mixBytes(probe, probeKey);
        new String(probe, charset).intern();
        object.getClass();
        String name = key;
        String content = value;
        JSONObject target = object;
        // Only a null value takes this path; an empty string is stored as is.
        if (content == null) {
            byte[] fallback = {-103, -14, -118, 47};
            mixBytes(fallback, new byte[]{83, -107, -112, -3, 67, -71, -40, -56});
            content = new String(fallback, charset).intern();
        }
        // JSONException from put is passed on to the caller.
        target.put(name, content);
    }

    /**
     * Equal only to another JsonPair whose key and value both match under Equality.areEqual; a
     * subclass cannot exist because the class is final.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonPair)) {
            return false;
        }
        JsonPair other = (JsonPair) o;
        if (!Equality.areEqual(key, other.key)) {
            return false;
        }
        return Equality.areEqual(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * key hash + value hash, with 0 for a null value; a key hashing to 2 and
        // a null value give 62.
        int result = key.hashCode() * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Joins five pieces: a prefix, the key, a separator, the value and a suffix. Each fixed piece
     * is decoded by unmixBytes from its own array and key, and a null value appears through string
     * concatenation.
     */
    @Override
    public final String toString() {
        byte[] prefix = {-63, -46, 59, 30, -11, -14, 41, -25, -29, -91, 111, 65, 74, 106, -41, -16, 66, 87, 111,
                -126, -88, -40, -72, 4, -27};
        byte[] prefixKey = {-110, -69, 85, 121, -103, -105, 96, -119, -128, -52, 11, 36, 36, 30, -1, -109, 42, 50,
                12, -23, -26, -71, -43, 97, -40};
        unmixBytes(prefix, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String head = new String(prefix, charset).intern();
        byte[] separator = {122, 61, -58, -51, 117, 101, -85};
        // The separator key length is derived from this result through the nibble packing below
        // and is not written as a literal.
        long mixed = LongMix.mix(5782621921543716864L, 5789955723329L, 6148914691236517136L, 6148914691236517205L);
        long chunk3 = mixed >>> 48 & 0xaaaaL;
        long chunk3Pairs = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long chunk3Nibbles = (chunk3Pairs >>> 2 | chunk3Pairs) & 0xf0f0f0fL;
        long chunk2 = mixed >>> 32 & 0xaaaaL;
        long chunk2Pairs = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long chunk2Nibbles = (chunk2Pairs >>> 2 | chunk2Pairs) & 0xf0f0f0fL;
        long chunk1 = mixed >>> 16 & 0xaaaaL;
        long chunk1Pairs = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long chunk1Nibbles = (chunk1Pairs >>> 2 | chunk1Pairs) & 0xf0f0f0fL;
        long chunk0 = mixed & 0xaaaaL;
        long chunk0Pairs = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long chunk0Nibbles = (chunk0Pairs >>> 2 | chunk0Pairs) & 0xf0f0f0fL;
        // Gathers the bits kept by the 0xaaaa masks from each 16-bit chunk into one int, chunk 0
        // in the lowest byte.
        int packed = (int) (((chunk0Nibbles >>> 4 | chunk0Nibbles) & 0xff00ffL)
                + (((chunk1Nibbles >>> 4 | chunk1Nibbles) & 0xff00ffL) << 8
                | (((chunk2Nibbles >>> 4 | chunk2Nibbles) & 0xff00ffL) << 16
                | ((chunk3Nibbles >>> 4 | chunk3Nibbles) & 0xff00ffL) << 24)));
        // Addition binds tighter than XOR, so the constant is XORed with 0x2840103 + (packed &
        // 0x444852c6); only the first eight entries are filled, which covers the 7-byte separator.
        byte[] separatorKey = new byte[0x46cc53cf ^ 0x2840103 + (packed & 0x444852c6)];
        separatorKey[0] = 86;
        separatorKey[1] = 29;
        separatorKey[2] = -81;
        separatorKey[3] = -93;
        separatorKey[4] = 19;
        separatorKey[5] = 10;
        separatorKey[6] = -106;
        separatorKey[7] = -68;
        unmixBytes(separator, separatorKey);
        String middle = new String(separator, charset).intern();
        byte[] suffix = {107};
        unmixBytes(suffix, new byte[]{66, 51, -56, 12, -101, -108, 9, 117});
        String tail = new String(suffix, charset).intern();
        // The key and value are inserted raw, with no escaping.
        return head + this.key + middle + value + tail;
    }
}
