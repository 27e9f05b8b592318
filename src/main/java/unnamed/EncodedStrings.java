/*
 * Turns four string-and-flag fields into text. toString builds several byte arrays and XORs each
 * in place with a key through transformBytes; some entries and some array slots come from bit
 * arithmetic on the flag fields. Each result is decoded as UTF-8 and interned as a label, and the
 * labels are interleaved with the field values. The bit helpers convert between 32-bit values and
 * their 64-bit interleaved form: spreadBits puts bits on even positions, and the gather methods
 * pull bits back out, so gatherEvenBits(spreadBits(x)) returns the low 32 bits of x.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedStrings {
    public String prefix;
    public String middle;
    public String suffix;
    public boolean flagThree;
    public boolean flagOne;
    public boolean flagTwo;

    // XORs data in place with key; key must be at least as long as data.
    public static void transformBytes(byte[] data, byte[] key) {
        // The loop is bounded by data.length, so extra key bytes are ignored and an empty data
        // array is left as it is.
        for (int index = 0; index < data.length; index++) {
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    // Spreads the low 32 bits of value over the even bit positions of a long.
    private static long spreadBits(long value) {
        // Each of the four bytes, from high to low, is spread to 16 bits and shifted into its own
        // 16-bit lane; e.g. 0xFF gives 0x5555 and 0x100 gives 0x10000.
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16
                | spreadByte(value);
    }

    /**
     * Moves bit i of the low byte to bit 2i. The first multiply copies the byte into every byte
     * lane, the mask keeps bit i of lane i, and the second multiply with the shift and the 0x5555
     * mask lines them up; e.g. 3 becomes 5.
     */
    private static long spreadByte(long value) {
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Collects the odd bits of value into an int.
    private static int gatherOddBits(long value) {
        // Each 16-bit lane shrinks to 8 bits, and the four results are stacked from lane 0 upward
        // into the 32-bit result.
        return (int) (compactOddBits(value) | compactOddBits(value >>> 16) << 8 | compactOddBits(value >>> 32) << 16
                | compactOddBits(value >>> 48) << 24);
    }

    /**
     * Takes bits 1, 3, ..., 15 of the low 16 bits and halves the gaps in three shift-and-mask
     * steps; e.g. 0xA becomes 3 and 0xAAAA becomes 0xFF.
     */
    private static long compactOddBits(long value) {
        long bits = value & 0xaaaaL;
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    // Collects the even bits of value into an int.
    private static int gatherEvenBits(long value) {
        return (int) (compactEvenBits(value) | compactEvenBits(value >>> 16) << 8 | compactEvenBits(value >>> 32) << 16
                | compactEvenBits(value >>> 48) << 24);
    }

    /**
     * Same halving applied to bits 0, 2, ..., 14; e.g. 5 becomes 3, which undoes spreadByte.
     */
    private static long compactEvenBits(long value) {
        long bits = value & 0x5555L;
        bits = (bits >>> 1 | bits) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    @Override
    public final String toString() {
        // Fields are read once into locals, and the final append uses these copies, while the slot
        // arithmetic below reads the flag fields again.
        String prefix = this.prefix;
        String middle = this.middle;
        String suffix = this.suffix;
        boolean flagTwo = this.flagTwo;
        boolean flagThree = this.flagThree;
        boolean flagOne = this.flagOne;

        byte[] prefixLabelBytes = {};
        transformBytes(prefixLabelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefixLabel = new String(prefixLabelBytes, charset).intern();

        byte[] middleLabelBytes = {};
        transformBytes(middleLabelBytes, new byte[]{});
        String middleLabel = new String(middleLabelBytes, charset).intern();

        byte[] suffixLabelBytes = {};
        transformBytes(suffixLabelBytes, new byte[]{});
        String suffixLabel = new String(suffixLabelBytes, charset).intern();

        byte[] flagTwoLabelBytes = new byte[11];
        flagTwoLabelBytes[0] = 84;
        flagTwoLabelBytes[1] = -25;
        flagTwoLabelBytes[2] = 83;
        flagTwoLabelBytes[3] = -78;
        flagTwoLabelBytes[4] = -89;
        flagTwoLabelBytes[5] = 107;
        flagTwoLabelBytes[6] = 45;
        flagTwoLabelBytes[7] = 76;
        long mixed = WideMath.combine(1442277780665401344L, 1074020608L, 0L, 6148914691236517205L);
        // Addition binds tighter than XOR, so the sum is formed first and then XORed with the
        // constant; any index outside 0..10 throws ArrayIndexOutOfBoundsException.
        flagTwoLabelBytes[0x66b0c3bc ^ 78659876 + gatherOddBits(mixed)] = -12;
        // flagThree as 0 or 1, and its complement -1 or -2, feed the masks that set byte 9 and the
        // slot written at the next step, so flipping flagThree can change both.
        int flagThreeBit = this.flagThree ? 1 : 0;
        int flagThreeInverted = ~flagThreeBit;
        int masked = (flagThreeInverted + 1841599652 - (flagThreeInverted & 0x6dc494a4) & 0x1804c284)
                + (flagThreeBit & 0x10085240 | 0x81540);
        // In wrapping int arithmetic, x - c - (x & m) * 2 equals (x ^ m) - m - c, and the cast
        // keeps only the low 8 bits.
        flagTwoLabelBytes[9] = (byte) (masked - 403494858 - (masked & 0xe7f32836) * 2);
        flagTwoLabelBytes[((flagThreeInverted | 0xdde422b5) & 0x6975268) + (flagThreeBit & 0x821b7048 | 0x88082004)
                ^ 0x8e9f7266] = 65;

        byte[] flagTwoLabelKey = new byte[11];
        flagTwoLabelKey[0] = 116;
        flagTwoLabelKey[1] = -108;
        flagTwoLabelKey[2] = 38;
        // The key slot is derived from flagThree through spreadBits, gatherOddBits and
        // WideMath.combine, with the addition again evaluated before the XOR.
        long spread = spreadBits(flagThreeInverted | 0x14f76e55) + 4630901083903104000L;
        int offset = gatherOddBits(spread);
        long mixedKey = WideMath.combine(76561193665298432L, 17592253153285L,
                spreadBits(flagThreeBit & 0x8e000023), 6148914691236517205L);
        flagTwoLabelKey[0x9ee06260 ^ offset + gatherOddBits(mixedKey)] = -62;
        flagTwoLabelKey[4] = -41;
        flagTwoLabelKey[5] = 4;
        flagTwoLabelKey[6] = 95;
        flagTwoLabelKey[7] = 56;
        flagTwoLabelKey[8] = -111;
        flagTwoLabelKey[9] = -106;
        flagTwoLabelKey[10] = 124;
        // Both arrays hold 11 bytes, so each label byte is XORed with its own key byte.
        transformBytes(flagTwoLabelBytes, flagTwoLabelKey);
        String flagTwoLabel = new String(flagTwoLabelBytes, charset).intern();

        byte[] flagThreeLabelBytes = {};
        byte[] flagThreeLabelKey = new byte[8];
        flagThreeLabelKey[0] = 34;
        flagThreeLabelKey[1] = -97;
        int flagTwoBit = this.flagTwo ? 1 : 0;
        // The flagTwo bit shapes this mask, and the mask is passed to TernaryMath.combine, whose
        // result picks the key slot.
        int flagTwoMask = ((~flagTwoBit | 0x4e31281c) & 0x861112b1) + (flagTwoBit & 0xa04012a1 | 0x28c02000);
        flagThreeLabelKey[TernaryMath.combine(flagTwoMask | 0xaed132b3, -1362021709, flagTwoMask)] = -16;
        flagThreeLabelKey[3] = -57;
        flagThreeLabelKey[4] = -34;
        flagThreeLabelKey[5] = -122;
        flagThreeLabelKey[6] = -22;
        flagThreeLabelKey[7] = 22;
        transformBytes(flagThreeLabelBytes, flagThreeLabelKey);
        String flagThreeLabel = new String(flagThreeLabelBytes, charset).intern();

        byte[] flagOneLabelBytes = new byte[8];
        int flagTwoValue = this.flagTwo ? 1 : 0;
        int flagTwoInverted = ~flagTwoValue;
        // Bytes 0 and 5 and the slot of the byte -100 depend on flagTwo and flagThree; the other
        // entries are fixed.
        flagOneLabelBytes[0] = (byte) (((0x9f9723f8 | flagTwoInverted) & 0xc54081b0)
                + (flagTwoValue & 0x40c0800c | 0x2090504c) ^ 0xe5d0d1fa);
        flagOneLabelBytes[1] = 82;
        flagOneLabelBytes[2] = -10;
        flagOneLabelBytes[3] = -102;
        flagOneLabelBytes[4] = 77;
        int flagThreeValue = this.flagThree ? 1 : 0;
        int lowMask = (~flagThreeValue | 0x67acd74e) & 0x5e31844;
        int highMask = flagThreeValue & 0x43c800 | 0x18c501;
        // (a & b) * 2 + (a ^ b) equals a + b, so this is lowMask + highMask XORed with the
        // constant and then cut to a byte.
        flagOneLabelBytes[5] = (byte) ((lowMask & highMask) * 2 + (highMask ^ lowMask) ^ 0x5fbdd48);
        int slot = (flagTwoValue & 0x820280) + 196741 - (flagTwoValue & 0x20080)
                + ((0x3652f04c | flagTwoInverted) & 0x32900208);
        flagOneLabelBytes[(slot & 0xcd6cfd74) * 2 + (848495243 - slot)] = -100;
        flagOneLabelBytes[7] = 121;
        transformBytes(flagOneLabelBytes, new byte[]{});
        String flagOneLabel = new String(flagOneLabelBytes, charset).intern();

        byte[] trailerBytes = new byte[6];
        trailerBytes[0] = -123;
        trailerBytes[1] = -33;
        int flagThreeNumber = this.flagThree ? 1 : 0;
        int flagThreeNegated = ~flagThreeNumber;
        long mixedTrailer = WideMath.combine(5841168716699533312L, 89422360219925L,
                spreadBits(flagThreeNegated), 6148914691236517205L);
        // Three trailer writes use slots computed from flagThree, while byte 5 is written
        // directly; a computed slot that matches an earlier one overwrites it.
        trailerBytes[(gatherOddBits(mixedTrailer) & 0xd9510008) + (0xb810808 & flagThreeNumber | 0x2880824)
                ^ 0xdbd9082e] = 18;
        long evenSpread = 6148914691236517205L + spreadBits(flagThreeNumber);
        trailerBytes[((gatherEvenBits(evenSpread) | 0xc8f4f780) & 0x29d80300)
                + ((flagThreeNumber | 0x21080020) - (0x21080020 ^ flagThreeNumber) | 0x200c2d) ^ 0x29f80f2e] = -112;
        long shifted = spreadBits(0x8181749c | flagThreeNegated) + 4611705053723492693L;
        int trailerSlot = gatherOddBits(shifted) + (0x95d1023 & flagThreeNumber | 0x9011060);
        // The same identity as at byte 9 applies here: the index is (trailerSlot ^ 0x895d147b) -
        // 0x895d147b - 1990388613 in wrapping int arithmetic.
        trailerBytes[trailerSlot - 1990388613 - (trailerSlot & 0x895d147b) * 2] = 62;
        trailerBytes[5] = 62;

        byte[] trailerKey = new byte[8];
        trailerKey[0] = -91;
        trailerKey[1] = -79;
        int flagTwoNumber = this.flagTwo ? 1 : 0;
        long offsetSpread = 77705030446088448L + spreadBits(~flagTwoNumber | 0xe0f4b93a);
        int spreadIndex = gatherOddBits(offsetSpread);
        int flagTwoMix = -2147481056 - (~(flagTwoNumber & 0x16080a00) | 0x80000a21);
        // The slot comes from QuaternaryMath.combine and BinaryMath.combine over the
        // flagTwo-derived values, then XOR with a constant.
        trailerKey[QuaternaryMath.combine(spreadIndex, 3,
                -(flagTwoMix & 2 | BinaryMath.combine(spreadIndex, flagTwoMix)), 1) ^ 0x964c9a33] = 125;
        trailerKey[3] = -58;
        trailerKey[4] = 13;
        trailerKey[5] = 3;
        trailerKey[6] = 88;
        trailerKey[7] = 32;
        // trailerKey has 8 bytes against 6 data bytes, so its last two bytes are not read.
        transformBytes(trailerBytes, trailerKey);
        String trailer = new String(trailerBytes, charset).intern();

        byte[] terminatorBytes = {16};
        transformBytes(terminatorBytes, new byte[]{});
        String terminator = new String(terminatorBytes, charset).intern();

        // The append order fixes the layout, with each label followed by its value. Booleans print
        // as true or false and null strings as null. The builder, false and the terminator then go
        // to TextBuilder.finish, which produces the result.
        return TextBuilder.finish(new StringBuilder().append(prefixLabel).append(prefix).append(middleLabel)
                .append(middle).append(suffixLabel).append(suffix).append(flagTwoLabel).append(flagTwo)
                .append(flagThreeLabel).append(flagThree).append(flagOneLabel).append(flagOne).append(trailer),
                false, terminator);
    }
}
