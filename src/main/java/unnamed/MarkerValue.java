/*
 * Computes a Base64 message digest of an android Signature's bytes, and also acts as a small value
 * object that implements ErrorHandler, EntryFilter and CallbackMarker. digestSignature fills two
 * byte arrays, runs a state-driven decode of one against the other, interns the decoded text and
 * then hands the raw signature bytes to digestBase64. digestBase64 decodes an algorithm name with
 * decodeBytes, digests the bytes, Base64-encodes the digest, overwrites the digest array with
 * random bytes and returns the text or a failure object. decodeBytes is the shared in-place
 * decoder: whole 4-byte words first, then the length % 4 trailing bytes. utf8State is an
 * independent resumable UTF-8 validator, and the remaining members build a ModelManager, log
 * preload errors, test for '.' and render a kind-dependent string.
 */
package unnamed;

import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.Metadata;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

/**
 * Instances differ only in kind. toString is the only member that reads it, so accept, create,
 * onPreloadError and isDot behave the same for every instance, including the shared EMPTY and ALT
 * constants.
 */
public final class MarkerValue implements ErrorHandler, EntryFilter, CallbackMarker {
    /**
     * Kind 1, which toString renders as "{}".
     */
    public static final MarkerValue EMPTY = new MarkerValue((byte) 1);
    /**
     * Kind 2 has no case in toString, so this constant prints through the default branch, that is
     * Object's text.
     */
    public static final MarkerValue ALT = new MarkerValue((byte) 2);
    /**
     * Set once by the constructor; toString recognises 1, 3 and 5 and sends every other value,
     * including 2, to the default branch.
     */
    public final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }

    // Decodes an embedded label in place, then digests the signature bytes.
    public static Serializable digestSignature(Signature signature) {
        // Read once up front; these bytes reach digestBase64 untouched, because the loop below
        // only works on labelBytes and keyBytes.
        byte[] signatureBytes = signature.toByteArray();
        // The loop overwrites this array in place with its decoded form, so all sixteen slots must
        // be filled before the loop's setup case binds it as data.
        byte[] labelBytes = new byte[16];
        labelBytes[0] = 66;
        labelBytes[1] = -3;
        // This slot's index is computed from the length of the class's fully qualified name
        // through fixed masks instead of being a literal, so renaming the class or its package
        // changes the input; the result must stay within 0..15 or the write throws.
        labelBytes[((~MarkerValue.class.getName().length() | 0x4b7886a1) & 0xfb20211)
                + (MarkerValue.class.getName().length() & 0x84c29190 | 0xc0409180) ^ 0xcff29393] = 19;
        labelBytes[3] = -53;
        labelBytes[4] = 125;
        labelBytes[5] = 95;
        labelBytes[6] = 56;
        labelBytes[7] = 41;
        labelBytes[8] = 73;
        labelBytes[9] = 21;
        labelBytes[10] = -4;
        labelBytes[11] = -55;
        labelBytes[12] = 124;
        labelBytes[13] = 56;
        labelBytes[14] = -77;
        labelBytes[15] = -22;
        int sizeBias = -629694453 - (~~MarkerValue.class.getName().length() | 0xda77a00c) & 0x1c919638;
        long sizeSeed = MarkerValue.class.getName().length() & 0x44863670;
        // Each byte of sizeSeed is replicated by one multiply, masked, and folded by a second
        // multiply so that its eight bits land on alternating even positions of a 16-bit lane; the
        // four lanes are stacked into one long, which LongMix.combine then mixes with fixed
        // constants.
        long sizeMixed = LongMix.combine(1152921504606846976L, 85966475264L,
                ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16)
                + (((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long sizeTopBits = sizeMixed >>> 48 & 0xaaaaL;
        long sizeTopPairs = (sizeTopBits >>> 2 | sizeTopBits >>> 1) & 0x33333333L;
        long sizeTopNibbles = (sizeTopPairs >>> 2 | sizeTopPairs) & 0xf0f0f0fL;
        long sizeUpperBits = sizeMixed >>> 32 & 0xaaaaL;
        long sizeUpperPairs = (sizeUpperBits >>> 2 | sizeUpperBits >>> 1) & 0x33333333L;
        long sizeUpperNibbles = (sizeUpperPairs >>> 2 | sizeUpperPairs) & 0xf0f0f0fL;
        long sizeLowerBits = sizeMixed >>> 16 & 0xaaaaL;
        long sizeLowerPairs = (sizeLowerBits >>> 2 | sizeLowerBits >>> 1) & 0x33333333L;
        long sizeLowerNibbles = (sizeLowerPairs >>> 2 | sizeLowerPairs) & 0xf0f0f0fL;
        long sizeBottomBits = sizeMixed & 0xaaaaL;
        long sizeBottomPairs = (sizeBottomBits >>> 2 | sizeBottomBits >>> 1) & 0x33333333L;
        long sizeBottomNibbles = (sizeBottomPairs >>> 2 | sizeBottomPairs) & 0xf0f0f0fL;
        // The length is a fixed constant XORed with sizeBias plus the four packed bytes. It must
        // come out non-negative, or NegativeArraySizeException is thrown, and at least 16, because
        // the literal writes reach index 15 and the word loop reads key at the same indices as the
        // 16-byte label.
        byte[] keyBytes = new byte[0x5c97b6e8 ^ sizeBias + (int) (((sizeBottomNibbles >>> 4 | sizeBottomNibbles) & 0xff00ffL)
                + (((sizeLowerNibbles >>> 4 | sizeLowerNibbles) & 0xff00ffL) << 8
                | (((sizeUpperNibbles >>> 4 | sizeUpperNibbles) & 0xff00ffL) << 16
                | ((sizeTopNibbles >>> 4 | sizeTopNibbles) & 0xff00ffL) << 24)))];
        keyBytes[0] = 90;
        keyBytes[1] = -96;
        keyBytes[2] = -89;
        keyBytes[3] = 16;
        keyBytes[4] = 101;
        keyBytes[5] = 12;
        keyBytes[6] = -117;
        keyBytes[7] = -3;
        int indexBias = (~MarkerValue.class.getName().length() | 0x8a2be153) & 0x12885292;
        keyBytes[0x52ec539b ^ 1080295680 - (~(MarkerValue.class.getName().length() & 0x50801280) | 0x40640101) + indexBias] = 95;
        keyBytes[9] = 90;
        long nameLength = MarkerValue.class.getName().length();
        // The spread length has bits only at even positions; adding a long whose even bits are all
        // set gives each even bit x + 1, which flips it and carries x into the empty odd bit
        // above, where the carry stops. Every even bit therefore ends as the inverse of the
        // original bit and every odd bit as a copy of it.
        long lengthSpread = ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long spreadTopBits = lengthSpread >>> 48 & 0x5555L;
        long spreadTopPairs = (spreadTopBits >>> 1 | spreadTopBits) & 0x33333333L;
        long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
        long spreadUpperBits = lengthSpread >>> 32 & 0x5555L;
        long spreadUpperPairs = (spreadUpperBits >>> 1 | spreadUpperBits) & 0x33333333L;
        long spreadUpperNibbles = (spreadUpperPairs >>> 2 | spreadUpperPairs) & 0xf0f0f0fL;
        long spreadLowerBits = lengthSpread >>> 16 & 0x5555L;
        long spreadLowerPairs = (spreadLowerBits >>> 1 | spreadLowerBits) & 0x33333333L;
        long spreadLowerNibbles = (spreadLowerPairs >>> 2 | spreadLowerPairs) & 0xf0f0f0fL;
        long spreadBottomBits = lengthSpread & 0x5555L;
        long spreadBottomPairs = (spreadBottomBits >>> 1 | spreadBottomBits) & 0x33333333L;
        long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
        // The four packed lanes are joined at byte offsets 0, 8, 16 and 24; the lanes occupy
        // disjoint bits, so the mix of + and | here behaves like a plain OR.
        long lengthCompact = (int) (((spreadBottomNibbles >>> 4 | spreadBottomNibbles) & 0xff00ffL)
                + ((((spreadLowerNibbles >>> 4 | spreadLowerNibbles) & 0xff00ffL) << 8)
                + (((spreadUpperNibbles >>> 4 | spreadUpperNibbles) & 0xff00ffL) << 16
                | ((spreadTopNibbles >>> 4 | spreadTopNibbles) & 0xff00ffL) << 24)));
        // lengthCompact is spread again byte by byte and mixed by LongMix.combine; only the
        // odd-position bits of that result are packed back into mixedMasked below.
        long lengthMixed = LongMix.combine(365917469723852800L, 4764280575301L,
                (((lengthCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((lengthCompact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((lengthCompact >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthCompact & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long mixedTopBits = lengthMixed >>> 48 & 0xaaaaL;
        long mixedTopPairs = (mixedTopBits >>> 2 | mixedTopBits >>> 1) & 0x33333333L;
        long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
        long mixedUpperBits = lengthMixed >>> 32 & 0xaaaaL;
        long mixedUpperPairs = (mixedUpperBits >>> 2 | mixedUpperBits >>> 1) & 0x33333333L;
        long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
        long mixedLowerBits = lengthMixed >>> 16 & 0xaaaaL;
        long mixedLowerPairs = (mixedLowerBits >>> 2 | mixedLowerBits >>> 1) & 0x33333333L;
        long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
        long mixedBottomBits = lengthMixed & 0xaaaaL;
        long mixedBottomPairs = (mixedBottomBits >>> 2 | mixedBottomBits >>> 1) & 0x33333333L;
        long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
        // The 0x334541 mask limits which bits of the packed value can reach the index calculation.
        int mixedMasked = (int) (((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL)
                + ((((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8)
                + (((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16
                | ((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24))) & 0x334541;
        // Forces fixed bits on and keeps only the masked bits of the name length, so lengthMasked
        // varies with the name only within 0xc104d00.
        int lengthMasked = MarkerValue.class.getName().length() & 0xc104d00 | 0xc080a00;
        // (a | b) * 2 - (a ^ b) equals a + b for ints, because (a | b) - (a ^ b) is a & b;
        // indexSeed is therefore lengthMasked plus mixedMasked.
        long indexSeed = (lengthMasked | mixedMasked) * 2 - (mixedMasked ^ lengthMasked);
        long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 22523792321744965L;
        long indexTopBits = indexSpread >>> 48 & 0x5555L;
        long indexTopPairs = (indexTopBits >>> 1 | indexTopBits) & 0x33333333L;
        long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
        long indexUpperBits = indexSpread >>> 32 & 0x5555L;
        long indexUpperPairs = (indexUpperBits >>> 1 | indexUpperBits) & 0x33333333L;
        long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
        long indexLowerBits = indexSpread >>> 16 & 0x5555L;
        long indexLowerPairs = (indexLowerBits >>> 1 | indexLowerBits) & 0x33333333L;
        long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
        long indexBottomBits = indexSpread & 0x5555L;
        long indexBottomPairs = (indexBottomBits >>> 1 | indexBottomBits) & 0x33333333L;
        long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
        // A computed slot of keyBytes; if this index falls outside the array the method throws
        // ArrayIndexOutOfBoundsException before any decoding starts.
        keyBytes[(int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL
                | (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8)
                + (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16
                | ((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24))] = 23;
        keyBytes[11] = 67;
        keyBytes[12] = -82;
        long valueSeed = ~MarkerValue.class.getName().length() | 0x33ad4fdc;
        long valueSpread = ((((valueSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((valueSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((valueSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 18036668250461184L;
        long valueTopBits = valueSpread >>> 48 & 0xaaaaL;
        long valueTopPairs = (valueTopBits >>> 2 | valueTopBits >>> 1) & 0x33333333L;
        long valueTopNibbles = (valueTopPairs >>> 2 | valueTopPairs) & 0xf0f0f0fL;
        long valueUpperBits = valueSpread >>> 32 & 0xaaaaL;
        long valueUpperPairs = (valueUpperBits >>> 2 | valueUpperBits >>> 1) & 0x33333333L;
        long valueUpperNibbles = (valueUpperPairs >>> 2 | valueUpperPairs) & 0xf0f0f0fL;
        long valueLowerBits = valueSpread >>> 16 & 0xaaaaL;
        long valueLowerPairs = (valueLowerBits >>> 2 | valueLowerBits >>> 1) & 0x33333333L;
        long valueLowerNibbles = (valueLowerPairs >>> 2 | valueLowerPairs) & 0xf0f0f0fL;
        long valueBottomBits = valueSpread & 0xaaaaL;
        long valueBottomPairs = (valueBottomBits >>> 2 | valueBottomBits >>> 1) & 0x33333333L;
        long valueBottomNibbles = (valueBottomPairs >>> 2 | valueBottomPairs) & 0xf0f0f0fL;
        // The packed value is added to a masked term from the class-name length and XORed with a
        // constant; the (byte) cast keeps only the low eight bits of that int.
        keyBytes[13] = (byte) ((int) ((valueBottomNibbles >>> 4 | valueBottomNibbles) & 0xff00ffL
                | (((valueLowerNibbles >>> 4 | valueLowerNibbles) & 0xff00ffL) << 8
                | (((valueUpperNibbles >>> 4 | valueUpperNibbles) & 0xff00ffL) << 16
                | ((valueTopNibbles >>> 4 | valueTopNibbles) & 0xff00ffL) << 24)))
                + (MarkerValue.class.getName().length() & 0x8402428 | 0x20000489) ^ 0x286964ca);
        keyBytes[14] = 19;
        keyBytes[15] = 97;
        // Loop state shared across cases: key and data are bound to keyBytes and labelBytes by the
        // setup case, offset walks whole 4-byte words, remaining holds data.length % 4 and later
        // tail - 1, and tail counts the trailing bytes still to process.
        byte[] key = null;
        int state = -894652659;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        byte[] data = null;
        // Each pass derives a case label from state and the chosen case assigns the next state, so
        // the order of setup, word pass, tail handling and the final digest is fixed by those
        // assignments rather than by the order of the cases.
        while (true) {
            // (s & 0x1000000) * (s | 0x1000000) + (s & 0xfeffffff) * (~s & 0x1000000) equals s <<
            // 24: if bit 24 is set only the first product survives and it equals s * 2^24, and if
            // it is clear only the second does.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            // a + b - (a & b) equals a | b, so stateMerged is state rotated right by 8, the same
            // as Integer.rotateRight(state, 8).
            int stateMerged = stateShifted + stateHigh - (stateShifted & stateHigh);
            // (x ^ c) + (x & c) * 2 equals x + c, so dispatch is stateMerged plus the constant.
            int dispatch = (stateMerged ^ 0x56e7650f) + (stateMerged & 0x56e7650f) * 2;
            // Default next state for cases that assign none; the setup and word cases overwrite it
            // before continuing.
            state = 1298988808;
            switch (dispatch - 1434379843 + (~dispatch & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Adjusts one key byte from its neighbour. The neighbour index, L ^ ~(-t)
                        // plus 2 * (-t | L) plus 1, reduces to data.length - tail; the stored
                        // value, 2 * (n & ~(-c)) - (n ^ -c), is n - (-c), that is n + c cut to a
                        // byte. key aliases keyBytes, so later tail steps see the changed byte.
                        int length = data.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = key[index];
                        int otherLength = data.length;
                        byte neighbor = key[(otherLength ^ notNegTail) + (negTail | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        key[index] = (byte) ((byte) ((byte) (neighbor & ~negCurrent) * 2) - (byte) (neighbor ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[topIndex];
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = key[thirdIndex] & 0xff;
                        int keyThirdWord = keyThird * (~keyThird & 0x10000);
                        int keyHighWord = ~((keyTopWord | (~keyThirdWord | 0x45bca602)) - (keyThirdWord & 0x45bca602 | keyTopWord));
                        int secondIndex = MaskedAdd.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecond = key[secondIndex] & 0xff;
                        int keyUpperWord = (~keyHighWord & keySecond * (~keySecond & 0x100)) + keyHighWord;
                        int keyWord = keyUpperWord - 1 - (~(key[offset] & 0xff) | keyUpperWord);
                        // The matching data word is assembled the same way from the same four
                        // indices, so data and key must both be at least offset + 4 long.
                        byte dataTop = (byte) data[topIndex];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = data[thirdIndex] & 0xff;
                        int dataThirdWord = dataThird * (~dataThird & 0x10000);
                        int dataHighWord = ~((dataTopWord | (~dataThirdWord | 0xe56f6087)) - (dataThirdWord & 0xe56f6087 | dataTopWord));
                        int dataSecond = data[secondIndex] & 0xff;
                        int dataSecondWord = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = data[offset] & 0xff;
                        int dataWord = (dataSecondWord + dataHighWord - (dataSecondWord & dataHighWord) & ~dataFirst) + dataFirst;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the shift amount is 0 and shiftedKeyWord equals keyWord.
                        int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - (a & b) * 2 equals a ^ b, so combined is the key word XOR the
                        // data word.
                        int combined = shiftedKeyWord + dataWord - (shiftedKeyWord & dataWord) * 2;
                        // decoded is derived from combined by a fixed mask-and-subtract step with
                        // two constants; its four bytes go back little-endian into the same data
                        // slots.
                        int decoded = 659933421 - (combined & 2 | -1983400303 - combined);
                        data[offset] = (byte) decoded;
                        data[secondIndex] = (byte) (decoded >>> 8);
                        data[thirdIndex] = (byte) (decoded >>> 16);
                        data[topIndex] = (byte) (decoded >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long currentOffset = offset;
                        // (length ^ r) + (length & r) * 2 equals length + r, and r is -(length %
                        // 4), so wordLimit is the largest multiple of 4 not above length; for the
                        // 16-byte label that is 16, giving four words at offsets 0, 4, 8 and 12.
                        long wordLimit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // (cmp) >>> 31 & 1 is 1 only when the comparison result is -1, so
                        // moreWords is 1 exactly when offset is still below wordLimit.
                        int moreWords = (currentOffset < wordLimit ? -1 : currentOffset == wordLimit ? 0 : 1) >>> 31 & 1;
                        state = moreWords != 0 ? 196573321 : 145880015;
                        if (moreWords != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        new String(labelBytes, charset).intern();
                        return digestBase64(signatureBytes);
                    }
                case 172635213:
                    {
                        // Starts tail handling: key is read at data.length - remaining, and the
                        // NaN comparison always yields 1, so the <= -1 test fails and the else
                        // branch always sets the next state. tail then takes the count of trailing
                        // bytes.
                        int length = data.length;
                        int negRemaining = 0 - remaining;
                        double keyValue = (byte) key[(length ^ negRemaining) + (length & negRemaining) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        // Handles one trailing byte: the data index (L ^ -t) + (L & -t) * 2 and
                        // the key index 2 * (~t & L) - (L ^ t) both reduce to data.length - tail,
                        // and k + c - 2 * (k & c) is k XOR c; the result goes to the index
                        // MaskedSub.compute returns.
                        int length = data.length;
                        int negTail = 0 - tail;
                        int masked = MaskedOr.compute(negTail, length);
                        int otherLength = data.length;
                        byte current = data[(otherLength ^ negTail) + (otherLength & negTail) * 2];
                        int lastLength = data.length;
                        int posTail = 0 - negTail;
                        byte keyByte = key[(~posTail & lastLength) * 2 - (lastLength ^ posTail)];
                        data[MaskedSub.compute(length & 2 | masked, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two masks share no bits and together cover all 32, so (A | tail) +
                        // (B | tail) is A + B, which is -1, plus the bits of tail each mask lacks,
                        // which add up to tail; remaining becomes tail - 1.
                        remaining = (0xebda5001 | tail) + (0x1425affe | tail);
                        long currentTail = tail;
                        // done is 1 when tail is below 2, that is after the last trailing byte;
                        // with tail counting 3, 2, 1 a 7-byte array would be finished at indices
                        // 4, 5 and 6.
                        int done = (currentTail < 2L ? -1 : currentTail == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    // Setup: binds the working arrays and resets offset before the first word is
                    // read. data is labelBytes itself, so decoding rewrites that array in place.
                    data = labelBytes;
                    key = keyBytes;
                    state = -826922365;
                    offset = 0;
                    continue;
                case 1888416065:
                    {
                        // remaining is the count of bytes after the last whole word; for the
                        // 16-byte label it is 0, so no trailing byte is processed here.
                        remaining = data.length % 4;
                        long currentRemaining = remaining;
                        int noTail = (currentRemaining < 1L ? -1 : currentRemaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 196573321;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched label sends the machine to a fixed state and loops again.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, after the tail check or the last trailing byte.
            state = -518432968;
        }
    }

    // Digests the bytes, returns the Base64 text and overwrites the digest with random bytes.
    public static Serializable digestBase64(byte[] bytes) {
        int phase = 1757269593;
        // outcome holds either the digest array or a FailureValue wrapping
        // SignatureDigestException; digest holds the unwrapped array, and failure holds the
        // exception taken from outcome, if any.
        Object outcome = null;
        Object digest = null;
        Throwable failure = null;
        phases:
        while (true) {
            if (phase != 424088188) {
                if (phase == 488708333) {
                    // On this path outcome is the array returned by MessageDigest.digest, since
                    // failures leave through phase 1522371809 before reaching here.
                    byte[] digestBytes = (byte[]) digest;
                    long nameLength = MarkerValue.class.getName().length();
                    // Spreading the name length to even bits, adding the all-even-bits constant
                    // and packing the even bits back gives ~length, as in digestSignature; the
                    // flags passed to Base64.encodeToString are then derived from that value with
                    // fixed masks.
                    long lengthSpread = ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((nameLength & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((nameLength >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                            + 6148914691236517205L;
                    long spreadTopBits = lengthSpread >>> 48 & 0x5555L;
                    long spreadTopPairs = (spreadTopBits | spreadTopBits >>> 1) & 0x33333333L;
                    long spreadTopNibbles = (spreadTopPairs | spreadTopPairs >>> 2) & 0xf0f0f0fL;
                    long spreadUpperBits = lengthSpread >>> 32 & 0x5555L;
                    long spreadUpperPairs = (spreadUpperBits >>> 1 | spreadUpperBits) & 0x33333333L;
                    long spreadUpperNibbles = (spreadUpperPairs >>> 2 | spreadUpperPairs) & 0xf0f0f0fL;
                    long spreadLowerBits = lengthSpread >>> 16 & 0x5555L;
                    long spreadLowerPairs = (spreadLowerBits >>> 1 | spreadLowerBits) & 0x33333333L;
                    long spreadLowerNibbles = (spreadLowerPairs >>> 2 | spreadLowerPairs) & 0xf0f0f0fL;
                    long spreadBottomBits = lengthSpread & 0x5555L;
                    long spreadBottomPairs = (spreadBottomBits | spreadBottomBits >>> 1) & 0x33333333L;
                    long spreadBottomNibbles = (spreadBottomPairs | spreadBottomPairs >>> 2) & 0xf0f0f0fL;
                    // encoded is built before the label loop and before the digest array is
                    // overwritten, so its text reflects the real digest.
                    String encoded = Base64.encodeToString(digestBytes,
                            (((int) ((spreadBottomNibbles | spreadBottomNibbles >>> 4) & 0xff00ffL
                            | (((spreadLowerNibbles >>> 4 | spreadLowerNibbles) & 0xff00ffL) << 8
                            | (((spreadUpperNibbles >>> 4 | spreadUpperNibbles) & 0xff00ffL) << 16)
                            + (((spreadTopNibbles | spreadTopNibbles >>> 4) & 0xff00ffL) << 24)))
                            | 0xbf3f8b31) & 0x80085300) + (MarkerValue.class.getName().length() & 0x15080 | 0x10030080)
                            ^ 0x900b5382);
                    // 19-byte label that the loop below decodes in place and then interns and
                    // drops; it has no effect on encoded.
                    byte[] labelBytes = new byte[19];
                    labelBytes[0] = -10;
                    labelBytes[1] = 103;
                    labelBytes[2] = 27;
                    labelBytes[3] = -16;
                    labelBytes[4] = -100;
                    labelBytes[5] = 71;
                    labelBytes[6] = -69;
                    labelBytes[7] = -15;
                    labelBytes[8] = 86;
                    // Computed index, derived from the class-name length; it must land inside
                    // 0..18.
                    labelBytes[((~MarkerValue.class.getName().length() | 0x330d7b86) & 0x81000f0c)
                            + (MarkerValue.class.getName().length() & 0x8080844a | 0x82a042) ^ 0x8182af47] = -87;
                    labelBytes[10] = 66;
                    labelBytes[11] = 56;
                    labelBytes[12] = 1;
                    labelBytes[13] = -65;
                    labelBytes[14] = -36;
                    int flagBias = (~MarkerValue.class.getName().length() | 0xfdfffe7f) - -44126625;
                    int flagMask = MarkerValue.class.getName().length() & 0xa00019a | 0x4800801a;
                    // labelBytes[15] comes from ScaledAdd.compute on two values derived from the
                    // class-name length, XORed with a constant and cut to a byte.
                    labelBytes[15] = (byte) (ScaledAdd.compute(flagBias | flagMask, 2, ~flagBias ^ flagMask, 1) ^ 0xb55e2e0a);
                    labelBytes[16] = 24;
                    labelBytes[17] = 122;
                    labelBytes[18] = 102;
                    // Same length as labelBytes, because the word and tail steps read key at the
                    // same indices as data.
                    byte[] keyBytes = new byte[19];
                    keyBytes[0] = 124;
                    keyBytes[1] = 57;
                    int thirdBias = ((~MarkerValue.class.getName().length() | 0x91df3a53) & 0xd0506288)
                            + (MarkerValue.class.getName().length() & 0x4000c488 | 0x20088c02);
                    // thirdBias comes from the class-name length; the expression subtracts a
                    // constant and a doubled masked term, and the cast keeps only the low byte.
                    keyBytes[2] = (byte) (thirdBias - 262607128 - (thirdBias & 0xf058eee8) * 2);
                    keyBytes[3] = -72;
                    keyBytes[4] = -31;
                    keyBytes[5] = 82;
                    keyBytes[6] = -39;
                    keyBytes[7] = -73;
                    keyBytes[8] = -18;
                    keyBytes[9] = 12;
                    keyBytes[10] = 27;
                    int indexBias = (~MarkerValue.class.getName().length() | 0xfb49172) & 0x19581303;
                    long indexSeed = MarkerValue.class.getName().length();
                    long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 360305837253869633L;
                    long indexTopBits = indexSpread >>> 48 & 0xaaaaL;
                    long indexTopPairs = (indexTopBits >>> 2 | indexTopBits >>> 1) & 0x33333333L;
                    long indexTopNibbles = (indexTopPairs | indexTopPairs >>> 2) & 0xf0f0f0fL;
                    long indexUpperBits = indexSpread >>> 32 & 0xaaaaL;
                    long indexUpperPairs = (indexUpperBits >>> 2 | indexUpperBits >>> 1) & 0x33333333L;
                    long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
                    long indexLowerBits = indexSpread >>> 16 & 0xaaaaL;
                    long indexLowerPairs = (indexLowerBits >>> 2 | indexLowerBits >>> 1) & 0x33333333L;
                    long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
                    long indexBottomBits = indexSpread & 0xaaaaL;
                    long indexBottomPairs = (indexBottomBits >>> 2 | indexBottomBits >>> 1) & 0x33333333L;
                    long indexBottomNibbles = (indexBottomPairs | indexBottomPairs >>> 2) & 0xf0f0f0fL;
                    int indexValue = indexBias + ((int) ((indexBottomNibbles | indexBottomNibbles >>> 4) & 0xff00ffL
                            | (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8
                            | (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16)
                            + (((indexTopNibbles | indexTopNibbles >>> 4) & 0xff00ffL) << 24)))
                            | 0x24010888);
                    // Another slot whose index depends on the class-name length through indexBias
                    // and the packed indexSpread value.
                    keyBytes[1029249920 + indexValue - (indexValue & 0x3d591b80) * 2] = 106;
                    keyBytes[12] = 88;
                    keyBytes[13] = 8;
                    keyBytes[14] = -33;
                    keyBytes[15] = -73;
                    keyBytes[16] = 54;
                    keyBytes[17] = 84;
                    keyBytes[18] = 79;
                    // Loop state mirrors digestSignature's: key and data are bound by the setup
                    // case, offset walks words, remaining and tail drive the trailing bytes.
                    int state = 1180709023;
                    int remaining = 0;
                    int offset = 0;
                    int tail = 0;
                    byte[] data = null;
                    byte[] key = null;
                    while (true) {
                        // stateHigh is state << 24 by the identity explained in digestSignature;
                        // MaskedUnion.compute merges it with state >>> 8, and dispatch adds
                        // 0xf3f8baed through (x ^ c) + (x & c) * 2.
                        int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                        int stateShifted = state >>> 8;
                        int stateMerged = MaskedUnion.compute(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
                        int dispatch = (stateMerged ^ 0xf3f8baed) + (stateMerged & 0xf3f8baed) * 2;
                        switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                            case -2000520841:
                                {
                                    // position is 0 - (0 - remaining), so it equals remaining, and
                                    // the key index 2 * (L & ~p) - (L ^ p) is L - p.
                                    int length = data.length;
                                    int position = 0 - (0 - remaining);
                                    double keyValue = (byte) key[(length & ~position) * 2 - (length ^ position)];
                                    int positive;
                                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                        positive = 0;
                                    } else {
                                        positive = 1;
                                    }
                                    state = positive != 0 ? 1565752577 : 1621215041;
                                    if (positive == 0) {
                                        state = -1164716566;
                                    }
                                    tail = remaining;
                                    continue;
                                }
                            case -870579640:
                                {
                                    int topIndex = offset - 1 - (offset | 0xfffffffc);
                                    byte keyTop = (byte) key[topIndex];
                                    int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                    int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                                    int keyThird = key[thirdIndex] & 0xff;
                                    int keyThirdWord = keyThird * (~keyThird & 0x10000);
                                    int keyHighWord = ~((keyTopWord | (~keyThirdWord | 0xb46b5cf6)) - (keyThirdWord & 0xb46b5cf6 | keyTopWord));
                                    int secondIndex = MaskedAdd.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                                    int keySecond = key[secondIndex] & 0xff;
                                    int keySecondWord = keySecond * (~keySecond & 0x100);
                                    int keyFirst = key[offset] & 0xff;
                                    int keyWord = (keySecondWord + keyHighWord - (keySecondWord & keyHighWord) & ~keyFirst) + keyFirst;
                                    byte dataTop = (byte) data[topIndex];
                                    int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                    int dataThird = data[thirdIndex] & 0xff;
                                    int dataThirdWord = dataThird * (~dataThird & 0x10000);
                                    int dataHighWord = ~((dataTopWord | (~dataThirdWord | 0xaf2f3113)) - (0xaf2f3113 & dataThirdWord | dataTopWord));
                                    int dataSecond = data[secondIndex] & 0xff;
                                    int dataSecondWord = dataSecond * (~dataSecond & 0x100);
                                    int dataUpperWord = MaskedUnion.compute(dataSecondWord, dataHighWord, 1, -1 - dataSecondWord | -1 - dataHighWord);
                                    int dataWord = dataUpperWord - 1 - (~(data[offset] & 0xff) | dataUpperWord);
                                    double keyWordValue = keyWord;
                                    // The NaN comparison yields 1 and 1 >>> 31 is 0, so no shift
                                    // happens.
                                    int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                    int maskedKeyWord = (shiftedKeyWord ^ 0xe715d017) + (0xe715d017 & shiftedKeyWord) * 2;
                                    int decoded = maskedKeyWord + dataWord - (maskedKeyWord & dataWord) * 2;
                                    data[offset] = (byte) decoded;
                                    data[secondIndex] = (byte) (decoded >>> 8);
                                    data[thirdIndex] = (byte) (decoded >>> 16);
                                    data[topIndex] = (byte) (decoded >>> 24);
                                    // offset advances by 4, by the same (x ^ 4) + (x & 4) * 2
                                    // identity.
                                    offset = (offset ^ 4) + (offset & 4) * 2;
                                    int length = data.length;
                                    int negRemainder = NegatedRemainder.compute(data.length);
                                    long currentOffset = offset;
                                    // 2 * (a & ~b) - (a ^ b) equals a - b, so wordLimit is length
                                    // minus the value NegatedRemainder.compute returned.
                                    long wordLimit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                                    if (((currentOffset < wordLimit ? -1 : currentOffset == wordLimit ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = 1910359311;
                                        continue;
                                    }
                                    state = 1621215041;
                                    continue;
                                }
                            case -97532338:
                                {
                                    // For the 19-byte label this is 3, so there are trailing bytes
                                    // and the tail path runs after the words.
                                    remaining = data.length % 4;
                                    long currentRemaining = remaining;
                                    int noTail = (currentRemaining < 1L ? -1 : currentRemaining == 1L ? 0 : 1) >>> 31 & 1;
                                    state = noTail != 0 ? 986083301 : 1621215041;
                                    if (noTail != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            case 298177592:
                                {
                                    // Adjusts the key byte at the MaskedSub.compute index from the
                                    // neighbour at the MaskedIndex.compute index; (n ^ c) + (n &
                                    // c) * 2 is n + c, cut to a byte. key aliases keyBytes, so the
                                    // change carries into later tail steps.
                                    int length = data.length;
                                    int negTail = 0 - tail;
                                    int index = MaskedSub.compute(length & 2 | MaskedOr.compute(negTail, length), negTail * 3);
                                    byte current = key[index];
                                    int otherLength = data.length;
                                    int posTail = 0 - negTail;
                                    int combined = posTail | otherLength;
                                    byte neighbor = key[MaskedIndex.compute(posTail, 2, combined, otherLength ^ posTail ^ combined)];
                                    key[index] = (byte) ((byte) (neighbor ^ current) + (byte) ((byte) (neighbor & current) * 2));
                                    state = 1565752577;
                                    continue;
                                }
                            case 373627814:
                                {
                                    // Finishing case: the decoded label is interned and dropped,
                                    // then the digest array is filled with random bytes. The
                                    // returned String already holds the encoded text, so only the
                                    // byte array loses the digest.
                                    Charset charset = StandardCharsets.UTF_8;
                                    new String(labelBytes, charset).intern();
                                    if (digestBytes != null) {
                                        RandomHolder.RANDOM.nextBytes(digestBytes);
                                    } else {
                                        Random random = RandomHolder.RANDOM;
                                    }
                                    return encoded;
                                }
                            case 975213712:
                                {
                                    // One trailing byte: the key index (~n ^ L) + (L | n) * 2 + 1
                                    // and the write index (L | n) * 2 - (L ^ n) both reduce to L +
                                    // n, that is data.length - tail, and (k - c) + (~k & c) * 2 is
                                    // k XOR c.
                                    int length = data.length;
                                    int negTail = 0 - tail;
                                    int otherLength = data.length;
                                    int notNegTail = ~negTail;
                                    byte current = data[(otherLength | negTail) - (0xd8e528c6 & notNegTail & otherLength)
                                            + ((negTail | 0xd8e528c6) & otherLength)];
                                    int lastLength = data.length;
                                    byte keyByte = key[(notNegTail ^ lastLength) + (lastLength | negTail) * 2 + 1];
                                    data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                            + (byte) ((byte) (~keyByte & current) * 2));
                                    // ~tail + tail * 2 equals tail - 1, since ~tail is -tail - 1;
                                    // for the 19-byte label tail runs 3, 2, 1, touching indices
                                    // 16, 17 and 18.
                                    remaining = ~tail + tail * 2;
                                    long currentTail = tail;
                                    int done = (currentTail < 2L ? -1 : currentTail == 2L ? 0 : 1) >>> 31 & 1;
                                    state = done != 0 ? 986083301 : 1621215041;
                                    if (done != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            // Setup: binds key and data to the two local arrays and resets offset
                            // before the first word.
                            case 1548321255:
                                state = 1910359311;
                                key = keyBytes;
                                data = labelBytes;
                                offset = 0;
                                continue;
                            default:
                                state = 1621215041;
                                continue;
                        }
                        // Reached only through break, after the tail check or a non-final trailing
                        // byte.
                        state = -1138188205;
                    }
                }
                // Failure exit: outcome held a FailureValue, and the exception taken from it is
                // turned into the returned object.
                if (phase == 1522371809) {
                    return Failures.create(failure);
                }
                if (phase == 1757269593) {
                    // step drives the digest attempt: the initial value runs the try in the else
                    // branch, -29673712 builds the failure object, and 935765920 and -1389130192
                    // hand over to the next phase.
                    int step = -1442111019;
                    Exception error = null;
                    outcome = null;
                    while (true) {
                        if (step != -1442111019) {
                            if (step == -1389130192) {
                                // A null failure means outcome holds the digest array, so the
                                // unwrap phase follows; otherwise the failure exit does.
                                failure = Outcomes.exceptionOrNull(outcome);
                                if (failure == null) {
                                    phase = 424088188;
                                    continue phases;
                                }
                                phase = 1522371809;
                                continue phases;
                            }
                            if (step == -29673712) {
                                byte[] messageBytes = new byte[25];
                                messageBytes[0] = 70;
                                int secondIndex = ((~MarkerValue.class.getName().length() | 0x893d8474) & 0x148a425)
                                        + (MarkerValue.class.getName().length() & 0x462311 | 0x60b10);
                                // (x | c) - (x & c) equals x ^ c, so this index is secondIndex XOR
                                // a constant, with secondIndex derived from the class-name length.
                                messageBytes[(secondIndex | 0x14eaf34) - (secondIndex & 0x14eaf34)] = -7;
                                messageBytes[2] = 81;
                                messageBytes[3] = 41;
                                messageBytes[4] = -68;
                                messageBytes[5] = -59;
                                messageBytes[6] = -2;
                                messageBytes[7] = 118;
                                messageBytes[8] = 87;
                                messageBytes[9] = 64;
                                messageBytes[10] = 0;
                                messageBytes[11] = 55;
                                messageBytes[12] = 46;
                                messageBytes[13] = -88;
                                messageBytes[14] = 95;
                                messageBytes[15] = 110;
                                messageBytes[16] = -102;
                                messageBytes[17] = 68;
                                messageBytes[18] = 87;
                                messageBytes[19] = -19;
                                messageBytes[20] = 40;
                                messageBytes[21] = -61;
                                messageBytes[22] = 45;
                                messageBytes[23] = 56;
                                messageBytes[24] = -35;
                                byte[] messageKey = new byte[25];
                                messageKey[0] = 26;
                                messageKey[1] = 91;
                                messageKey[2] = 57;
                                messageKey[3] = 45;
                                messageKey[4] = -27;
                                messageKey[5] = -75;
                                messageKey[6] = -97;
                                messageKey[7] = 5;
                                messageKey[8] = 85;
                                // Computed slot of messageKey whose index depends on the
                                // class-name length.
                                messageKey[((~MarkerValue.class.getName().length() | 0xb7f719c2) & 0xa1308998)
                                        + (MarkerValue.class.getName().length() & 0x40018059 | 0x48430063) ^ 0xe97389f2] = -4;
                                messageKey[10] = 122;
                                messageKey[11] = -2;
                                messageKey[12] = 93;
                                messageKey[13] = -103;
                                messageKey[14] = 66;
                                messageKey[15] = -19;
                                messageKey[16] = 10;
                                int notLength = ~MarkerValue.class.getName().length();
                                int valueBias = notLength + (-notLength - 1 | 0x2f970cea) - 798428394 & 0x26022d6;
                                long valueSeed = MarkerValue.class.getName().length() & 0xa08c0c2;
                                long valueSpread = ((((valueSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((valueSeed >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((valueSeed >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((valueSeed
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 6166929383145952661L;
                                long valueTopBits = valueSpread >>> 48 & 0xaaaaL;
                                long valueTopPairs = (valueTopBits >>> 2 | valueTopBits >>> 1) & 0x33333333L;
                                long valueTopNibbles = (valueTopPairs >>> 2 | valueTopPairs) & 0xf0f0f0fL;
                                long valueUpperBits = valueSpread >>> 32 & 0xaaaaL;
                                long valueUpperPairs = (valueUpperBits >>> 2 | valueUpperBits >>> 1) & 0x33333333L;
                                long valueUpperNibbles = (valueUpperPairs >>> 2 | valueUpperPairs) & 0xf0f0f0fL;
                                long valueLowerBits = valueSpread >>> 16 & 0xaaaaL;
                                long valueLowerPairs = (valueLowerBits >>> 2 | valueLowerBits >>> 1) & 0x33333333L;
                                long valueLowerNibbles = (valueLowerPairs >>> 2 | valueLowerPairs) & 0xf0f0f0fL;
                                long valueBottomBits = valueSpread & 0xaaaaL;
                                long valueBottomPairs = (valueBottomBits >>> 2 | valueBottomBits >>> 1) & 0x33333333L;
                                long valueBottomNibbles = (valueBottomPairs >>> 2 | valueBottomPairs) & 0xf0f0f0fL;
                                // messageKey[17] is the packed valueSpread value plus valueBias,
                                // XORed with a constant and cut to a byte.
                                messageKey[17] = (byte) (valueBias + (int) (((valueBottomNibbles >>> 4 | valueBottomNibbles) & 0xff00ffL)
                                        + ((((valueLowerNibbles >>> 4 | valueLowerNibbles) & 0xff00ffL) << 8)
                                        + ((((valueUpperNibbles >>> 4 | valueUpperNibbles) & 0xff00ffL) << 16)
                                        + (((valueTopNibbles >>> 4 | valueTopNibbles) & 0xff00ffL) << 24)))) ^ 0xf5951d25);
                                int lastIndex = (ClassNameMetrics.mix(-1, MarkerValue.class) | 0xdfdfdf7f) + 561127605
                                        + (MarkerValue.class.getName().length() & 0x202161c0 | 0x42094140);
                                messageKey[(~lastIndex & 0x637b61e6) - (0x637b61e6 & lastIndex) + lastIndex] = 69;
                                messageKey[19] = -76;
                                messageKey[20] = 99;
                                messageKey[21] = 114;
                                messageKey[22] = 111;
                                messageKey[23] = 64;
                                messageKey[24] = -13;
                                // decodeBytes rewrites messageBytes in place, so the String below
                                // must be built after this call to get the decoded text.
                                decodeBytes(messageBytes, messageKey);
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(messageBytes, charset).intern();
                                // The caught exception becomes the cause; wrapping it in
                                // FailureValue lets Outcomes.exceptionOrNull pull it back out at
                                // step -1389130192.
                                SignatureDigestException exception = new SignatureDigestException(message, error);
                                outcome = new FailureValue(exception);
                                step = -1389130192;
                                continue;
                            }
                            // Success path: the try finished, so outcome already holds the digest
                            // array.
                            if (step == 935765920) {
                                step = -1389130192;
                                continue;
                            }
                        } else {
                            step = -29673712;
                            try {
                                // The algorithm name is decoded in place with a key one byte
                                // longer than the data, then read as UTF-8; an unknown name makes
                                // getInstance throw NoSuchAlgorithmException, which the catch
                                // below receives.
                                byte[] algorithmBytes = {109, -77, 65, 53, 43, -65, -63};
                                decodeBytes(algorithmBytes, new byte[]{85, -53, 22, -1, 25, -118, -9, -1});
                                Charset charset = StandardCharsets.UTF_8;
                                // A null bytes argument also makes digest throw, which ends in the
                                // same catch and the failure path.
                                outcome = MessageDigest.getInstance(new String(algorithmBytes, charset).intern()).digest(bytes);
                            } catch (Exception caught) {
                                error = caught;
                                continue;
                            }
                        }
                        step = 935765920;
                    }
                }
            } else {
                // Unwrap phase: outcome holds no failure here, so it is taken as the digest.
                digest = outcome;
            }
            // Every phase that falls through reaches here, so the encode phase always follows the
            // unwrap.
            phase = 488708333;
        }
    }

    // Decodes data in place, word by word and then the trailing bytes, using the key.
    public static void decodeBytes(byte[] data, byte[] key) {
        // target, dataBuffer and data refer to the same array, so the caller's array is decoded in
        // place; digestBase64 depends on this when it reads its algorithm name and message after
        // the call.
        byte[] target = data;
        byte[] keyBuffer = null;
        // keyBuffer aliases the caller's key, so the key-adjusting case writes into the caller's
        // array too.
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        byte[] dataBuffer = null;
        while (true) {
            // stateHigh is state << 24 by the same identity as in digestSignature;
            // MaskedAdd.compute merges it with state >>> 8, and dispatch adds 0x264c5215 through
            // (x ^ c) + (x & c) * 2.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMerged = MaskedAdd.compute(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh,
                    (stateHigh | 0x26cc2060) & stateShifted);
            int dispatch = (stateMerged ^ 0x264c5215) + (stateMerged & 0x264c5215) * 2;
            // Per-pass defaults: nextState names the word case's follow-up, state is the fallback
            // for break, and flag is cleared by the setup and tail-start cases.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~dispatch + (dispatch | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // (L ^ -t) + (L & -t) * 2 is L - t, so this key byte sits tail positions
                        // from the end; 2 * (n | c) - (n ^ c) is n + c, cut to a byte and stored
                        // in the caller's key.
                        int length = dataBuffer.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuffer[index];
                        int otherLength = dataBuffer.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | otherLength;
                        byte neighbor = keyBuffer[MaskedIndex.compute(posTail, 2, combined, otherLength ^ posTail ^ combined)];
                        keyBuffer[index] = (byte) ((byte) (2 * (byte) (neighbor | current)) - (byte) (neighbor ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remaining = dataBuffer.length % 4;
                        long currentRemaining = remaining;
                        if (((currentRemaining < 1L ? -1 : currentRemaining == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int topIndex = MaskedAdd.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBuffer[topIndex];
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int beforeOffset = offset - 1;
                        int thirdIndex = beforeOffset - (offset | 0xfffffffd);
                        int keyThird = keyBuffer[thirdIndex] & 0xff;
                        int keyThirdWord = keyThird * (~keyThird & 0x10000);
                        int keyHighWord = MaskedUnion.compute(keyThirdWord, keyTopWord, 1, -1 - keyThirdWord | -1 - keyTopWord);
                        int secondIndex = beforeOffset - (offset | 0xfffffffe);
                        int keySecond = keyBuffer[secondIndex] & 0xff;
                        int keySecondWord = keySecond * (~keySecond & 0x100);
                        int keyUpperWord = keySecondWord - 1 - (~keyHighWord | keySecondWord);
                        int keyFirst = keyBuffer[offset] & 0xff;
                        int keyWord = MaskedUnion.compute(keyUpperWord, keyFirst, 1, -1 - keyUpperWord | -1 - keyFirst);
                        byte dataTop = (byte) dataBuffer[topIndex];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = dataBuffer[thirdIndex] & 0xff;
                        // dataHighWord is the third byte shifted by 16 added to the top byte
                        // shifted by 24; the bits do not overlap, so the masked add acts as an OR.
                        int dataHighWord = (~dataTopWord & dataThird * (~dataThird & 0x10000)) + dataTopWord;
                        int dataSecond = dataBuffer[secondIndex] & 0xff;
                        int dataSecondWord = dataSecond * (~dataSecond & 0x100);
                        int dataUpperWord = ~((dataHighWord | (~dataSecondWord | 0x3652d953)) - (dataSecondWord & 0x3652d953 | dataHighWord));
                        int dataFirst = dataBuffer[offset] & 0xff;
                        int dataWord = ~((~dataUpperWord | 0x557285b4 | dataFirst) - (dataUpperWord & 0x557285b4 | dataFirst));
                        double keyWordValue = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKeyWord equals
                        // keyWord.
                        int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int maskedKeyWord = -1254002618 - (shiftedKeyWord & 2 | -1672003491 - shiftedKeyWord);
                        int decoded = maskedKeyWord + dataWord - (maskedKeyWord & dataWord) * 2;
                        dataBuffer[offset] = (byte) decoded;
                        dataBuffer[secondIndex] = (byte) (decoded >>> 8);
                        dataBuffer[thirdIndex] = (byte) (decoded >>> 16);
                        dataBuffer[topIndex] = (byte) (decoded >>> 24);
                        // offset + 4, by the (x ^ 4) + (x & 4) * 2 identity.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuffer.length;
                        int negRemainder = 0 - dataBuffer.length % 4;
                        long currentOffset = offset;
                        long wordLimit = MaskedSub.compute(length & 2 | MaskedOr.compute(negRemainder, length), negRemainder * 3);
                        int moreWords = (currentOffset < wordLimit ? -1 : currentOffset == wordLimit ? 0 : 1) >>> 31 & 1;
                        // When words remain the state returns to the word case through nextState;
                        // otherwise it moves to -169475207 and the assignment to nextState has no
                        // further effect.
                        if (moreWords == 0) {
                            nextState = -365117735;
                        }
                        if (moreWords != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit; the decoded bytes are already in the caller's array.
                    return;
                case 180635757:
                    {
                        // (L ^ ~r) + (L | r) * 2 + 1 is L + r with r = -(L % 4), the whole-word
                        // part of the length. A 3-byte array gives 0, so flag clears and the word
                        // case is skipped; a 7-byte array gives 4, so one word is decoded before
                        // its three trailing bytes.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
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
                        // Binding happens after the state choice but within the same pass, so the
                        // word case finds both buffers set and offset at 0.
                        keyBuffer = key;
                        dataBuffer = target;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // One trailing byte: the read index (L | -t) * 2 - (L ^ -t), the key index
                        // (-t ^ L) + (L & -t) * 2 and the write index (L ^ t) - (~L & t) * 2 all
                        // reduce to L - t.
                        int length = dataBuffer.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int otherLength = dataBuffer.length;
                        byte current = dataBuffer[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                        int lastLength = dataBuffer.length;
                        byte keyByte = keyBuffer[(negTail ^ lastLength) + (lastLength & negTail) * 2];
                        // (k - c) + (~k & c) * 2 equals k XOR c, so each trailing byte is XORed
                        // with the key byte at the same index.
                        dataBuffer[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // remaining comes from ScaledAdd.compute on tail; the next step's tail is
                        // taken from it.
                        remaining = ScaledAdd.compute(tail, 3, ~tail * 2, 1);
                        long currentTail = tail;
                        if (((currentTail < 2L ? -1 : currentTail == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBuffer.length;
                        int negRemaining = 0 - remaining;
                        double keyValue = (byte) keyBuffer[(length | negRemaining) - (0x9dab291 & ~negRemaining & length)
                                + ((negRemaining | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remaining;
                        continue;
                    }
                default:
                    break;
            }
            // Shared fallback for every case that breaks instead of continuing.
            state = -365117735;
        }
    }

    // Checks bytes for valid UTF-8 from a saved partial state; returns 0, -1 or a new partial state.
    public static int utf8State(int state, byte[] bytes, int index, int limit) {
        // A nonzero state means earlier bytes began a character that this call must finish before
        // the normal scan.
        if (state != 0) {
            // With no new bytes there is nothing to check, so the saved state is returned
            // unchanged.
            if (index >= limit) {
                return state;
            }
            // The low byte of state is the pending lead byte.
            byte first = (byte) state;
            int next;
            // Leads below -32 (0xE0 as a signed byte) start two-byte sequences; those below -62
            // (0xC2) would only encode values that fit in one byte and are rejected.
            if (first < -32) {
                if (first < -62) {
                    return -1;
                }
                next = index + 1;
                // Continuation bytes are 0x80..0xBF, that is -128..-65 as signed bytes, so
                // anything above -65 ends the check with -1.
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                // The pending lead is negative, so its sign extension fills the bits above it with
                // ones. If nothing else was stored, state >> 8 is all ones and ~ gives 0; a stored
                // second byte was XORed over those ones, so ~ recovers it.
                int inverted = ~(state >> 8);
                if (first < -16) {
                    byte second = (byte) inverted;
                    // No second byte saved yet: it is taken from the input, and if it was the last
                    // byte the pair is returned as the new state by Utf8State.incomplete.
                    if (second == 0) {
                        int after = index + 1;
                        second = bytes[index];
                        if (after >= limit) {
                            return Utf8State.incomplete(first, second);
                        }
                        index = after;
                    }
                    // Rejects a non-continuation byte, an E0 lead followed by less than 0xA0 (an
                    // overlong form) and an ED lead followed by 0xA0 or more (the surrogate
                    // range).
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    // Four-byte leads: the second and third bytes may each come from the saved
                    // state or from the input.
                    int second = (byte) inverted;
                    int third;
                    if (second == 0) {
                        int after = index + 1;
                        second = bytes[index];
                        if (after >= limit) {
                            return Utf8State.incomplete(first, second);
                        }
                        index = after;
                        third = 0;
                    } else {
                        // A third byte saved earlier is recovered from bits 16 and up of state.
                        third = state >> 16;
                    }
                    if (third == 0) {
                        int after = index + 1;
                        byte thirdByte = bytes[index];
                        // Input ran out after the third byte: if the lead is at most -12 (0xF4)
                        // and both later bytes are continuations, all three are packed as the next
                        // state; otherwise the sequence cannot be valid.
                        if (after >= limit) {
                            MarkerValue processor = Utf8State.processor;
                            if (first <= -12 && second <= -65 && thirdByte <= -65) {
                                return second << 8 ^ first ^ thirdByte << 16;
                            }
                            return -1;
                        }
                        index = after;
                        third = thirdByte;
                    }
                    if (second > -65) {
                        return -1;
                    }
                    // Adding 112 and the lead's low nibble shifted to bits 28..31 puts the allowed
                    // combinations in one range: lead F0 needs second 0x90..0xBF and lead F4 needs
                    // 0x80..0x8F. For F0 with 0x90, 0 + 0 >> 30 is 0 and passes; with 0x8F, -1 >>
                    // 30 is -1 and fails. For F4 with 0x90, 0x40000000 >> 30 is 1 and fails.
                    second += 112;
                    if (second + (first << 28) >> 30 != 0 || third > -65) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        // Fast path: skips the leading run of ASCII bytes, which are non-negative as signed bytes.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    // Two-byte lead as the last byte: returning the lead itself works as the state
                    // because it is negative and so never 0.
                    if (lead < -32) {
                        if (next >= limit) {
                            return lead;
                        }
                        // C0 and C1 leads are rejected as in the resume path.
                        if (lead < -62) {
                            return -1;
                        }
                        index += 2;
                        // index already moved past both bytes, so a valid pair continues from the
                        // next lead.
                        if (bytes[next] > -65) {
                            return -1;
                        }
                    } else if (lead < -16) {
                        // Fewer than two bytes follow the lead, so the partial sequence goes back
                        // as state through Utf8State.incomplete.
                        if (next >= limit - 1) {
                            return Utf8State.incomplete(bytes, next, limit);
                        }
                        int lastIndex = index + 2;
                        byte second = bytes[next];
                        if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                            return -1;
                        }
                        index += 3;
                        if (bytes[lastIndex] > -65) {
                            return -1;
                        }
                    } else {
                        // Fewer than three bytes follow a four-byte lead, so the partial sequence
                        // is returned as state.
                        if (next >= limit - 2) {
                            return Utf8State.incomplete(bytes, next, limit);
                        }
                        int thirdIndex = index + 2;
                        int second = bytes[next];
                        if (second > -65) {
                            return -1;
                        }
                        second += 112;
                        if (second + (lead << 28) >> 30 != 0) {
                            return -1;
                        }
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] > -65) {
                            return -1;
                        }
                        index += 4;
                        if (bytes[fourthIndex] > -65) {
                            return -1;
                        }
                    }
                } else {
                    index = next;
                }
            }
            // Reached only when every sequence in the range was complete and valid.
            return 0;
        }
        // The whole range was ASCII after any resumed sequence.
        return 0;
    }

    @Override
    public boolean accept(Metadata.Entry metadata) {
        return isDot((Character) (Object) metadata);
    }

    @Override
    public Object create(ServiceLocator serviceLocator) {
        // Looks up ModelContext, ExecutorProvider and ResourceLoader from the locator in that
        // order and builds a new ModelManager on every call; nothing is cached.
        return new ModelManager((ModelContext) serviceLocator.get(ModelContext.class),
                (ExecutorProvider) serviceLocator.get(ExecutorProvider.class),
                (ResourceLoader) serviceLocator.get(ResourceLoader.class));
    }

    @Override
    public void onPreloadError(Exception exc) {
        TaggedLogger logger = ModelResources.LOGGER;
        // Level 6 is Log.ERROR, so the message is written only when that tag allows error logging;
        // the exception itself is not passed to the logger.
        if (Log.isLoggable(logger.tag, 6)) {
            logger.error("Error preloading model resource");
        }
    }

    public boolean isDot(char c) {
        return c == '.';
    }

    @Override
    public String toString() {
        // Only kinds 1, 3 and 5 have their own text; EMPTY prints "{}".
        switch (kind) {
            case 1:
                return "{}";
            case 3:
                StringBuilder sb = new StringBuilder();
                sb.append("CharMatcher.is('");
                char[] cArr = new char[6];
                cArr[0] = '\\';
                cArr[1] = 'u';
                cArr[2] = 0;
                cArr[3] = 0;
                cArr[4] = 0;
                cArr[5] = 0;
                char c = '.';
                for (int i = 0; i < 4; i++) {
                    cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
                    c = (char) (c >> 4);
                }
                sb.append(String.copyValueOf(cArr));
                sb.append("')");
                return sb.toString();
            case 5:
                return "SharingStarted.Lazily";
            // Kinds without a case, such as ALT's 2, fall back to Object's class-name and hash
            // text.
            default:
                return super.toString();
        }
    }
}
