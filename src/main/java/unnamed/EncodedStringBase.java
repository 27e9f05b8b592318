/*
 * Rebuilds byte strings from literal arrays and per-string keys, converts them to UTF-8 Strings
 * and interns them, and keeps a RaspBroadcaster supplied at construction. The static initializer
 * decodes a ten-byte array once when the class loads, and the constructor decodes two more arrays
 * each time an instance is built. Two helpers do the byte work: xorBytes XORs an array with a key
 * byte by byte, and cipherBlocks walks an array four bytes at a time, combining each word with the
 * matching key word, then XORs the one to three trailing bytes on their own. Both block walks run
 * inside a loop driven by one int state, which is remapped to a switch selector on every pass, so
 * the order of steps follows from the state value each case assigns.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Subclasses inherit isReady, which always reports true, and the config field.
 */
public abstract class EncodedStringBase extends AbstractBlockCodec {
    /**
     * The Config.
     */
    public final RaspBroadcaster config;

    // Decodes an embedded string when the class is loaded; the result is only interned.
    static {
        // Payload bytes, decoded in place; this same array later becomes the interned string.
        byte[] encoded = new byte[10];
        encoded[0] = 49;
        encoded[1] = -122;
        encoded[2] = -9;
        encoded[3] = 102;
        encoded[4] = -125;
        encoded[5] = 120;
        encoded[6] = 20;
        encoded[7] = 0;
        encoded[8] = -85;
        encoded[9] = 88;
        // The key must be as long as the payload, because the block walk reads key and payload at
        // the same offsets.
        byte[] key = new byte[10];
        key[0] = -76;
        key[1] = 6;
        // The mixer result is used only to build the index of one key slot further down.
        long mixed = LongBitMixer.mix(6076763272206352384L, 89133460767040L, 0x5555555555555510L,
                6148914691236517205L);
        // Gather the odd bits of each 16-bit chunk into one byte
        long chunk3 = mixed >>> 48 & 0xaaaaL;
        long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long chunk2 = mixed >>> 32 & 0xaaaaL;
        long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long chunk1 = mixed >>> 16 & 0xaaaaL;
        long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long chunk0 = mixed & 0xaaaaL;
        long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // Each chunk's eight gathered bits go into their own byte lane, at shifts 0, 8, 16 and 24,
        // so the lanes never overlap.
        int oddBits = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
        // This key slot is chosen by an expression on oddBits rather than by a literal index.
        key[0xdd53d2bb ^ 0x10439221 - ~(oddBits & 0xcd104098) - 1] = 29;
        key[3] = -90;
        key[4] = 74;
        key[5] = 7;
        key[6] = -14;
        key[7] = 11;
        key[8] = -60;
        key[9] = 54;
        // Loop registers: the setup step points block and blockKey at encoded and key, offset
        // steps through whole words, and tail and tailIndex count the leftover bytes.
        byte[] blockKey = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] block = null;
        // Flattened state machine: each state performs one step of the block decode
        decode:
        while (true) {
            // Equals state << 24: the first product supplies the result when bit 24 is set, and
            // the second supplies it otherwise.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int selector = -1171264002 - (combined & 2 | -130029571 - combined);
            // Fallback value set before the switch; it holds unless the chosen case assigns state
            // or leaves the loop.
            state = -1216566512;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = block.length;
                        int negTail = 0 - tail;
                        double sign = blockKey[IndexCombiner.combine(length & 2 | PairBlender.blend(negTail, length),
                                negTail * 3)];
                        // Any comparison with NaN is false, so the ternary always yields 1 and the
                        // else branch always runs.
                        if ((sign < Double.NaN ? -1 : sign == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    // Setup step: the walk then works on the payload and key arrays themselves, so
                    // every change lands in encoded and key.
                    block = encoded;
                    blockKey = key;
                    offset = 0;
                    state = -1515449616;
                    continue;
                case -497756741:
                    {
                        int length = block.length;
                        int negIndex = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so target is length - tailIndex; the
                        // index for other reduces to the same slot, so both reads get the same
                        // byte.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = blockKey[target];
                        int sameLength = block.length;
                        byte other = blockKey[(negIndex | sameLength) - (0x45569591 & ~negIndex & sameLength)
                                + ((negIndex | 0x45569591) & sameLength)];
                        // With other equal to current, x ^ ~x is -1, so the sum comes to 2 * x
                        // cast to byte: a key byte of 5 becomes 10.
                        blockKey[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current)))
                                + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // offset is always a multiple of four here, so these expressions give
                        // offset + 3, offset + 2 and offset + 1; for offset 4 that is 7, 6 and 5.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = blockKey[index3];
                        // Same shift-by-24 identity as the dispatcher: the signed top byte ends up
                        // in bits 24 to 31.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = blockKey[index2] & 0xff;
                        // keyByte2 is below 256, so bit 16 of its complement is set and this
                        // equals keyByte2 << 16; the byte1 form gives << 8 the same way.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = WordMixer.mix(keyByte2Shifted, keyTopShifted, 1,
                                -1 - keyByte2Shifted | -1 - keyTopShifted);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = blockKey[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        int keyByte0 = blockKey[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataTop = block[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = block[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = block[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = block[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so keyShifted equals
                        // keyWord.
                        int keyShifted = keyWord
                                << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int withByte2 = (partial ^ ~dataByte2Shifted) + (partial | dataByte2Shifted) * 2 + 1;
                        int withByte0 = (withByte2 ^ dataByte0) + (withByte2 & dataByte0) * 2;
                        int dataWord = (withByte0 | dataByte1Shifted) - (0x8249843b & ~dataByte1Shifted & withByte0)
                                + ((dataByte1Shifted | 0x8249843b) & withByte0);
                        int result = TripleMixer.mix(keyShifted | dataWord, keyShifted, dataWord);
                        // The word is written back little-endian, with the low byte at offset and
                        // the high byte at offset + 3.
                        block[offset] = (byte) result;
                        block[index1] = (byte) (result >>> 8);
                        block[index2] = (byte) (result >>> 16);
                        block[index3] = (byte) (result >>> 24);
                        // x ^ 4 plus twice x & 4 equals x + 4, so this moves on by one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = block.length;
                        int negRemainder = 0 - block.length % 4;
                        long position = offset;
                        // By the same identity, limit is length - length % 4; for the ten-byte
                        // payload that is 8, so the words at offsets 0 and 4 are processed and
                        // bytes 8 and 9 are left for the tail steps.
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
                        // Number of bytes left over after the whole words: 2 for the ten-byte
                        // payload, 0 when the length is a multiple of four.
                        tail = block.length % 4;
                        long remainder = tail;
                        int belowOne = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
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
                        // The interned string is not stored, so this affects only the string pool;
                        // the labelled break is the one way out of the loop.
                        new String(encoded, charset).intern();
                        break decode;
                    }
                case 1879000533:
                    {
                        int length = block.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int merged = index | length;
                        int length2 = block.length;
                        // (i ^ n) - 2 * (~n & i) reduces to n - i, so with length 10 and tailIndex
                        // 2 this reads byte 8; the key index and the write index below reduce to
                        // the same slot.
                        byte current = block[(index ^ length2) - (~length2 & index) * 2];
                        int length3 = block.length;
                        byte keyByte = blockKey[(negIndex | length3) * 2 - (length3 ^ negIndex)];
                        // ~k + 2 * (k | 1) equals k ^ 1, and the trailing ^ 1 cancels it, so the
                        // tail byte is just XORed with the key byte at the same index.
                        block[merged - index * 2 + (length ^ index ^ merged)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) (keyByte | 1) * 2) ^ current ^ 1);
                        // ~t + 2 * t is t - 1, so once this is copied into tailIndex the next tail
                        // byte is targeted, for example 9 after 8.
                        tail = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector without a case falls back to a fixed state and goes round
                    // again.
                    state = 935800592;
                    continue;
            }
            // Every case that breaks instead of continuing ends up here, and this overrides
            // whatever state that case set.
            state = -1058029970;
        }
    }

    /**
     * Instantiates a new encoded string base.
     *
     * @param ctx    the context
     * @param config the config
     */
    public EncodedStringBase(Context2 ctx, final RaspBroadcaster config) {
        super(ctx);

        // Six bytes, one of them at an index computed below, which are then XORed with an
        // eight-byte key; only the first six key bytes are used.
        final byte[] first = new byte[6];
        first[0] = -22;
        long mixed = LongBitMixer.mix(6126021393130717184L, 1461379679297L, 0x5555555555555510L,
                6148914691236517205L);
        // Gather the odd bits of each 16-bit chunk into one byte
        long chunk3 = mixed >>> 48 & 0xaaaaL;
        long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
        long chunk2 = mixed >>> 32 & 0xaaaaL;
        long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long chunk1 = mixed >>> 16 & 0xaaaaL;
        long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long chunk0 = mixed & 0xaaaaL;
        long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        int oddBits = (int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))));
        // The slot index comes from the bit-gathered value, not from a literal.
        first[((oddBits | 0xfa65a39d) + 0x159a5ef9) ^ 0x159a5ef7] = -78;
        first[2] = 115;
        first[3] = 57;
        first[4] = -52;
        first[5] = -82;
        // Decodes first in place; the key array is built fresh for this call.
        xorBytes(first, new byte[] {-122, -35, 20, 94, -87, -36, 30, 4});
        Charset charset = StandardCharsets.UTF_8;
        // Only the string pool sees the result, because the String is not kept.
        new String(first, charset).intern();
        final byte[] second = new byte[8];
        second[0] = -67;
        second[1] = -120;
        second[2] = 44;
        // SlotSelector supplies the index of this slot.
        second[SlotSelector.select(-1, 3)] = -52;
        second[4] = -16;
        second[5] = 64;
        second[6] = -125;
        second[7] = 26;
        // The key has the same length as second, so every byte is covered.
        xorBytes(second, new byte[] {-49, -19, 77, -81, -124, 41, -20, 116});
        new String(second, charset).intern();
        // config is set only after both strings are built.
        this.config = config;
    }

    /**
     * xor bytes using generated byte[] key
     *
     * @param array byte[]
     * @param key   byte[]
     */
    public static void xorBytes(byte[] array, byte[] key) {
        // Only an empty array returns here; for any other array the key must be at least as long,
        // or the loop throws ArrayIndexOutOfBoundsException.
        if (array.length <= 0) {
            return;
        }
        int i = 0;
        do {
            double sign = key[i];
            // A NaN comparison is never true, so the key is never changed and each byte becomes
            // key[i] ^ array[i], for example 0x0F ^ 0x05 = 0x0A.
            if ((sign < Double.NaN ? -1 : sign == Double.NaN ? 0 : 1) <= -1) {
                key[i] = (byte) (key[i] * 2);
            }
            array[i] = (byte) (key[i] ^ array[i]);
            i++;
        } while (i < array.length);
    }

    /**
     * Transforms the array in place, four bytes at a time, using the key.
     *
     * @param array byte[]
     * @param key   byte[]
     */
    public static void cipherBlocks(byte[] array, byte[] key) {
        // source is the caller's array; the setup step makes block refer to it, so the caller sees
        // every write.
        byte[] source = array;
        byte[] blockKey = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] block = null;
        // Flattened state machine: each state performs one step of the block transform
        while (true) {
            // Equals state << 24, by the same identity as in the static initializer.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = WordMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int selector = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Fallback state kept by any case that does not assign state itself.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = block.length;
                        int index = 0 - (0 - tail);
                        // (l & ~i) * 2 - (l ^ i) equals l - i, so this reads the key byte at
                        // length - tail.
                        double sign = blockKey[(length & ~index) * 2 - (length ^ index)];
                        int positive;
                        // The NaN comparison yields 1, so positive is always 1 and state becomes
                        // the value of nextState.
                        if ((sign < Double.NaN ? -1 : sign == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // As in the static walk, these indices are offset + 3, offset + 2 and
                        // offset + 1, because offset moves only in steps of four.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = blockKey[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = blockKey[index2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((0xb46b5cf6 | ~keyByte2Shifted | keyTopShifted)
                                - (keyByte2Shifted & 0xb46b5cf6 | keyTopShifted));
                        int index1 = MaskedOffset.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = blockKey[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = blockKey[offset] & 0xff;
                        // (~k0 & X) + k0 equals k0 | X, where X is keyByte1Shifted | keyHigh by
                        // the a + b - (a & b) identity.
                        int keyWord = (~keyByte0 & keyByte1Shifted + keyHigh - (keyByte1Shifted & keyHigh)) + keyByte0;
                        byte dataTop = block[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = block[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopShifted | (~dataByte2Shifted | 0xaf2f3113))
                                - (dataByte2Shifted & 0xaf2f3113 | dataTopShifted));
                        int dataByte1 = block[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = WordMixer.mix(dataByte1Shifted, dataHigh, 1, -1 - dataByte1Shifted | -1 - dataHigh);
                        // dataUpper - 1 - (~d0 | dataUpper) reduces to dataUpper | d0, which adds
                        // the low data byte.
                        int dataWord = dataUpper - 1 - (~(block[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        int keyShifted = keyWord
                                << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + 2 * (x & c) equals x + c, so salted is the key word plus a
                        // fixed constant, wrapping on overflow.
                        int salted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // s + d - 2 * (s & d) equals s ^ d, so each data word is XORed with its
                        // salted key word.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        block[offset] = (byte) result;
                        block[index1] = (byte) (result >>> 8);
                        block[index2] = (byte) (result >>> 16);
                        block[index3] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = block.length;
                        int adjustment = TailLength.compute(block.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the word loop stops at length
                        // minus the value TailLength returns.
                        long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Number of trailing bytes after the whole words, 0 to 3.
                        tail = block.length % 4;
                        long remainder = tail;
                        int belowOne = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = block.length;
                        int negIndex = 0 - tailIndex;
                        int target = IndexCombiner.combine(length & 2 | PairBlender.blend(negIndex, length), negIndex * 3);
                        byte current = blockKey[target];
                        int sameLength = block.length;
                        int index = 0 - negIndex;
                        int combined = index | sameLength;
                        byte other = blockKey[ShiftedIndex.compute(index, 2, combined, sameLength ^ index ^ combined)];
                        // (o ^ c) + 2 * (o & c) equals o + c, so the key slot takes the
                        // byte-wrapped sum of two key bytes.
                        blockKey[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // This is the method's only return.
                    return;
                case 975213712:
                    {
                        int length = block.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = block.length;
                        int inverted = ~negIndex;
                        // By the a + b identity, both the read index and the write index equal
                        // length - tailIndex.
                        byte current = block[(length1 | negIndex) - (0xd8e528c6 & inverted & length1)
                                + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = block.length;
                        byte keyByte = blockKey[(length2 ^ inverted) + (length2 | negIndex) * 2 + 1];
                        // (k - c) + 2 * (~k & c) equals k ^ c, so the tail byte is XORed with the
                        // key byte at the same index, as in the static walk.
                        block[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // tail becomes tailIndex - 1, so the next tail step moves one byte toward
                        // the end of the array.
                        tail = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = array.length;
                        int remainder = 0 - (0 - array.length % 4);
                        // (l & ~r) - (~l & r) equals l - r, so this tests whether the array holds
                        // any whole word; a three-byte array gives 0 and takes the first branch.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Setup step: from here the walk reads the caller's key and writes the
                        // caller's array directly.
                        blockKey = key;
                        block = source;
                        offset = 0;
                        continue;
                    }
                default:
                    // An unmatched selector goes round again using the fallback state set before
                    // the switch.
                    continue;
            }
            // Every case that breaks out of the switch lands here, and this value replaces
            // whatever state that case set.
            state = -1138188205;
        }
    }

    @Override
    public final boolean isReady() {
        // Always reports readiness, with no check on config or on the decode work.
        return true;
    }
}
