/*
 * Exception types that report running out of space or a file problem, built on IOException so
 * callers can catch them with other I/O errors. Each constructor builds its message in a different
 * way: a fixed sentence with an optional detail and cause, a path pair with a reason, a
 * locale-formatted pattern, or plain text. The int constructor fills two 39-byte arrays, runs them
 * through a loop driven by a state value, and then reads the result as UTF-8 text with the int
 * appended. The helpers it calls (LongBlend, IntBlend, WordBlend and the others) are not shown
 * here.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

public class OutOfSpaceException extends IOException {

    /**
     * The message comes entirely from buildMessage. The same int feeds the index and byte
     * arithmetic there and is also appended as the decimal tail of the text.
     */
    public OutOfSpaceException(int i) {
        super(buildMessage(i));
    }

    // Decodes the obfuscated message text and appends the given value to it.
    private static String buildMessage(int i) {
        // All 39 bytes are set before the loop. Most are literals, but message[1], message[3] and
        // message[12] go to indices computed from i. This array is later changed in place through
        // dataBuf, so the constant bytes are not the final text.
        byte[] message = new byte[39];
        message[0] = 69;
        // flipped is ~i. Mask expressions below combine i and flipped, so each index or seed
        // depends on both.
        int flipped = ~i;
        // The index expression must land in 0..38, or the store throws
        // ArrayIndexOutOfBoundsException before any text is built.
        message[((0x8157d68 | flipped) & 0x9c313380) + (0x94600284 & i | 0xc08805) ^ 0x9cf1bb84] = 0;
        long flippedLong = flipped;
        // Each byte of flippedLong is spread so that its 8 bits land on the even bit positions of
        // a 16-bit lane. The steps are: multiply by 0x0101010101010101, keep one bit per byte with
        // the diagonal mask, multiply by 0x0102040810204081, then shift by 49 and mask with
        // 0x5555. For example, byte 3 (binary 11) becomes 5 (binary 0101). The four lanes sit at
        // bits 0, 16, 32 and 48.
        long mixed = LongBlend.blend(6148539391267569664L, 22351094812752L,
                ((((flippedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((flippedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((flippedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flippedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // This is the reverse of the spread. It keeps the odd bits of one 16-bit lane (0xaaaa),
        // moves them down one place, and squeezes them through the pair, nibble and byte masks
        // into a single byte. For example, lane 0b1010 gives odd bits 1 and 1, so the result is 3.
        long mixedHi = mixed >>> 48 & 0xaaaaL;
        long mixedHiPairs = (mixedHi >>> 2 | mixedHi >>> 1) & 0x33333333L;
        long mixedHiNibbles = (mixedHiPairs >>> 2 | mixedHiPairs) & 0xf0f0f0fL;
        long mixedMidHi = mixed >>> 32 & 0xaaaaL;
        long mixedMidHiPairs = (mixedMidHi >>> 2 | mixedMidHi >>> 1) & 0x33333333L;
        long mixedMidHiNibbles = (mixedMidHiPairs >>> 2 | mixedMidHiPairs) & 0xf0f0f0fL;
        long mixedMidLo = mixed >>> 16 & 0xaaaaL;
        long mixedMidLoPairs = (mixedMidLo >>> 2 | mixedMidLo >>> 1) & 0x33333333L;
        long mixedMidLoNibbles = (mixedMidLoPairs >>> 2 | mixedMidLoPairs) & 0xf0f0f0fL;
        long mixedLo = mixed & 0xaaaaL;
        long mixedLoPairs = (mixedLo >>> 2 | mixedLo >>> 1) & 0x33333333L;
        long mixedLoNibbles = (mixedLoPairs >>> 2 | mixedLoPairs) & 0xf0f0f0fL;
        // The four compacted lane bytes are repacked into an int at bits 0, 8, 16 and 24. The int
        // is widened back to long, but the later code only reads bits 0..31 through >>> and 0xff
        // masks.
        long mixedPacked = (int) ((mixedLoNibbles >>> 4 | mixedLoNibbles) & 0xff00ffL
                | (((mixedMidLoNibbles >>> 4 | mixedMidLoNibbles) & 0xff00ffL) << 8
                | (((mixedMidHiNibbles >>> 4 | mixedMidHiNibbles) & 0xff00ffL) << 16)
                + (((mixedHiNibbles >>> 4 | mixedHiNibbles) & 0xff00ffL) << 24)));
        // mixedPacked is spread into lanes again and a constant is added. Because the constant
        // also has bits in the odd positions, carries from the addition reach the odd bits that
        // the compaction below reads.
        long biased = ((((mixedPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((mixedPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixedPacked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((mixedPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4685155677453225984L;
        long biasedHi = biased >>> 48 & 0xaaaaL;
        long biasedHiPairs = (biasedHi >>> 2 | biasedHi >>> 1) & 0x33333333L;
        long biasedHiNibbles = (biasedHiPairs >>> 2 | biasedHiPairs) & 0xf0f0f0fL;
        long biasedMidHi = biased >>> 32 & 0xaaaaL;
        long biasedMidHiPairs = (biasedMidHi >>> 2 | biasedMidHi >>> 1) & 0x33333333L;
        long biasedMidHiNibbles = (biasedMidHiPairs >>> 2 | biasedMidHiPairs) & 0xf0f0f0fL;
        long biasedMidLo = biased >>> 16 & 0xaaaaL;
        long biasedMidLoPairs = (biasedMidLo >>> 2 | biasedMidLo >>> 1) & 0x33333333L;
        long biasedMidLoNibbles = (biasedMidLoPairs >>> 2 | biasedMidLoPairs) & 0xf0f0f0fL;
        long biasedLo = biased & 0xaaaaL;
        long biasedLoPairs = (biasedLo >>> 2 | biasedLo >>> 1) & 0x33333333L;
        long biasedLoNibbles = (biasedLoPairs >>> 2 | biasedLoPairs) & 0xf0f0f0fL;
        // biasedPacked is the odd-bit readout of the biased spread, packed one byte per lane into
        // an int.
        int biasedPacked = (int) (((biasedLoNibbles >>> 4 | biasedLoNibbles) & 0xff00ffL)
                + ((((biasedMidLoNibbles >>> 4 | biasedMidLoNibbles) & 0xff00ffL) << 8)
                + (((biasedMidHiNibbles >>> 4 | biasedMidHiNibbles) & 0xff00ffL) << 16
                | ((biasedHiNibbles >>> 4 | biasedHiNibbles) & 0xff00ffL) << 24)));
        // i itself is now spread lane by lane. spreadLo through spreadHi are kept because later
        // seeds reuse them.
        long input = i;
        long spreadLo = ((input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadMidLo = (((input >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long spreadMidHi = (((input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadHi = (((input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The four lanes occupy separate 16-bit ranges, so adding them is the same as OR-ing them.
        // Only the final constant can carry between lanes.
        long inputBiased = spreadHi + (spreadMidHi + (spreadMidLo + spreadLo)) + 281544837055488L;
        long inputBiasedHi = inputBiased >>> 48 & 0xaaaaL;
        long inputBiasedHiPairs = (inputBiasedHi >>> 2 | inputBiasedHi >>> 1) & 0x33333333L;
        long inputBiasedHiNibbles = (inputBiasedHiPairs >>> 2 | inputBiasedHiPairs) & 0xf0f0f0fL;
        long inputBiasedMidHi = inputBiased >>> 32 & 0xaaaaL;
        long inputBiasedMidHiPairs = (inputBiasedMidHi >>> 2 | inputBiasedMidHi >>> 1) & 0x33333333L;
        long inputBiasedMidHiNibbles = (inputBiasedMidHiPairs >>> 2 | inputBiasedMidHiPairs) & 0xf0f0f0fL;
        long inputBiasedMidLo = inputBiased >>> 16 & 0xaaaaL;
        long inputBiasedMidLoPairs = (inputBiasedMidLo >>> 2 | inputBiasedMidLo >>> 1) & 0x33333333L;
        long inputBiasedMidLoNibbles = (inputBiasedMidLoPairs >>> 2 | inputBiasedMidLoPairs) & 0xf0f0f0fL;
        long inputBiasedLo = inputBiased & 0xaaaaL;
        long inputBiasedLoPairs = (inputBiasedLo >>> 2 | inputBiasedLo >>> 1) & 0x33333333L;
        long inputBiasedLoNibbles = (inputBiasedLoPairs >>> 2 | inputBiasedLoPairs) & 0xf0f0f0fL;
        long inputPacked = (int) (((inputBiasedLoNibbles >>> 4 | inputBiasedLoNibbles) & 0xff00ffL)
                + ((((inputBiasedMidLoNibbles >>> 4 | inputBiasedMidLoNibbles) & 0xff00ffL) << 8)
                + ((((inputBiasedMidHiNibbles >>> 4 | inputBiasedMidHiNibbles) & 0xff00ffL) << 16)
                + (((inputBiasedHiNibbles >>> 4 | inputBiasedHiNibbles) & 0xff00ffL) << 24))));
        // inputPacked goes through one more spread-add-compact round. Its packed odd bits are
        // added to biasedPacked in the store to message[2].
        long rebiased = ((((inputPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((inputPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((inputPacked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((inputPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6171432759233714581L;
        long rebiasedHi = rebiased >>> 48 & 0xaaaaL;
        long rebiasedHiPairs = (rebiasedHi >>> 2 | rebiasedHi >>> 1) & 0x33333333L;
        long rebiasedHiNibbles = (rebiasedHiPairs >>> 2 | rebiasedHiPairs) & 0xf0f0f0fL;
        long rebiasedMidHi = rebiased >>> 32 & 0xaaaaL;
        long rebiasedMidHiPairs = (rebiasedMidHi >>> 2 | rebiasedMidHi >>> 1) & 0x33333333L;
        long rebiasedMidHiNibbles = (rebiasedMidHiPairs >>> 2 | rebiasedMidHiPairs) & 0xf0f0f0fL;
        long rebiasedMidLo = rebiased >>> 16 & 0xaaaaL;
        long rebiasedMidLoPairs = (rebiasedMidLo >>> 2 | rebiasedMidLo >>> 1) & 0x33333333L;
        long rebiasedMidLoNibbles = (rebiasedMidLoPairs >>> 2 | rebiasedMidLoPairs) & 0xf0f0f0fL;
        long rebiasedLo = rebiased & 0xaaaaL;
        long rebiasedLoPairs = (rebiasedLo >>> 2 | rebiasedLo >>> 1) & 0x33333333L;
        long rebiasedLoNibbles = (rebiasedLoPairs >>> 2 | rebiasedLoPairs) & 0xf0f0f0fL;
        // Only the low 8 bits of the sum XOR the constant survive the byte cast.
        message[2] = (byte) (biasedPacked + (int) (((rebiasedLoNibbles >>> 4 | rebiasedLoNibbles) & 0xff00ffL)
                + ((((rebiasedMidLoNibbles >>> 4 | rebiasedMidLoNibbles) & 0xff00ffL) << 8)
                + (((rebiasedMidHiNibbles >>> 4 | rebiasedMidHiNibbles) & 0xff00ffL) << 16
                | ((rebiasedHiNibbles >>> 4 | rebiasedHiNibbles) & 0xff00ffL) << 24))) ^ 0x60d15e5a);
        int flippedMask = (0x10267d9b | flipped) & 0x28825400;
        // spreadLower holds the three lower lanes of i's spread. Since they don't overlap, + and |
        // give the same value here.
        long spreadLower = spreadMidHi + (spreadMidLo | spreadLo);
        long lowerBiased = spreadLower + spreadHi + 306315147771641856L;
        long lowerBiasedHi = lowerBiased >>> 48 & 0xaaaaL;
        long lowerBiasedHiPairs = (lowerBiasedHi >>> 2 | lowerBiasedHi >>> 1) & 0x33333333L;
        long lowerBiasedHiNibbles = (lowerBiasedHiPairs >>> 2 | lowerBiasedHiPairs) & 0xf0f0f0fL;
        long lowerBiasedMidHi = lowerBiased >>> 32 & 0xaaaaL;
        long lowerBiasedMidHiPairs = (lowerBiasedMidHi >>> 2 | lowerBiasedMidHi >>> 1) & 0x33333333L;
        long lowerBiasedMidHiNibbles = (lowerBiasedMidHiPairs >>> 2 | lowerBiasedMidHiPairs) & 0xf0f0f0fL;
        long lowerBiasedMidLo = lowerBiased >>> 16 & 0xaaaaL;
        long lowerBiasedMidLoPairs = (lowerBiasedMidLo >>> 2 | lowerBiasedMidLo >>> 1) & 0x33333333L;
        long lowerBiasedMidLoNibbles = (lowerBiasedMidLoPairs >>> 2 | lowerBiasedMidLoPairs) & 0xf0f0f0fL;
        long lowerBiasedLo = lowerBiased & 0xaaaaL;
        long lowerBiasedLoPairs = (lowerBiasedLo >>> 2 | lowerBiasedLo >>> 1) & 0x33333333L;
        long lowerBiasedLoNibbles = (lowerBiasedLoPairs >>> 2 | lowerBiasedLoPairs) & 0xf0f0f0fL;
        // indexSeed mixes flippedMask with the packed readout and sets the bits of 0x12801. It
        // then drives the index used for the store of 119 below.
        long indexSeed = flippedMask + ((int) (((lowerBiasedLoNibbles >>> 4 | lowerBiasedLoNibbles) & 0xff00ffL)
                + (((lowerBiasedMidLoNibbles >>> 4 | lowerBiasedMidLoNibbles) & 0xff00ffL) << 8
                | (((lowerBiasedMidHiNibbles >>> 4 | lowerBiasedMidHiNibbles) & 0xff00ffL) << 16
                | ((lowerBiasedHiNibbles >>> 4 | lowerBiasedHiNibbles) & 0xff00ffL) << 24))) | 0x12801);
        long indexSpread = 306315165237772292L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This readout keeps the even bits (0x5555) rather than the odd ones. That is why the
        // first step ORs with a shift of 1 and 0, not 2 and 1.
        long indexSpreadHi = indexSpread >>> 48 & 0x5555L;
        long indexSpreadHiPairs = (indexSpreadHi >>> 1 | indexSpreadHi) & 0x33333333L;
        long indexSpreadHiNibbles = (indexSpreadHiPairs >>> 2 | indexSpreadHiPairs) & 0xf0f0f0fL;
        long indexSpreadMidHi = indexSpread >>> 32 & 0x5555L;
        long indexSpreadMidHiPairs = (indexSpreadMidHi >>> 1 | indexSpreadMidHi) & 0x33333333L;
        long indexSpreadMidHiNibbles = (indexSpreadMidHiPairs >>> 2 | indexSpreadMidHiPairs) & 0xf0f0f0fL;
        long indexSpreadMidLo = indexSpread >>> 16 & 0x5555L;
        long indexSpreadMidLoPairs = (indexSpreadMidLo >>> 1 | indexSpreadMidLo) & 0x33333333L;
        long indexSpreadMidLoNibbles = (indexSpreadMidLoPairs >>> 2 | indexSpreadMidLoPairs) & 0xf0f0f0fL;
        long indexSpreadLo = indexSpread & 0x5555L;
        long indexSpreadLoPairs = (indexSpreadLo >>> 1 | indexSpreadLo) & 0x33333333L;
        long indexSpreadLoNibbles = (indexSpreadLoPairs >>> 2 | indexSpreadLoPairs) & 0xf0f0f0fL;
        // The target index comes from the even-bit compaction of indexSpread, packed into an int.
        // It must fall within 0..38 like the other computed indices.
        message[(int) ((indexSpreadLoNibbles >>> 4 | indexSpreadLoNibbles) & 0xff00ffL
                | (((indexSpreadMidLoNibbles >>> 4 | indexSpreadMidLoNibbles) & 0xff00ffL) << 8
                | (((indexSpreadMidHiNibbles >>> 4 | indexSpreadMidHiNibbles) & 0xff00ffL) << 16)
                + (((indexSpreadHiNibbles >>> 4 | indexSpreadHiNibbles) & 0xff00ffL) << 24)))] = 119;
        message[4] = -88;
        message[5] = 6;
        message[6] = -98;
        message[7] = -46;
        message[8] = -120;
        message[9] = 30;
        message[10] = -108;
        message[11] = -98;
        message[((flipped | 0x7c5685ef) & 0x22028501) + (i & 0x2001004 | 0x48211024) ^ 0x6a239529] = 41;
        message[13] = 51;
        message[14] = -42;
        message[15] = 2;
        message[16] = 85;
        message[17] = 79;
        message[18] = -56;
        message[19] = -43;
        message[20] = -30;
        message[21] = 29;
        message[22] = -87;
        message[23] = -8;
        message[24] = 68;
        message[25] = 70;
        message[26] = -58;
        message[27] = 69;
        message[28] = 1;
        message[29] = 125;
        message[30] = 30;
        message[31] = -119;
        message[32] = 61;
        message[33] = 112;
        message[34] = 77;
        message[35] = 78;
        message[36] = -107;
        message[37] = -1;
        message[38] = -53;
        // key has the same length as message. The loop pairs the two arrays position by position,
        // so both must stay 39 bytes.
        byte[] key = new byte[39];
        key[0] = 36;
        // keyIndexSeed takes bits from both flipped and i. It is spread and compacted below to
        // choose where key gets its second 36.
        long keyIndexSeed = ((flipped | 0x9625ca41) & 0x70d30e50) + (i & 0x60de0416 | 0xc2006);
        long keyIndexSpread = 1513298900383174933L + ((((keyIndexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyIndexSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyIndexSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyIndexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long keyIndexHi = keyIndexSpread >>> 48 & 0x5555L;
        long keyIndexHiPairs = (keyIndexHi >>> 1 | keyIndexHi) & 0x33333333L;
        long keyIndexHiNibbles = (keyIndexHiPairs >>> 2 | keyIndexHiPairs) & 0xf0f0f0fL;
        long keyIndexMidHi = keyIndexSpread >>> 32 & 0x5555L;
        long keyIndexMidHiPairs = (keyIndexMidHi >>> 1 | keyIndexMidHi) & 0x33333333L;
        long keyIndexMidHiNibbles = (keyIndexMidHiPairs >>> 2 | keyIndexMidHiPairs) & 0xf0f0f0fL;
        long keyIndexMidLo = keyIndexSpread >>> 16 & 0x5555L;
        long keyIndexMidLoPairs = (keyIndexMidLo >>> 1 | keyIndexMidLo) & 0x33333333L;
        long keyIndexMidLoNibbles = (keyIndexMidLoPairs >>> 2 | keyIndexMidLoPairs) & 0xf0f0f0fL;
        long keyIndexLo = keyIndexSpread & 0x5555L;
        long keyIndexLoPairs = (keyIndexLo >>> 1 | keyIndexLo) & 0x33333333L;
        long keyIndexLoNibbles = (keyIndexLoPairs >>> 2 | keyIndexLoPairs) & 0xf0f0f0fL;
        key[(int) ((keyIndexLoNibbles >>> 4 | keyIndexLoNibbles) & 0xff00ffL
                | (((keyIndexMidLoNibbles >>> 4 | keyIndexMidLoNibbles) & 0xff00ffL) << 8
                | (((keyIndexMidHiNibbles >>> 4 | keyIndexMidHiNibbles) & 0xff00ffL) << 16
                | ((keyIndexHiNibbles >>> 4 | keyIndexHiNibbles) & 0xff00ffL) << 24)))] = 36;
        key[2] = -4;
        key[3] = 14;
        key[4] = -97;
        key[5] = 68;
        key[6] = 17;
        key[7] = -117;
        key[8] = 20;
        // combined adds a constant to i's full spread (spreadHi OR spreadLower). Its even bits are
        // then packed into combinedPacked.
        long combined = 6148914691236517205L + (spreadHi | spreadLower);
        long combinedHi = combined >>> 48 & 0x5555L;
        long combinedHiPairs = (combinedHi >>> 1 | combinedHi) & 0x33333333L;
        long combinedHiNibbles = (combinedHiPairs >>> 2 | combinedHiPairs) & 0xf0f0f0fL;
        long combinedMidHi = combined >>> 32 & 0x5555L;
        long combinedMidHiPairs = (combinedMidHi >>> 1 | combinedMidHi) & 0x33333333L;
        long combinedMidHiNibbles = (combinedMidHiPairs >>> 2 | combinedMidHiPairs) & 0xf0f0f0fL;
        long combinedMidLo = combined >>> 16 & 0x5555L;
        long combinedMidLoPairs = (combinedMidLo >>> 1 | combinedMidLo) & 0x33333333L;
        long combinedMidLoNibbles = (combinedMidLoPairs >>> 2 | combinedMidLoPairs) & 0xf0f0f0fL;
        long combinedLo = combined & 0x5555L;
        long combinedLoPairs = (combinedLo | combinedLo >>> 1) & 0x33333333L;
        long combinedLoNibbles = (combinedLoPairs | combinedLoPairs >>> 2) & 0xf0f0f0fL;
        int combinedPacked = (int) ((combinedLoNibbles | combinedLoNibbles >>> 4) & 0xff00ffL
                | (((combinedMidLoNibbles >>> 4 | combinedMidLoNibbles) & 0xff00ffL) << 8)
                + (((combinedMidHiNibbles >>> 4 | combinedMidHiNibbles) & 0xff00ffL) << 16
                | ((combinedHiNibbles >>> 4 | combinedHiNibbles) & 0xff00ffL) << 24));
        // This index mixes combinedPacked with masks of i. The store of 76 fills one slot of key's
        // 9..17 range that no literal assignment covers.
        key[(combinedPacked | 0xfca94fef) - ((0xfca14daf | combinedPacked) ^ 0x24094a42) + (0x6c0240 & i | 0xf42004) ^ 0x24fd6a4f] = 76;
        key[10] = -3;
        key[11] = -47;
        key[12] = 32;
        key[13] = 37;
        key[14] = -51;
        key[15] = 82;
        key[16] = 80;
        key[17] = -6;
        // OR-ing flipped with the constant forces many bits to 1, so only the cleared bits of
        // 0xbb9f75cb still depend on i.
        long flippedBits = 0xbb9f75cb | flipped;
        long maskSpread = 4683831866795491332L + ((((flippedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flippedBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((flippedBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flippedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long maskSpreadHi = maskSpread >>> 48 & 0xaaaaL;
        long maskSpreadHiPairs = (maskSpreadHi >>> 2 | maskSpreadHi >>> 1) & 0x33333333L;
        long maskSpreadHiNibbles = (maskSpreadHiPairs | maskSpreadHiPairs >>> 2) & 0xf0f0f0fL;
        long maskSpreadMidHi = maskSpread >>> 32 & 0xaaaaL;
        long maskSpreadMidHiPairs = (maskSpreadMidHi >>> 2 | maskSpreadMidHi >>> 1) & 0x33333333L;
        long maskSpreadMidHiNibbles = (maskSpreadMidHiPairs | maskSpreadMidHiPairs >>> 2) & 0xf0f0f0fL;
        long maskSpreadMidLo = maskSpread >>> 16 & 0xaaaaL;
        long maskSpreadMidLoPairs = (maskSpreadMidLo >>> 2 | maskSpreadMidLo >>> 1) & 0x33333333L;
        long maskSpreadMidLoNibbles = (maskSpreadMidLoPairs | maskSpreadMidLoPairs >>> 2) & 0xf0f0f0fL;
        long maskSpreadLo = maskSpread & 0xaaaaL;
        long maskSpreadLoPairs = (maskSpreadLo >>> 2 | maskSpreadLo >>> 1) & 0x33333333L;
        long maskSpreadLoNibbles = (maskSpreadLoPairs | maskSpreadLoPairs >>> 2) & 0xf0f0f0fL;
        // keyIndex is the odd-bit readout of maskSpread plus a term masked from i.
        int keyIndex = (int) ((maskSpreadLoNibbles | maskSpreadLoNibbles >>> 4) & 0xff00ffL
                | (((maskSpreadMidLoNibbles | maskSpreadMidLoNibbles >>> 4) & 0xff00ffL) << 8)
                + (((maskSpreadHiNibbles | maskSpreadHiNibbles >>> 4) & 0xff00ffL) << 24
                | ((maskSpreadMidHiNibbles | maskSpreadMidHiNibbles >>> 4) & 0xff00ffL) << 16))
                + (0x6448401 & i | 0x6041681);
        // (a | b) - (a & b) equals a ^ b. So the store goes to key[keyIndex ^ 0x96ced691].
        key[(keyIndex | 0x96ced691) - (keyIndex & 0x96ced691)] = -63;
        key[19] = -36;
        key[20] = -84;
        key[21] = 68;
        key[22] = -13;
        key[23] = 119;
        key[24] = 123;
        key[25] = 4;
        key[26] = -71;
        key[27] = 29;
        key[28] = -120;
        key[29] = -30;
        key[30] = -123;
        key[31] = -31;
        key[32] = 111;
        // (i | K) - (K ^ i) equals i & K. The middle term is therefore 0x20088140 | (i &
        // 0x2800440).
        key[((flipped | 0x251e72b2) & 0x2960480) + (0x20088140 | (i | 0x2800440) - (0x2800440 ^ i)) ^ 0x229e85e1] = 32;
        key[34] = 68;
        key[35] = 8;
        key[36] = -15;
        key[37] = -102;
        key[38] = -21;
        // keyBuf and dataBuf stay null until case 180635757 points them at key and message. Every
        // other case that reads them relies on that case having run first.
        byte[] keyBuf = null;
        int state = 1516727821;
        int tail = 0;
        int pos = 0;
        int remainder = 0;
        byte[] dataBuf = null;
        // The loop has no exit condition. The only way out is the return in case -1135475043, and
        // each case picks the next state.
        while (true) {
            // This always equals state << 24. If bit 24 is set, the first product is state *
            // 0x1000000 and the second is 0. If bit 24 is clear, the roles swap. Either way the
            // result is state shifted left by 24.
            int flippedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateMix = IntBlend.blend(~flippedState & 0x26cc2060 & stateHigh, stateHigh, flippedState,
                    (flippedState | 0x26cc2060) & stateHigh);
            // (m ^ K) + (m & K) * 2 is the sum m + K, so stateKey is stateMix plus 0x264c5215.
            // Which case a state value selects depends on IntBlend.blend, so the case labels
            // cannot be matched to state literals by reading.
            int stateKey = (stateMix ^ 0x264c5215) + (stateMix & 0x264c5215) * 2;
            // ~k + (k | 1) * 2 equals k ^ 1. For example, k = 4 gives -5 + 10 = 5. So the switch
            // key is stateKey ^ 1 ^ 0x3962f1ef.
            switch (~stateKey + (stateKey | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 is a + b. So target is dataBuf.length - tail; for
                        // example, length 39 and tail 3 give 36.
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuf[target];
                        int otherLength = dataBuf.length;
                        int back = 0 - negTail;
                        int backOrLength = back | otherLength;
                        byte source = keyBuf[IndexBlend.blend(back, 2, backOrLength, otherLength ^ back ^ backOrLength)];
                        // ((s | c) * 2) - (s ^ c) equals s + c. So keyBuf[target] becomes the byte
                        // sum of source and its current value, wrapped to 8 bits.
                        keyBuf[target] = (byte) ((byte) ((byte) (source | current) * 2) - (byte) (source ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The loop works on whole 4-byte words. With 39 bytes the remainder is 3,
                        // which leaves trailing bytes for the single-byte cases.
                        remainder = dataBuf.length % 4;
                        long rest = remainder;
                        if (((rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            break;
                        }
                        state = -365117735;
                        continue;
                    }
                case -1399959314:
                    {
                        // first comes from IntBlend.blend. The write-back below treats first as
                        // the most significant byte of the word.
                        int first = IntBlend.blend(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte keyByte0 = (byte) keyBuf[first];
                        // Like the state mix above, this is keyByte0 << 24. The sign extension of
                        // the byte is shifted out.
                        int keyPart0 = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000)
                                + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int posMinusOne = pos - 1;
                        // pos is only ever 0 or advanced by 4, so bit 1 is clear and pos |
                        // 0xfffffffd is -3. That makes second = pos + 2; for example, pos 4 gives
                        // 3 - (-3) = 6.
                        int second = posMinusOne - (pos | 0xfffffffd);
                        int keyByte1 = keyBuf[second] & 0xff;
                        // keyByte1 is 0..255, so bit 16 is clear in it and set in its complement.
                        // The product is therefore keyByte1 << 16.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyUpper = WordBlend.blend(keyPart1, keyPart0, 1, -1 - keyPart1 | -1 - keyPart0);
                        // For the same reason, pos | 0xfffffffe is -2 for even pos, so third = pos
                        // + 1.
                        int third = posMinusOne - (pos | 0xfffffffe);
                        int keyByte2 = keyBuf[third] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        // When keyUpper and keyPart2 share no bits, ~keyUpper | keyPart2 equals
                        // ~keyUpper, and the expression reduces to keyUpper + keyPart2.
                        int keyUpper3 = keyPart2 - 1 - (~keyUpper | keyPart2);
                        int keyByte3 = keyBuf[pos] & 0xff;
                        int keyWord = WordBlend.blend(keyUpper3, keyByte3, 1, -1 - keyUpper3 | -1 - keyByte3);
                        byte dataByte0 = (byte) dataBuf[first];
                        int dataPart0 = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000)
                                + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
                        int dataByte1 = dataBuf[second] & 0xff;
                        // dataPart0 occupies bits 24..31 and the shifted dataByte1 occupies bits
                        // 16..23. The AND with ~dataPart0 changes nothing, so this is their sum.
                        int dataUpper = (~dataPart0 & dataByte1 * (~dataByte1 & 0x10000)) + dataPart0;
                        int dataByte2 = dataBuf[third] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataUpper3 = ~((dataUpper | (~dataPart2 | 0x3652d953)) - (dataPart2 & 0x3652d953 | dataUpper));
                        int dataByte3 = dataBuf[pos] & 0xff;
                        int dataWord = ~((~dataUpper3 | 0x557285b4 | dataByte3) - (dataUpper3 & 0x557285b4 | dataByte3));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1 and 1 >>> 31
                        // is 0. keyShifted is therefore just keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - (a & b) * 2 equals a ^ b, so result is keyAdjusted XOR dataWord.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // The word is stored back with pos taking the lowest byte, then pos + 1,
                        // then pos + 2, and first taking the top byte.
                        dataBuf[pos] = (byte) result;
                        dataBuf[third] = (byte) (result >>> 8);
                        dataBuf[second] = (byte) (result >>> 16);
                        dataBuf[first] = (byte) (result >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 is pos + 4. For example, 4 becomes 0 + 8 = 8.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = pos;
                        long limit = PairBlend.blend(length & 2 | MaskBlend.blend(negRemainder, length), negRemainder * 3);
                        // more is 1 only when pos < limit. In that case the word case is chosen
                        // again; otherwise the state ends as -169475207.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1605440657;
                        } else {
                            state = -365117735;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    {
                        // message and dataBuf are the same array, so every in-place change made in
                        // the loop appears in the decoded text. The int is appended as decimal
                        // digits after the interned string.
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(message, charset).intern() + i;
                    }
                // This state points the buffers at the two local arrays and restarts the word walk
                // at position 0.
                case 180635757:
                    keyBuf = key;
                    dataBuf = message;
                    pos = 0;
                    state = -1605440657;
                    continue;
                case 511524454:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        int back = 0 - negTail;
                        int otherLength = dataBuf.length;
                        // (a | b) * 2 - (a ^ b) is a + b. With negTail equal to -tail, both the
                        // read and the write hit index length - tail.
                        byte current = dataBuf[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                        int keyLength = dataBuf.length;
                        byte source = keyBuf[(keyLength ^ negTail) + (keyLength & negTail) * 2];
                        // (s - c) + (~s & c) * 2 equals s ^ c. The data byte becomes key byte XOR
                        // data byte at the same position.
                        dataBuf[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) source - (byte) current)
                                + (byte) ((byte) (~source & current) * 2));
                        remainder = StepBlend.blend(tail, 3, ~tail * 2, 1);
                        long rest = tail;
                        // A tail below 2 breaks out of the switch to state -458924450. Otherwise
                        // the flow moves to -365117735.
                        if (((rest < 2L ? -1 : rest == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            break;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = dataBuf.length;
                        int negRemainder = 0 - remainder;
                        double lastKey = (byte) keyBuf[(length | negRemainder) - (~negRemainder & 0x9dab291 & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        int positive;
                        if ((lastKey < Double.NaN ? -1 : lastKey == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        state = positive != 0 ? -365117735 : 1093626513;
                        if (positive != 0) {
                            state = -746753280;
                        }
                        // tail takes the byte count left over after the whole words. The
                        // single-byte cases count back from the end of the array using it.
                        tail = remainder;
                        continue;
                    }
                default:
                    // Any switch key without a case label is sent to state -365117735, so it is
                    // handled instead of being dropped.
                    state = -365117735;
                    continue;
            }
            state = -458924450;
        }
    }

    public OutOfSpaceException(String data, IndexOutOfBoundsException cause) {
        // String.concat throws NullPointerException for a null data, so callers must pass text.
        // The cause is kept for getCause.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(data), cause);
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(File file, File other, String reason) {
        super(describe(file, other, reason));
    }

    /**
     * file must be non-null, because its toString starts the text. For example, paths a and b with
     * reason "full" give "a -> b: full".
     */
    private static String describe(File file, File other, String reason) {
        StringBuilder builder = new StringBuilder(file.toString());
        // The arrow part is skipped when other is null, and the ": reason" part when reason is
        // null.
        if (other != null) {
            builder.append(" -> " + other);
        }
        if (reason != null) {
            builder.append(": ".concat(reason));
        }
        return builder.toString();
    }

    public OutOfSpaceException(String format, String arg, float value, float otherValue) {
        // The pattern is filled using the default locale, so decimal separators in the floats
        // follow the platform setting. Arrays.copyOf to length 3 passes the same three arguments:
        // the string, then both boxed floats.
        super(String.format(Locale.getDefault(), format,
                Arrays.copyOf(new Object[]{arg, Float.valueOf(value), Float.valueOf(otherValue)}, 3)));
    }

    /**
     * The text is passed through unchanged, with no cause attached.
     */
    public OutOfSpaceException(String message) {
        super(message);
    }
}
