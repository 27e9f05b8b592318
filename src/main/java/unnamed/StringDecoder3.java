/*
 * Keeps a lazily created singleton and an in-place byte combiner, and its static initializer
 * builds four data arrays with matching key arrays, combines each pair and turns each result into
 * an interned UTF-8 string. Some slots and byte values are not literals but are computed from the
 * length of this class's fully qualified name, partly through ClassHasher.hash and IntMixer.mix.
 * The static block runs once, when the JVM first initializes the class, for instance on the first
 * call to getInstance or combineBytes. Renaming or moving the class changes those computed indices
 * and bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringDecoder3 {

    /**
     * Written only inside the synchronized block of getInstance; volatile makes the fully
     * constructed instance visible to threads that read it outside the lock.
     */
    public static volatile StringDecoder3 INSTANCE;

    /**
     * Double-checked locking: the unlocked first check keeps the common path lock-free once
     * INSTANCE is set, and the second check under the class lock stops two threads that both saw
     * null from each building an instance.
     */
    public static StringDecoder3 getInstance(SecurePreferences securePrefs) {
        if (INSTANCE == null) {
            synchronized (StringDecoder3.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StringDecoder3();
                }
            }
        }
        return INSTANCE;
    }

    // Combines the input with the key in place (each input byte is XORed with the key byte at the same
    // position); the control flow is flattened into a state machine.
    public static void combineBytes(byte[] input, byte[] key) {
        // The working arrays are bound and nextIndex reset only in the setup case, so they stay
        // null and 0 until the dispatch reaches it.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            // Each pass turns state into a case label by shift, mask and add arithmetic instead of
            // switching on state directly, so changing any constant here or any state assignment
            // below sends control to a different case or to default.
            int shifted = state >>> 8;
            int proceed = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // This writes into the caller's key array: (current & ~negated) -
                        // (~current & negated) equals current - negated, and with negated =
                        // -current the stored byte is 2 * current truncated, so 3 becomes 6 and
                        // 100 becomes -56.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            state = 427928065;
                        }
                        if (proceed != 0) {
                            state = 614229416;
                        }
                        // index takes the position prepared by the previous combining step, so the
                        // next combining step reads the following byte pair.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty input picks a different next state than a non-empty one; either way
                    // both arrays are bound and the position is reset to 0 before any byte is
                    // read.
                    if (input.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = input;
                    // keyBytes is indexed with the same position as dataBytes, so key must be at
                    // least as long as input or the combining case throws
                    // ArrayIndexOutOfBoundsException.
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // keyByte + dataByte - 2 * (keyByte & dataByte) equals keyByte ^ dataByte:
                        // with key 5 and data 15 it gives 20 - 10 = 10, and 5 ^ 15 is also 10.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1: index 2 gives 3 + 0 = 3,
                        // and index 3 gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBytes.length;
                        // The three-way compare yields -1 only when next < length, and -1 >>> 31 &
                        // 1 is 1, so the loop continues while bytes remain; for a 17-byte input,
                        // next 17 compares as 0 and control breaks out of the switch.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached from default and from the combining case after its last byte; both carry on
            // from this fixed state.
            state = -1396193641;
        }
    }

    // Decodes the obfuscated strings and interns them.
    static {
        // First pair, 17 bytes each; every pair in this block has data and key of equal length,
        // which combineBytes needs because it indexes both arrays with one position.
        byte[] firstData = new byte[17];
        firstData[0] = -69;
        firstData[1] = -89;
        firstData[2] = 54;
        firstData[3] = 100;
        firstData[4] = 2;
        firstData[5] = 74;
        firstData[6] = 15;
        firstData[7] = 80;
        firstData[8] = -102;
        firstData[9] = 63;
        firstData[10] = 122;
        // Slots 11 and 12 get no literal; their indices come from the next calculations, which
        // start from the name length, so another length writes elsewhere or fails class
        // initialization with ExceptionInInitializerError, and a slot no assignment reaches keeps
        // Java's default 0.
        int invertedLength = ~StringDecoder3.class.getName().length();
        int invertedSum = (invertedLength ^ 0xf945a275) + (invertedLength & 0xf945a275);
        int lengthMask = ~(StringDecoder3.class.getName().length() & 0x2482180a | 0x60820000);
        int negatedSum = -(invertedSum + 201340970 - (invertedSum | 0xc00382a));
        // IntMixer.mix feeds this index, so its result must stay the same for the same slot to be
        // written.
        int mixedIndex = IntMixer.mix(~negatedSum, lengthMask, lengthMask + negatedSum + 1);
        firstData[(mixedIndex & 0x937dc7de) * 2 + (1820473377 - mixedIndex)] = 39;
        int invertedAgain = ~StringDecoder3.class.getName().length();
        firstData[(0xb40404e0 & invertedAgain - 408677277 - (invertedAgain & 0xe7a41463))
                + (StringDecoder3.class.getName().length() & 0x10c00388 | 0x1c00b18) ^ 0xb5c40ff4] = 31;
        firstData[13] = 17;
        firstData[14] = -81;
        firstData[15] = -45;
        firstData[16] = 120;
        byte[] firstKey = new byte[17];
        firstKey[0] = -55;
        firstKey[1] = -62;
        firstKey[2] = 85;
        firstKey[3] = 11;
        firstKey[4] = 112;
        firstKey[5] = 46;
        // Key slot 6 likewise gets a computed index derived from the name length.
        int keyLowMask = (~StringDecoder3.class.getName().length() | 0xb26f4693) & 0x6a202b01;
        int nameLength = StringDecoder3.class.getName().length();
        int keyHighMask = (nameLength | 0x48402900) - (nameLength ^ 0x48402900) | 0x11c10010;
        firstKey[(keyHighMask & keyLowMask) + (keyHighMask | keyLowMask) ^ 0x7be12b17] = 102;
        firstKey[7] = 62;
        firstKey[8] = -3;
        // Key byte 9 is computed: nineMask comes from the name length, and nineSpread spreads each
        // byte of the length into the even bits of a 16-bit lane, then adds a constant; for a byte
        // of 3 (binary 11) the lane holds 5 (binary 0101) before the addition.
        int nineMask = (~StringDecoder3.class.getName().length() | 0x3e736762) & 0x6014348;
        long nineSource = StringDecoder3.class.getName().length();
        // The four lanes don't overlap, so + and | between them give the same result, but the
        // added constant can carry from one lane into the next.
        long nineSpread = 69877122112L + ((((nineSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nineSource >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nineSource >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nineSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)));
        // The odd bits of each lane are gathered back into one byte per lane by the shift-and-mask
        // steps; an odd-bit pattern of 10 (binary 1010) becomes 3 through 7 & 0x33333333 = 3 and
        // the later shifts.
        long nineHighOdd = nineSpread >>> 48 & 0xaaaaL;
        long nineHighPairs = (nineHighOdd >>> 2 | nineHighOdd >>> 1) & 0x33333333L;
        long nineHighNibbles = (nineHighPairs >>> 2 | nineHighPairs) & 0xf0f0f0fL;
        long nineUpperOdd = nineSpread >>> 32 & 0xaaaaL;
        long nineUpperPairs = (nineUpperOdd >>> 2 | nineUpperOdd >>> 1) & 0x33333333L;
        long nineUpperNibbles = (nineUpperPairs >>> 2 | nineUpperPairs) & 0xf0f0f0fL;
        long nineLowerOdd = nineSpread >>> 16 & 0xaaaaL;
        long nineLowerPairs = (nineLowerOdd >>> 2 | nineLowerOdd >>> 1) & 0x33333333L;
        long nineLowerNibbles = (nineLowerPairs >>> 2 | nineLowerPairs) & 0xf0f0f0fL;
        long nineLowOdd = nineSpread & 0xaaaaL;
        long nineLowPairs = (nineLowOdd >>> 2 | nineLowOdd >>> 1) & 0x33333333L;
        long nineLowNibbles = (nineLowPairs >>> 2 | nineLowPairs) & 0xf0f0f0fL;
        // The four gathered bytes are rejoined into one int and mixed with nineMask; the (byte)
        // cast keeps only the low 8 bits.
        firstKey[9] = (byte) (nineMask + ((int) (((nineLowNibbles >>> 4 | nineLowNibbles) & 0xff00ffL)
                + ((((nineLowerNibbles >>> 4 | nineLowerNibbles) & 0xff00ffL) << 8)
                + ((((nineUpperNibbles >>> 4 | nineUpperNibbles) & 0xff00ffL) << 16)
                + (((nineHighNibbles >>> 4 | nineHighNibbles) & 0xff00ffL) << 24)))) | 0xcb0a0)
                ^ 0x60df388);
        firstKey[10] = 25;
        firstKey[11] = 72;
        firstKey[12] = 106;
        firstKey[13] = 127;
        firstKey[14] = -37;
        firstKey[15] = -74;
        firstKey[16] = 10;
        // Called only after every slot of both arrays is written, because it reads them all;
        // firstData is changed in place.
        combineBytes(firstData, firstKey);
        // One UTF-8 charset serves all four conversions; String(byte[], Charset) replaces
        // malformed sequences instead of throwing.
        Charset charset = StandardCharsets.UTF_8;
        // intern() puts the text into the JVM string pool, where equal literals and later intern
        // calls resolve to the same instance.
        new String(firstData, charset).intern();
        // Second pair, 18 bytes each; data slot 1 is set through a computed index.
        byte[] secondData = new byte[18];
        secondData[0] = 95;
        int secondInverted = ~StringDecoder3.class.getName().length();
        secondData[((secondInverted ^ 0x7ae9697f) + (secondInverted & 0x7ae9697f) & 0x24046c1c)
                + ((StringDecoder3.class.getName().length() | 0xe3eb7bff) + 471106561 | 0x18128120) ^ 0x3c16ed3d] = 5;
        secondData[2] = -49;
        secondData[3] = -115;
        // Data byte 4 repeats the spread, add and gather sequence, here on the complement of the
        // name length.
        long fourSource = ~StringDecoder3.class.getName().length();
        long fourSpread = ((((fourSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((fourSource >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fourSource >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((fourSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)))
                + 7303337372900763285L;
        long fourHighOdd = fourSpread >>> 48 & 0xaaaaL;
        long fourHighPairs = (fourHighOdd >>> 2 | fourHighOdd >>> 1) & 0x33333333L;
        long fourHighNibbles = (fourHighPairs >>> 2 | fourHighPairs) & 0xf0f0f0fL;
        long fourUpperOdd = fourSpread >>> 32 & 0xaaaaL;
        long fourUpperPairs = (fourUpperOdd >>> 2 | fourUpperOdd >>> 1) & 0x33333333L;
        long fourUpperNibbles = (fourUpperPairs >>> 2 | fourUpperPairs) & 0xf0f0f0fL;
        long fourLowerOdd = fourSpread >>> 16 & 0xaaaaL;
        long fourLowerPairs = (fourLowerOdd >>> 2 | fourLowerOdd >>> 1) & 0x33333333L;
        long fourLowerNibbles = (fourLowerPairs >>> 2 | fourLowerPairs) & 0xf0f0f0fL;
        long fourLowOdd = fourSpread & 0xaaaaL;
        long fourLowPairs = (fourLowOdd >>> 2 | fourLowOdd >>> 1) & 0x33333333L;
        long fourLowNibbles = (fourLowPairs >>> 2 | fourLowPairs) & 0xf0f0f0fL;
        int fourCompact = (int) ((fourLowNibbles >>> 4 | fourLowNibbles) & 0xff00ffL
                | (((fourLowerNibbles >>> 4 | fourLowerNibbles) & 0xff00ffL) << 8
                | (((fourUpperNibbles >>> 4 | fourUpperNibbles) & 0xff00ffL) << 16)
                + (((fourHighNibbles >>> 4 | fourHighNibbles) & 0xff00ffL) << 24)));
        int fourMask = StringDecoder3.class.getName().length() & 0x6020100 | 0x4a0a6100;
        // The next line's (~fourNeg & fourMask) * 2 - (fourMask ^ fourNeg) equals fourMask -
        // fourNeg before its final XOR.
        int fourNeg = -(72620120 + fourCompact - (fourCompact | 0x4541858));
        secondData[4] = (byte) ((~fourNeg & fourMask) * 2 - (fourMask ^ fourNeg) ^ 0xb1a186a4);
        secondData[5] = 107;
        int sixInverted = ~StringDecoder3.class.getName().length();
        // Data byte 6 depends on ClassHasher.hash of this class, so that result must not change
        // for the combined text to stay the same.
        int sixHash = ClassHasher.hash(0x50ab4c50 | sixInverted, StringDecoder3.class)
                + (StringDecoder3.class.getName().length() & 0x48c9c228);
        secondData[6] = (byte) (0xb53429f6 ^ (StringDecoder3.class.getName().length() | 0x48c9c228)
                - (sixInverted | 0x58ebce78) + sixHash
                + (StringDecoder3.class.getName().length() & 0x842862c | 0x2021404));
        secondData[7] = -51;
        secondData[8] = 43;
        secondData[9] = 66;
        secondData[10] = 101;
        secondData[11] = 76;
        secondData[12] = 88;
        secondData[13] = -63;
        secondData[14] = -79;
        secondData[15] = -54;
        secondData[16] = -6;
        secondData[17] = 5;
        byte[] secondKey = new byte[18];
        secondKey[0] = 44;
        secondKey[1] = 102;
        // Key slot 2 has no literal; its index is computed from the name length through keyBase
        // and keyIndex.
        int keyNameLength = StringDecoder3.class.getName().length();
        int keyBase = 992643008 - (~(~keyNameLength - keyNameLength + keyNameLength) | 0x3b2a87c1);
        int keyIndex = (0x3ca2185 | keyBase) - (keyBase ^ 0x3ca2185)
                + (StringDecoder3.class.getName().length() & 0x4d02004 | 0x84308408);
        secondKey[(keyIndex & 0x78055a70) * 2 + (-2013616753 - keyIndex)] = -67;
        secondKey[3] = -24;
        secondKey[4] = -103;
        secondKey[5] = 5;
        secondKey[6] = -87;
        secondKey[7] = -91;
        secondKey[8] = 68;
        secondKey[9] = 54;
        secondKey[10] = 58;
        secondKey[11] = 47;
        secondKey[12] = 55;
        secondKey[13] = -76;
        secondKey[14] = -33;
        secondKey[15] = -66;
        secondKey[16] = -97;
        secondKey[17] = 119;
        // Same order as the first pair: combine after both arrays are complete, then convert and
        // intern.
        combineBytes(secondData, secondKey);
        new String(secondData, charset).intern();
        // Third pair, 19 bytes each; slot 6 is written through a computed index and slot 16 from
        // two spread, add and gather runs.
        byte[] thirdData = new byte[19];
        thirdData[0] = 80;
        thirdData[1] = 55;
        thirdData[2] = 100;
        thirdData[3] = 66;
        thirdData[4] = 70;
        thirdData[5] = -57;
        thirdData[((~StringDecoder3.class.getName().length() | 0x6abecff1) & 0x6f90c011)
                + (StringDecoder3.class.getName().length() & 0x850e10c0 | 0x804e1cc0) ^ 0xefdedcd7] = 119;
        thirdData[7] = -62;
        thirdData[8] = -53;
        thirdData[9] = -1;
        thirdData[10] = -55;
        thirdData[11] = 126;
        thirdData[12] = 64;
        thirdData[13] = 88;
        thirdData[14] = -38;
        thirdData[15] = -89;
        // maskCompact is the gathered value from the complemented name length, kept only in the
        // bits of 0x62898840.
        long maskSource = ~StringDecoder3.class.getName().length();
        long maskSpread = ((((maskSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskSource >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskSource >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L))
                + 6531810086420584854L;
        long maskHighOdd = maskSpread >>> 48 & 0xaaaaL;
        long maskHighPairs = (maskHighOdd >>> 2 | maskHighOdd >>> 1) & 0x33333333L;
        long maskHighNibbles = (maskHighPairs >>> 2 | maskHighPairs) & 0xf0f0f0fL;
        long maskUpperOdd = maskSpread >>> 32 & 0xaaaaL;
        long maskUpperPairs = (maskUpperOdd >>> 2 | maskUpperOdd >>> 1) & 0x33333333L;
        long maskUpperNibbles = (maskUpperPairs >>> 2 | maskUpperPairs) & 0xf0f0f0fL;
        long maskLowerOdd = maskSpread >>> 16 & 0xaaaaL;
        long maskLowerPairs = (maskLowerOdd >>> 2 | maskLowerOdd >>> 1) & 0x33333333L;
        long maskLowerNibbles = (maskLowerPairs >>> 2 | maskLowerPairs) & 0xf0f0f0fL;
        long maskLowOdd = maskSpread & 0xaaaaL;
        long maskLowPairs = (maskLowOdd >>> 2 | maskLowOdd >>> 1) & 0x33333333L;
        long maskLowNibbles = (maskLowPairs >>> 2 | maskLowPairs) & 0xf0f0f0fL;
        int maskCompact = (int) ((maskLowNibbles >>> 4 | maskLowNibbles) & 0xff00ffL
                | (((maskLowerNibbles >>> 4 | maskLowerNibbles) & 0xff00ffL) << 8
                | (((maskUpperNibbles >>> 4 | maskUpperNibbles) & 0xff00ffL) << 16)
                + (((maskHighNibbles >>> 4 | maskHighNibbles) & 0xff00ffL) << 24))) & 0x62898840;
        // This run starts from the name length itself; its gathered int is inverted, combined with
        // a constant and added to maskCompact to form sixteenValue.
        long baseSource = StringDecoder3.class.getName().length();
        long baseSpread = 5765751015131320321L + ((((baseSource >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((baseSource >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + (((((baseSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16)
                + (((baseSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)));
        long baseHighOdd = baseSpread >>> 48 & 0xaaaaL;
        long baseHighPairs = (baseHighOdd >>> 2 | baseHighOdd >>> 1) & 0x33333333L;
        long baseHighNibbles = (baseHighPairs >>> 2 | baseHighPairs) & 0xf0f0f0fL;
        long baseUpperOdd = baseSpread >>> 32 & 0xaaaaL;
        long baseUpperPairs = (baseUpperOdd >>> 2 | baseUpperOdd >>> 1) & 0x33333333L;
        long baseUpperNibbles = (baseUpperPairs >>> 2 | baseUpperPairs) & 0xf0f0f0fL;
        long baseLowerOdd = baseSpread >>> 16 & 0xaaaaL;
        long baseLowerPairs = (baseLowerOdd >>> 2 | baseLowerOdd >>> 1) & 0x33333333L;
        long baseLowerNibbles = (baseLowerPairs >>> 2 | baseLowerPairs) & 0xf0f0f0fL;
        long baseLowOdd = baseSpread & 0xaaaaL;
        long baseLowPairs = (baseLowOdd >>> 2 | baseLowOdd >>> 1) & 0x33333333L;
        long baseLowNibbles = (baseLowPairs >>> 2 | baseLowPairs) & 0xf0f0f0fL;
        int sixteenValue = -2059399168 - (~(int) ((baseLowNibbles >>> 4 | baseLowNibbles) & 0xff00ffL
                | (((baseLowerNibbles >>> 4 | baseLowerNibbles) & 0xff00ffL) << 8
                | (((baseUpperNibbles >>> 4 | baseUpperNibbles) & 0xff00ffL) << 16)
                + (((baseHighNibbles >>> 4 | baseHighNibbles) & 0xff00ffL) << 24))) | 0x85401001)
                + maskCompact;
        // 406218674 + v - 2 * (0x183667b2 & v) equals 0x183667b2 ^ v, since 406218674 is
        // 0x183667b2, the same identity as in combineBytes; the cast keeps the low byte.
        thirdData[16] = (byte) (406218674 + sixteenValue - (0x183667b2 & sixteenValue) * 2);
        thirdData[17] = -1;
        thirdData[18] = 115;
        byte[] thirdKey = new byte[19];
        thirdKey[0] = 60;
        thirdKey[1] = 86;
        thirdKey[2] = 23;
        thirdKey[3] = 54;
        thirdKey[4] = 25;
        thirdKey[5] = -75;
        thirdKey[6] = 18;
        thirdKey[7] = -95;
        thirdKey[8] = -92;
        thirdKey[9] = -115;
        // Key slots 10 and 17 get computed indices and slot 11 a computed value, all from the name
        // length.
        int tenInverted = (~StringDecoder3.class.getName().length() | 0xffbfffff) - 2006843356;
        int tenMask = StringDecoder3.class.getName().length() & 0x12d00000 | 0x16908100;
        int tenNeg = -tenInverted;
        int tenUnion = tenNeg | tenMask;
        thirdKey[tenUnion - tenNeg * 2 + (tenNeg ^ tenMask ^ tenUnion) ^ 0x9ef28129] = -83;
        thirdKey[11] = (byte) (((~StringDecoder3.class.getName().length() | 0x7047ead4) & 0x26268a21)
                + (StringDecoder3.class.getName().length() & 0x7202021 | 0x9002106) ^ 0x2f26ab30);
        thirdKey[12] = 46;
        thirdKey[13] = 63;
        thirdKey[14] = -123;
        thirdKey[15] = -61;
        thirdKey[16] = -110;
        thirdKey[(~StringDecoder3.class.getName().length() | 0xdfffffbf) - 1417412031
                + (StringDecoder3.class.getName().length() & 0x340005c0 | 0x14000d84) ^ 0xbf840fd5] = -117;
        thirdKey[18] = 22;
        combineBytes(thirdData, thirdKey);
        new String(thirdData, charset).intern();
        // Fourth pair, 20 bytes each, given as array initializers; data element 18 and key element
        // 7 are the computed ones.
        byte[] fourthData = {-106, 45, -25, -54, -25, -49, 109, -76, 80, 40, 63, -14, -114, -54, 35, -33, 58, 57,
                (byte) (((~StringDecoder3.class.getName().length() | 0x14f58c05) & 0x7419d102)
                + (StringDecoder3.class.getName().length() & 0x60085102 | 0x81200021) ^ 0xf539d120), 80};
        // sevenCompact is the gathered value from the complemented name length ORed with a
        // constant; with sevenMask, which includes ClassHasher.hash of this class, it forms key
        // element 7.
        long sevenSource = ~StringDecoder3.class.getName().length() | 0x7f00c15d;
        long sevenSpread = 18301444059824193L + ((((sevenSource >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sevenSource >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + ((((sevenSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16
                | ((sevenSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L));
        long sevenHighOdd = sevenSpread >>> 48 & 0xaaaaL;
        long sevenHighPairs = (sevenHighOdd >>> 2 | sevenHighOdd >>> 1) & 0x33333333L;
        long sevenHighNibbles = (sevenHighPairs >>> 2 | sevenHighPairs) & 0xf0f0f0fL;
        long sevenUpperOdd = sevenSpread >>> 32 & 0xaaaaL;
        long sevenUpperPairs = (sevenUpperOdd >>> 2 | sevenUpperOdd >>> 1) & 0x33333333L;
        long sevenUpperNibbles = (sevenUpperPairs >>> 2 | sevenUpperPairs) & 0xf0f0f0fL;
        long sevenLowerOdd = sevenSpread >>> 16 & 0xaaaaL;
        long sevenLowerPairs = (sevenLowerOdd >>> 2 | sevenLowerOdd >>> 1) & 0x33333333L;
        long sevenLowerNibbles = (sevenLowerPairs >>> 2 | sevenLowerPairs) & 0xf0f0f0fL;
        long sevenLowOdd = sevenSpread & 0xaaaaL;
        long sevenLowPairs = (sevenLowOdd >>> 2 | sevenLowOdd >>> 1) & 0x33333333L;
        long sevenLowNibbles = (sevenLowPairs >>> 2 | sevenLowPairs) & 0xf0f0f0fL;
        int sevenCompact = (int) (((sevenLowNibbles >>> 4 | sevenLowNibbles) & 0xff00ffL)
                + ((((sevenLowerNibbles >>> 4 | sevenLowerNibbles) & 0xff00ffL) << 8)
                + ((((sevenUpperNibbles >>> 4 | sevenUpperNibbles) & 0xff00ffL) << 16)
                + (((sevenHighNibbles >>> 4 | sevenHighNibbles) & 0xff00ffL) << 24))));
        int sevenLength = StringDecoder3.class.getName().length();
        int sevenHash = ClassHasher.hash(sevenLength, StringDecoder3.class)
                + (StringDecoder3.class.getName().length() & 0x354400);
        int sevenMask = (StringDecoder3.class.getName().length() | 0x354400) - (sevenLength | 0x354400) + sevenHash
                | 0x5a20;
        // (sevenMask & sevenCompact) + (sevenMask | sevenCompact) equals sevenMask + sevenCompact,
        // which is then XORed with a constant and cast to a byte.
        combineBytes(fourthData, new byte[]{-6, 76, -108, -66, -72, -68, 14,
                (byte) (0xf6caa1ef ^ (sevenMask & sevenCompact) + (sevenMask | sevenCompact)), 53, 77, 81,
                -127, -26, -91, 87, -128, 94, 88, 119, 53});
        // Last conversion; after it the static block ends and class initialization completes.
        new String(fourthData, charset).intern();
    }
}
