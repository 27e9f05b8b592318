/*
 * Builds the single instance DECODED_INSTANCE during class initialization. Two 20-byte arrays are
 * filled, mostly with literals and with a few entries at indexes or values computed from the class
 * name length. A state-driven loop then combines the key array into the data array in place, four
 * bytes at a time plus a byte-wise remainder step. The resulting bytes are read as UTF-8 and
 * passed to the ReportField constructor, which is all the public constructor does.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ey1 extends ReportField {
    /**
     * Assigned only in the loop's exit case, the one place that leaves the loop with break decode;
     * the other breaks leave only the switch.
     */
    public static final ey1 DECODED_INSTANCE;

    // Decodes the constant's value at class load; the index arithmetic depends on this class's name length.
    static {
        // If a computed index falls outside 0 to 19, the write throws
        // ArrayIndexOutOfBoundsException, and the class fails to initialize.
        byte[] data = new byte[20];
        data[0] = -28;
        data[1] = -76;
        data[2] = -74;
        data[3] = 94;
        data[4] = 67;
        int firstBits = (~ey1.class.getName().length() | 0x29976bc3) & 0x20416445;
        int firstLength = ey1.class.getName().length();
        long firstSeed = firstBits + (0x8088800a | (firstLength | 0x80c8040e) - (firstLength ^ 0x80c8040e));
        // For each of the seed's four low bytes, the multiply, mask, multiply and shift-by-49
        // steps move its 8 bits onto the even positions of a 16-bit field. The four fields are
        // stacked at shifts 48, 32, 16 and 0, and a constant is added whose carries can reach the
        // odd positions.
        long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4900004636092534852L;
        // Each 16-bit field is masked to its even bits and compacted: each (x >>> k | x) & mask
        // step halves the spacing. For example, 0x41 becomes 0x21 after the pairs step and 0x09
        // after the nibbles step.
        long firstHigh = firstSpread >>> 48 & 0x5555L;
        long firstHighPairs = (firstHigh >>> 1 | firstHigh) & 0x33333333L;
        long firstHighNibbles = (firstHighPairs >>> 2 | firstHighPairs) & 0xf0f0f0fL;
        long firstUpper = firstSpread >>> 32 & 0x5555L;
        long firstUpperPairs = (firstUpper >>> 1 | firstUpper) & 0x33333333L;
        long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
        long firstLower = firstSpread >>> 16 & 0x5555L;
        long firstLowerPairs = (firstLower >>> 1 | firstLower) & 0x33333333L;
        long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
        long firstLow = firstSpread & 0x5555L;
        long firstLowPairs = (firstLow >>> 1 | firstLow) & 0x33333333L;
        long firstLowNibbles = (firstLowPairs >>> 2 | firstLowPairs) & 0xf0f0f0fL;
        // The four compacted bytes are reassembled at shifts 0, 8, 16 and 24 into one int, which
        // becomes the array index.
        data[(int) ((firstLowNibbles >>> 4 | firstLowNibbles) & 0xff00ffL | (((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8)
                + (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16 | ((firstHighNibbles >>> 4 | firstHighNibbles) & 0xff00ffL) << 24))] = -68;
        data[6] = -27;
        data[7] = -96;
        data[8] = 90;
        data[9] = -18;
        data[10] = 18;
        data[11] = 67;
        int secondLength = ey1.class.getName().length();
        long secondSeed = -1096229997 - secondLength + (-(-1 - secondLength) - 1 | 0x4157246c);
        long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4611971895750037764L;
        // Masking with 0xaaaa keeps the odd bits, so the first compaction step shifts by 1 and 2
        // to bring them onto even positions.
        long secondHigh = secondSpread >>> 48 & 0xaaaaL;
        long secondHighPairs = (secondHigh >>> 2 | secondHigh >>> 1) & 0x33333333L;
        long secondHighNibbles = (secondHighPairs >>> 2 | secondHighPairs) & 0xf0f0f0fL;
        long secondUpper = secondSpread >>> 32 & 0xaaaaL;
        long secondUpperPairs = (secondUpper >>> 2 | secondUpper >>> 1) & 0x33333333L;
        long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
        long secondLower = secondSpread >>> 16 & 0xaaaaL;
        long secondLowerPairs = (secondLower >>> 2 | secondLower >>> 1) & 0x33333333L;
        long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
        long secondLow = secondSpread & 0xaaaaL;
        long secondLowPairs = (secondLow >>> 2 | secondLow >>> 1) & 0x33333333L;
        long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
        // Java gives + priority over ^, so the name-length term is added to the compacted index
        // before the final XOR.
        data[(int) ((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL | (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8)
                + (((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16 | ((secondHighNibbles >>> 4 | secondHighNibbles) & 0xff00ffL) << 24))
                + (ey1.class.getName().length() & 0x11812060 | 0x12806020) ^ 0x93a16a7e] = -93;
        data[13] = 5;
        data[14] = -111;
        data[15] = 83;
        data[16] = 24;
        data[17] = -98;
        data[18] = 10;
        data[19] = 34;
        // Filled the same way as data: literals, one value computed into key[2] and one entry at a
        // computed index.
        byte[] key = new byte[20];
        key[0] = -82;
        key[1] = -111;
        long thirdSeed = ey1.class.getName().length();
        long thirdSpread = 6148914691236517205L + ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((thirdSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long thirdHigh = thirdSpread >>> 48 & 0x5555L;
        long thirdHighPairs = (thirdHigh >>> 1 | thirdHigh) & 0x33333333L;
        long thirdHighNibbles = (thirdHighPairs >>> 2 | thirdHighPairs) & 0xf0f0f0fL;
        long thirdUpper = thirdSpread >>> 32 & 0x5555L;
        long thirdUpperPairs = (thirdUpper >>> 1 | thirdUpper) & 0x33333333L;
        long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
        long thirdLower = thirdSpread >>> 16 & 0x5555L;
        long thirdLowerPairs = (thirdLower >>> 1 | thirdLower) & 0x33333333L;
        long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
        long thirdLow = thirdSpread & 0x5555L;
        long thirdLowPairs = (thirdLow >>> 1 | thirdLow) & 0x33333333L;
        long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
        // The compacted value is OR-ed with one mask and then AND-ed with another.
        int thirdPart = ((int) (((thirdLowNibbles >>> 4 | thirdLowNibbles) & 0xff00ffL) + (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8
                | (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16) + (((thirdHighNibbles >>> 4 | thirdHighNibbles) & 0xff00ffL) << 24))) | 0x43d735fc)
                & 0xc2003c1;
        long fourthSeed = ey1.class.getName().length();
        long fourthSpread = 22522396183625729L + ((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((fourthSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fourthSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((fourthSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long fourthHigh = fourthSpread >>> 48 & 0xaaaaL;
        long fourthHighPairs = (fourthHigh >>> 2 | fourthHigh >>> 1) & 0x33333333L;
        long fourthHighNibbles = (fourthHighPairs >>> 2 | fourthHighPairs) & 0xf0f0f0fL;
        long fourthUpper = fourthSpread >>> 32 & 0xaaaaL;
        long fourthUpperPairs = (fourthUpper >>> 2 | fourthUpper >>> 1) & 0x33333333L;
        long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
        long fourthLower = fourthSpread >>> 16 & 0xaaaaL;
        long fourthLowerPairs = (fourthLower >>> 2 | fourthLower >>> 1) & 0x33333333L;
        long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
        long fourthLow = fourthSpread & 0xaaaaL;
        long fourthLowPairs = (fourthLow >>> 2 | fourthLow >>> 1) & 0x33333333L;
        long fourthLowNibbles = (fourthLowPairs >>> 2 | fourthLowPairs) & 0xf0f0f0fL;
        // The byte cast keeps only the low 8 bits of the masked sum.
        key[2] = (byte) (thirdPart + ((int) (((fourthLowNibbles >>> 4 | fourthLowNibbles) & 0xff00ffL) + ((((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8)
                + ((((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16) + (((fourthHighNibbles >>> 4 | fourthHighNibbles) & 0xff00ffL) << 24)))) | 0x80008014)
                ^ 0x73df7c0e);
        key[3] = 21;
        key[4] = 65;
        long fifthSeed = ~ey1.class.getName().length() | 0x16d8b147;
        long fifthSpread = ((((fifthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((fifthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fifthSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((fifthSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1154118121166995472L;
        long fifthHigh = fifthSpread >>> 48 & 0xaaaaL;
        long fifthHighPairs = (fifthHigh >>> 2 | fifthHigh >>> 1) & 0x33333333L;
        long fifthHighNibbles = (fifthHighPairs | fifthHighPairs >>> 2) & 0xf0f0f0fL;
        long fifthUpper = fifthSpread >>> 32 & 0xaaaaL;
        long fifthUpperPairs = (fifthUpper >>> 2 | fifthUpper >>> 1) & 0x33333333L;
        long fifthUpperNibbles = (fifthUpperPairs >>> 2 | fifthUpperPairs) & 0xf0f0f0fL;
        long fifthLower = fifthSpread >>> 16 & 0xaaaaL;
        long fifthLowerPairs = (fifthLower >>> 2 | fifthLower >>> 1) & 0x33333333L;
        long fifthLowerNibbles = (fifthLowerPairs >>> 2 | fifthLowerPairs) & 0xf0f0f0fL;
        long fifthLow = fifthSpread & 0xaaaaL;
        long fifthLowPairs = (fifthLow >>> 2 | fifthLow >>> 1) & 0x33333333L;
        long fifthLowNibbles = (fifthLowPairs | fifthLowPairs >>> 2) & 0xf0f0f0fL;
        // As at the second data index, the addition happens before the XOR.
        key[(int) (((fifthLowNibbles | fifthLowNibbles >>> 4) & 0xff00ffL) + ((((fifthLowerNibbles >>> 4 | fifthLowerNibbles) & 0xff00ffL) << 8)
                + ((((fifthUpperNibbles >>> 4 | fifthUpperNibbles) & 0xff00ffL) << 16) + (((fifthHighNibbles | fifthHighNibbles >>> 4) & 0xff00ffL) << 24))))
                + (ey1.class.getName().length() & 0x40050000 | 0x80600220) ^ 0xc2ed1221] = -81;
        key[6] = -94;
        key[7] = -74;
        key[8] = 70;
        key[9] = 109;
        key[10] = 88;
        key[11] = 13;
        key[12] = -24;
        key[13] = 56;
        key[14] = 14;
        key[15] = 8;
        key[16] = -126;
        key[17] = -57;
        key[18] = 123;
        key[19] = 51;
        // keyBuffer and dataBuffer stay null until the setup case assigns them, so a case that
        // reads them before that point would throw NullPointerException. offset walks the
        // four-byte words, while tail and pending track the remaining bytes.
        byte[] keyBuffer = null;
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int pending = 0;
        byte[] dataBuffer = null;
        decode: while (true) {
            // Either branch of this product sum yields state << 24. The case label comes from that
            // value, state >>> 8 and OpaqueSum, so each state constant set below picks the next
            // case only through this mapping.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = OpaqueSum.sum(~stateBit & 0x26cc2060 & stateHigh, stateHigh, stateBit, (stateBit | 0x26cc2060) & stateHigh);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // ~s + (s | 1) * 2 equals s ^ 1, so the label is selector ^ 1 ^ 0x3962f1ef.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int dataLength = dataBuffer.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 equals a + b, so index is dataBuffer.length -
                        // tail.
                        int index = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                        byte current = keyBuffer[index];
                        int otherLength = dataBuffer.length;
                        int tailIndex = 0 - negTail;
                        int combined = tailIndex | otherLength;
                        byte other = keyBuffer[OpaqueIndex.index(tailIndex, 2, combined, otherLength ^ tailIndex ^ combined)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so the key byte becomes the byte sum
                        // of itself and the byte that OpaqueIndex selects.
                        keyBuffer[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // For the 20-byte data, pending is 0; the comparison idiom gives 1 only
                        // when pending < 1, and break then leaves the switch for the state
                        // assignment after it.
                        pending = dataBuffer.length % 4;
                        long wide = pending;
                        if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            break;
                        }
                        state = -365117735;
                        continue;
                    }
                case -1399959314:
                    {
                        // offset is always a multiple of four, because it starts at 0 and grows by
                        // 4. So offset | 0xfffffffd is -3 and offset | 0xfffffffe is -2, which
                        // makes byte2Index offset + 2 and byte1Index offset + 1.
                        int byte3Index = OpaqueSum.sum(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) keyBuffer[byte3Index];
                        // This product sum equals keyByte3 << 24 for either sign. Bytes 2 and 1
                        // are masked to 0 to 255, so ~b & 0x10000 and ~b & 0x100 are constant, and
                        // the products are b << 16 and b << 8.
                        int keyBits3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int before = offset - 1;
                        int byte2Index = before - (offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[byte2Index] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = OpaqueMerge.merge(keyBits2, keyBits3, 1, -1 - keyBits2 | -1 - keyBits3);
                        int byte1Index = before - (offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[byte1Index] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperMid = keyBits1 - 1 - (~keyUpper | keyBits1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = OpaqueMerge.merge(keyUpperMid, keyByte0, 1, -1 - keyUpperMid | -1 - keyByte0);
                        byte dataByte3 = (byte) dataBuffer[byte3Index];
                        int dataBits3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuffer[byte2Index] & 0xff;
                        int dataUpper = (~dataBits3 & dataByte2 * (~dataByte2 & 0x10000)) + dataBits3;
                        int dataByte1 = dataBuffer[byte1Index] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpperMid = ~((dataUpper | (~dataBits1 | 0x3652d953)) - (dataBits1 & 0x3652d953 | dataUpper));
                        int dataByte0 = dataBuffer[offset] & 0xff;
                        int dataWord = ~((~dataUpperMid | 0x557285b4 | dataByte0) - (dataUpperMid & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is
                        // 0, and keyWord is shifted by 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - (a & b) * 2 equals a ^ b; the result is written back with its
                        // low byte at offset.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        dataBuffer[offset] = (byte) result;
                        dataBuffer[byte1Index] = (byte) (result >>> 8);
                        dataBuffer[byte2Index] = (byte) (result >>> 16);
                        dataBuffer[byte3Index] = (byte) (result >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBuffer.length;
                        int negRemainder = 0 - dataBuffer.length % 4;
                        long position = offset;
                        long bound = OpaqueBound.bound(dataLength & 2 | OpaqueMask.mask(negRemainder, dataLength), negRemainder * 3);
                        int below = (position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1;
                        // below is 1 only when position < bound; in that case the state is set to
                        // the value the setup case uses.
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // dataBuffer refers to the same array as data, so every in-place write
                        // above shows up in this string.
                        String text = new String(data, charset).intern();
                        DECODED_INSTANCE = new ey1(text);
                        break decode;
                    }
                case 180635757:
                    // The buffers alias the local arrays without copying them.
                    keyBuffer = key;
                    dataBuffer = data;
                    offset = 0;
                    state = -1605440657;
                    continue;
                case 511524454:
                    {
                        int dataLength = dataBuffer.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int sourceLength = dataBuffer.length;
                        // Both read indexes and the write index reduce to dataBuffer.length -
                        // tail.
                        byte dataByte = dataBuffer[(sourceLength | negTail) * 2 - (sourceLength ^ negTail)];
                        int indexLength = dataBuffer.length;
                        byte keyByte = keyBuffer[(indexLength ^ negTail) + (indexLength & negTail) * 2];
                        // a - b + (~a & b) * 2 equals a ^ b, so the byte becomes keyByte XOR
                        // dataByte.
                        dataBuffer[(dataLength ^ tailIndex) - (~dataLength & tailIndex) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        pending = OpaqueStep.step(tail, 3, ~tail * 2, 1);
                        long wide = tail;
                        // A tail below 2 leaves the switch rather than setting the next state
                        // here.
                        if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            break;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int dataLength = dataBuffer.length;
                        int negPending = 0 - pending;
                        // The index arithmetic reduces to dataBuffer.length - pending.
                        double keyValue = (byte) keyBuffer[(dataLength | negPending) - (~negPending & 0x9dab291 & dataLength)
                                + ((negPending | 0x9dab291) & dataLength)];
                        int jump;
                        // Because a NaN comparison is false, the ternary gives 1, and jump is set
                        // to 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            jump = 0;
                        } else {
                            jump = 1;
                        }
                        state = jump != 0 ? -365117735 : 1093626513;
                        if (jump != 0) {
                            state = -746753280;
                        }
                        tail = pending;
                        continue;
                    }
                default:
                    // Any unmatched label falls back to one fixed state.
                    state = -365117735;
                    continue;
            }
            // Reached only through the breaks in the remainder cases.
            state = -458924450;
        }
    }

    /**
     * The string passes straight to ReportField.
     */
    public ey1(String value) {
        super(value);
    }
}
