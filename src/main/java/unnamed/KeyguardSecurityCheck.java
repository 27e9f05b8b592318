/*
 * Reports whether the device has a secure lock screen: initialize casts the stored object's
 * delegate to KeyguardManager and passes isDeviceSecure() to updateFlag from SettingsBase. The
 * constructor and initialize both build byte arrays and keys from literals and class-name-length
 * arithmetic, run them through the static decrypt, and intern the UTF-8 results without keeping
 * them. decrypt works in place, with steps that XOR whole four-byte words and steps that XOR
 * trailing bytes, and picks each next step from a state value passed through the mixer helpers.
 * The constructor must run before initialize because it sets holder.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class KeyguardSecurityCheck extends SettingsBase {
    /**
     * Object whose delegate initialize casts to KeyguardManager; it comes from the constructor's
     * barcodeAnalyzer argument, not from the BarcodeHolder passed to super.
     */
    public final BarcodeAnalyzer2 holder;

    public KeyguardSecurityCheck(final BarcodeAnalyzer2 barcodeAnalyzer, final BarcodeHolder holder, final RaspBroadcaster broadcaster) {
        super(holder, broadcaster);
        // Decodes obfuscated strings in place; the results are not used.
        byte[] firstData = new byte[7];
        firstData[0] = -51;
        firstData[1] = -68;
        int notLength = ~KeyguardSecurityCheck.class.getName().length();
        int indexBase = 0x8f62e1f & (KeyguardSecurityCheck.class.getName().length() & ~notLength & 0xb4593702) - 1269221630 + notLength
                - ((notLength | KeyguardSecurityCheck.class.getName().length()) & 0xb4593702);
        int maskedLength = KeyguardSecurityCheck.class.getName().length() & 0x2ea6891d;
        // The one store here with a computed index; the expression, built from the class name
        // length, must land in 0..6 or the store throws ArrayIndexOutOfBoundsException.
        firstData[QuadIntMixer.mix(maskedLength, -maskedLength - 1 | 0xd9fe7eff, 637632769, indexBase) ^ 0x2ef7af1d] = -54;
        firstData[3] = -125;
        firstData[4] = 106;
        firstData[5] = 44;
        firstData[6] = -39;
        decrypt(firstData, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstData, charset).intern();
        byte[] secondData = new byte[6];
        secondData[0] = -58;
        secondData[1] = -58;
        secondData[2] = 14;
        secondData[3] = -66;
        secondData[4] = -9;
        int partialMask = (~KeyguardSecurityCheck.class.getName().length() | 0xcdccb620) & 0x6ac2043;
        int offsetBase = 4229887 - (~(KeyguardSecurityCheck.class.getName().length() & 0x2600343) | 0x408b00) + partialMask;
        // The last slot is written through a computed index, which must fall in 0..5.
        secondData[PairIntMixer.mix(~offsetBase | 0x6ecab46, 116173638 - offsetBase)] = -17;
        long nameLength = KeyguardSecurityCheck.class.getName().length();
        // Each byte of the name length has its bits spread to even positions (multiply by the
        // byte-repeat constant, keep one bit per byte, multiply again and shift). The four results
        // are packed at 16-bit steps, and a constant is added.
        long spread = ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        // The four 16-bit lanes are compacted back: even bits are gathered into pairs, then
        // nibbles, then bytes, and rejoined in the size expression below.
        long topBits = spread >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0x5555L;
        long upperPairs = (upperBits >>> 1 | upperBits) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0x5555L;
        long lowerPairs = (lowerBits >>> 1 | lowerBits) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long lowBits = spread & 0x5555L;
        long lowPairs = (lowBits >>> 1 | lowBits) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        int classNameLength = KeyguardSecurityCheck.class.getName().length();
        int mixed = CommonOps.mixWithClass(classNameLength, KeyguardSecurityCheck.class)
                + (KeyguardSecurityCheck.class.getName().length() & 0xc081434c);
        // The compacted lanes, masked and combined with more class-name arithmetic, give the array
        // size; it must be at least 8 because slots 0 to 7 are written next.
        byte[] secondKey = new byte[(((int) (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL)
                + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))) | 0xa75ad826)
                & 0x65810262) + ((KeyguardSecurityCheck.class.getName().length() | 0xc081434c)
                - (classNameLength | 0xc081434c) + mixed | 0x8000410c)
                ^ 0xe5814366];
        secondKey[0] = -93;
        secondKey[1] = -94;
        secondKey[2] = 103;
        secondKey[3] = -54;
        secondKey[4] = -104;
        secondKey[5] = -99;
        secondKey[6] = 118;
        secondKey[7] = 7;
        // This call gets a filled 8-byte key, unlike the empty keys passed for the first and third
        // arrays.
        decrypt(secondData, secondKey);
        new String(secondData, charset).intern();
        // Empty data with an empty key: decrypt sees length minus length % 4 equal to 0, so no
        // full word exists and it takes its no-data branch.
        byte[] thirdData = {};
        decrypt(thirdData, new byte[]{});
        new String(thirdData, charset).intern();
        // Stored only after all three decrypt calls; no other field is set in the constructor.
        this.holder = barcodeAnalyzer;
    }

    /**
     * Changes data in place by XOR with key and returns nothing; one step also rewrites a key
     * byte. Each pass of the loop mixes state into step, and the switch runs one block: setup,
     * word XOR, tail handling, key rewrite, or return. The case labels and the state constants set
     * inside the blocks must stay consistent with the mixers, or the loop falls to default.
     */
    public static void decrypt(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] buffer = null;
        int state = -585497720;
        int tailIndex = 0;
        // offset walks the word region in steps of 4; tailIndex and tailCount track the bytes left
        // after the last full word.
        int offset = 0;
        int tailCount = 0;
        byte[] keyBuffer = null;
        // Flattened control flow: each pass derives the next step from state.
        while (true) {
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int folded = ~((~shiftedState | 0xf1cb17fb | stateBits) - (shiftedState & 0xf1cb17fb | stateBits));
            int scrambled = -1081514022 - (folded & 2 | -10362931 - folded);
            int step = TripleIntMixer.mix(scrambled | 0xe67a7917, scrambled, -428181225);
            // Reset on every pass, so only the setup block can clear it.
            int hasData = 1;
            switch (step) {
                // Tail step: XORs one trailing byte with the key byte at the same index, then
                // counts down.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int readLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        // (len & ~i) - (~len & i) equals len - i, so the data read, the key read
                        // and the store all address index length - tailIndex.
                        byte b = buffer[(readLength & ~posIndex) - (~readLength & posIndex)];
                        int keyReadLength = buffer.length;
                        byte k = keyBuffer[(keyReadLength | negIndex) - (0x9bfb9859 & ~negIndex & keyReadLength)
                                + ((negIndex | 0x9bfb9859) & keyReadLength)];
                        // 2*(k|b) - k - b equals k ^ b, so the byte becomes data XOR key.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) (2 * (byte) (k | b))
                                - (byte) k) - (byte) b);
                        // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, one less than tailIndex;
                        // for example tailIndex 3 gives 4 - (2 | 2) = 2.
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long current = tailIndex;
                        // more is 1 only when tailIndex was below 2; otherwise the break hands
                        // control to the state set after the switch.
                        int more = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup step: checks whether any full four-byte word exists and binds the
                        // working arrays.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length + negRemainder, the length rounded down
                        // to a multiple of 4; for example length 7 gives 4, while lengths 0 to 3
                        // give 0 and clear hasData.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasData = 0;
                        }
                        // The second assignment overrides the first when hasData is set, so state
                        // becomes -1469476344 when full words exist and 1251644638 when none do.
                        state = hasData != 0 ? -897645243 : 1251644638;
                        if (hasData != 0) {
                            state = -1469476344;
                        }
                        // buffer aliases data, so every write changes the caller's array; offset
                        // restarts at 0.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Key step: rewrites the key byte at index length - tailIndex from its own
                        // value.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte b = keyBuffer[target];
                        int readLength = buffer.length;
                        // (a|b)*2 - (a^b) equals a + b, so k is read from the same slot as b.
                        byte k = keyBuffer[(negIndex | readLength) * 2 - (readLength ^ negIndex)];
                        int negated = 0 - (byte) b;
                        int combined = negated | k;
                        // With negated = -b and k = b, the sum reduces to k - negated, which is
                        // twice the original byte modulo 256; keyBuffer is the caller's key array,
                        // so the change stays after return.
                        keyBuffer[target] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated))
                                + (byte) (k ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of 4, the low two bits of ~offset are
                        // set, so the OR gives -1 and index3 is offset + 3; index2 and index1
                        // likewise come to offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int oddPair = offset & 2;
                        int index2 = offset + 2 - oddPair;
                        // For a byte in 0..255, ~x & 0x10000 is 0x10000, so the product is the
                        // byte shifted left by 16; the same reasoning puts byte 1 at bit 8.
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHighBits | (~keyByte2Bits | 0x1bdaa809)) - (keyByte2Bits & 0x1bdaa809 | keyHighBits));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyByte1Bits | 0x4f34c9ef)) - (keyByte1Bits & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // The four key bytes are joined into keyWord with byte 0 lowest; the data
                        // word is built the same way from buffer.
                        int keyWord = QuadIntMixer.mix(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = MaskedIntMixer.mix(~dataHighBits & 0x622bed86 & dataByte2Bits, dataByte2Bits,
                                dataHighBits, (dataHighBits | 0x622bed86) & dataByte2Bits);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataByte1Bits | 0x853f6546)) - (dataByte1Bits & 0x853f6546 | dataUpper));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = QuadIntMixer.mix(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2*(s & d) equals s ^ d; the word is then written back low byte
                        // first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // With oddPair 0 this reduces to offset + 4.
                        offset = -11 - (-15 - offset | oddPair);
                        int length = buffer.length;
                        int remainder = LengthMixer.mix(buffer.length);
                        long position = offset;
                        // (len & ~r)*2 - (len ^ r) equals len - r, the end of the word region as
                        // set by LengthMixer.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // 1 & (cmp >>> 31) is 1 only for a negative comparison, so more means
                        // offset is still below limit; the later assignment then replaces the
                        // first.
                        int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // The index reduces to length - tailCount.
                        int length = buffer.length;
                        int negCount = 0 - tailCount;
                        double value = (byte) keyBuffer[(length | negCount) - (0x310b7971 & ~negCount & length)
                                + ((negCount | 0x310b7971) & length)];
                        // A comparison with NaN always yields 1 here, so the test is false and
                        // state becomes -1057239115; tailIndex then takes tailCount for the next
                        // step.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the bytes past the last full word; for example length 7 gives 3.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        // more is 1 only when there are no trailing bytes; otherwise control
                        // breaks to the state set after the switch.
                        int more = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                // An unmatched step falls back to a fixed state rather than failing.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only through break, from the tail step or the tail-count step, and
            // overwrites the state either one set.
            state = -2079636786;
        }
    }

    @Override
    public final void initialize(final Context context) {
        // Builds a 7-byte array and an 8-byte key from literals and class-name-length arithmetic,
        // decrypts the array and interns the string without keeping it; none of this feeds the
        // reported flag.
        int seed = CommonOps.mixWithClass(-1, KeyguardSecurityCheck.class);
        int mixed = CommonOps.mixWithClass(0x2de9f7f3 | seed, KeyguardSecurityCheck.class)
                + (KeyguardSecurityCheck.class.getName().length() & 0x284c201b);
        // Only the first byte is computed; the other six are literals.
        byte[] data = {(byte) (0x3ceca806 ^ (KeyguardSecurityCheck.class.getName().length() | 0x284c201b) - (seed | 0x2dedf7fb) + mixed
                + (KeyguardSecurityCheck.class.getName().length() & 0x10240048 | 0x14a08860)), -119, -19, 4, 32, 86, -101};
        byte[] key = new byte[8];
        key[0] = 30;
        key[1] = -26;
        key[2] = -125;
        long indexSeed = ((~KeyguardSecurityCheck.class.getName().length() | 0xf38fcdfc) & 0x40041d28)
                + (KeyguardSecurityCheck.class.getName().length() & 0x4209040 | 0x4a0c052);
        long spread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1157499941108651329L;
        long topBits = spread >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0x5555L;
        long upperPairs = (upperBits >>> 1 | upperBits) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0x5555L;
        long lowerPairs = (lowerBits >>> 1 | lowerBits) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long lowBits = spread & 0x5555L;
        long lowPairs = (lowBits >>> 1 | lowBits) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        // The index uses the same spread-and-compact bit steps as the constructor, applied to a
        // masked class-name value; it and the other two computed indexes must fall in 0..7.
        key[(int) (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 112;
        int notLength = ~KeyguardSecurityCheck.class.getName().length();
        key[(notLength - 686671325 - (notLength & 0xd7123a23) & 0x44721c44)
                + ((KeyguardSecurityCheck.class.getName().length() | 0xef97fbab) + 275252309 | 0x1a084090) ^ 0x5e7a5cd0] = 69;
        key[5] = 46;
        key[6] = -17;
        int lengthMask = (~KeyguardSecurityCheck.class.getName().length() | 0x415036be) & 0xb410280;
        long nameLength = KeyguardSecurityCheck.class.getName().length();
        long oddSpread = 19140302979727376L + ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameLength >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameLength >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topOdd = oddSpread >>> 48 & 0xaaaaL;
        long topOddPairs = (topOdd >>> 2 | topOdd >>> 1) & 0x33333333L;
        long topOddNibbles = (topOddPairs >>> 2 | topOddPairs) & 0xf0f0f0fL;
        long upperOdd = oddSpread >>> 32 & 0xaaaaL;
        long upperOddPairs = (upperOdd >>> 2 | upperOdd >>> 1) & 0x33333333L;
        long upperOddNibbles = (upperOddPairs >>> 2 | upperOddPairs) & 0xf0f0f0fL;
        long lowerOdd = oddSpread >>> 16 & 0xaaaaL;
        long lowerOddPairs = (lowerOdd >>> 2 | lowerOdd >>> 1) & 0x33333333L;
        long lowerOddNibbles = (lowerOddPairs >>> 2 | lowerOddPairs) & 0xf0f0f0fL;
        long lowOdd = oddSpread & 0xaaaaL;
        long lowOddPairs = (lowOdd >>> 1 | lowOdd >>> 2) & 0x33333333L;
        long lowOddNibbles = (lowOddPairs | lowOddPairs >>> 2) & 0xf0f0f0fL;
        // Built from the odd bit positions of the spread value rather than the even ones.
        key[0x4b41c283 ^ lengthMask + ((int) ((lowOddNibbles | lowOddNibbles >>> 4) & 0xff00ffL
                | (((lowerOddNibbles >>> 4 | lowerOddNibbles) & 0xff00ffL) << 8)
                + ((((upperOddNibbles >>> 4 | upperOddNibbles) & 0xff00ffL) << 16)
                + (((topOddNibbles >>> 4 | topOddNibbles) & 0xff00ffL) << 24))) | 0x4000c004)] = -45;
        decrypt(data, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // Throws ClassCastException if holder.delegate is not a KeyguardManager, and the next call
        // throws NullPointerException if it is null.
        final KeyguardManager keyguardManager = (KeyguardManager) this.holder.delegate;

        // isDeviceSecure is true when the device is secured with a PIN, pattern or password, and
        // that value goes to updateFlag.
        updateFlag(keyguardManager.isDeviceSecure());
    }
}
