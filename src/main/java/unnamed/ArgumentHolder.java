/*
 * Holds a set of string arguments that must each be Base64 text decoding to exactly 32 bytes, plus
 * a fallback set and a checked flag. The array constructor runs validateArguments before it
 * assigns the final field, so an element that fails makes it throw before any holder exists. An
 * empty array is handed to ArgumentErrors.report instead of failing there. The copy constructor
 * skips validation and shares the source holder's arrays. validateArguments steps through a
 * switch-driven state machine and builds its error texts as UTF-8 strings from byte tables that
 * mixBytes rewrites in place against a key buffer, first in 4-byte words and then in the trailing
 * bytes.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Apart from the arguments reference, every field is public and mutable, so code outside this
 * class can change fallbackArguments and checked at any time.
 */
public final class ArgumentHolder {
    /**
     * The reference is final, but the array's elements can still be changed by anyone who holds
     * it, and holders made by the copy constructor point at this same array.
     */
    public final String[] arguments;
    /**
     * The array constructor never assigns this, so it starts null there; the copy constructor
     * takes the other holder's reference as it is.
     */
    public String[] fallbackArguments;
    /**
     * Starts false for holders built from an array and is carried over unchanged by the copy
     * constructor.
     */
    public boolean checked;

    public ArgumentHolder(final String[] arguments) {
        this.checked = false;
        // Validation runs before the final field is assigned, so if it throws, the constructor
        // stops and no holder with those arguments is built; a null array fails with a
        // NullPointerException when validateArguments reads its length.
        validateArguments(arguments);
        // Stores the caller's array itself, not a copy; changes made to its elements later are not
        // checked again.
        this.arguments = arguments;
    }

    /**
     * No validation runs here, so the copy is only as valid as its source, and both holders then
     * share the same arguments and fallback arrays.
     */
    public ArgumentHolder(ArgumentHolder other) {
        this.arguments = other.arguments;
        this.fallbackArguments = other.fallbackArguments;
        this.checked = other.checked;
    }

    /**
     * Transforms {@code data} in place with {@code key}; used to recover the embedded messages.
     */
    public static void mixBytes(byte[] data, byte[] key) {
        // Runs as a state machine: each pass turns state into a switch key, the chosen case does
        // one step and sets the next state, and the loop ends only in the case that returns. The
        // data array is changed in place, and the key array can change too, because one case
        // writes key bytes.
        byte[] dataRef = data;
        // keyBytes and dataBytes stay null until the setup case 180635757 fills them; the word,
        // tail and key-update cases all dereference them, so they depend on setup having run
        // first.
        byte[] keyBytes = null;
        int state = 1516727821;
        int position = 0;
        int offset = 0;
        int remainder = 0;
        byte[] dataBytes = null;
        while (true) {
            // Each product keeps either bit 24 of state or the other bits, so in both branches
            // this equals state << 24; e.g. state 0x01000001 gives 0x01000000 * 0x01000001 mod
            // 2^32 = 0x01000000, the same as 0x01000001 << 24.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // Together with i4 these are the parts of state shifted left by 24 and right by 8;
            // MaskedSum combines them with the constant 0x26cc2060.
            int i5 = state >>> 8;
            int mixed = MaskedSum.compute(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            // (a ^ k) + 2 * (a & k) equals a + k, so i6 is mixed + 0x264c5215 with ordinary int
            // wraparound.
            int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Defaults for this pass: nextState is the target a case jumps to when its check
            // passes, state is preset so a case that breaks without setting it goes to -365117735,
            // and flag starts at 1 until a case clears it.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // ~x + 2 * (x | 1) is x - 1 for odd x and x + 1 for even x, that is x ^ 1, so the key
            // is i6 ^ 0x3962f1ee; e.g. i6 = 4 gives 5 ^ 0x3962f1ef = 0x3962f1ea.
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                // Key-update step: the key byte at length - position is replaced by itself plus
                // another key byte whose index ShiftedSum gives; the write lands in the caller's
                // key array.
                case -1896910703:
                    {
                        int length = dataBytes.length;
                        int i9 = 0 - position;
                        // (a ^ b) + 2 * (a & b) is a + b, so with i9 = -position this index is
                        // length - position.
                        int i10 = (length ^ i9) + (length & i9) * 2;
                        byte b = keyBytes[i10];
                        int length1 = dataBytes.length;
                        int i11 = 0 - i9;
                        int i12 = i11 | length1;
                        byte b1 = keyBytes[ShiftedSum.compute(i11, 2, i12, length1 ^ i11 ^ i12)];
                        // 2 * (x | y) - (x ^ y) equals x + y, so the stored byte is the wrapping
                        // byte sum of the two key bytes.
                        keyBytes[i10] = (byte) ((byte) (2 * (byte) (b1 | b)) - (byte) (b1 ^ b));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The count of bytes that lie beyond the last whole 4-byte word, 0 to 3.
                        remainder = dataBytes.length % 4;
                        long l = remainder;
                        // The three-way compare gives -1 only when remainder < 1, and only then is
                        // bit 31 set, so this jump happens exactly when there are no trailing
                        // bytes; e.g. length 8 gives remainder 0 and jumps, while length 10 gives
                        // 2 and breaks to -365117735.
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: builds a 32-bit key word and a data word from the bytes at
                        // offset, offset + 1, offset + 2 and highIndex, with the byte at offset
                        // least significant, mixes the two words and writes the result back to the
                        // same four data positions. The key is read at the same indexes as the
                        // data.
                        int highIndex = MaskedSum.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte b = (byte) keyBytes[highIndex];
                        // b is sign-extended, but only its low byte survives the multiply, so i9
                        // is b << 24; e.g. b = -1 gives -0x1000000, which is 0xff000000.
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i10 = offset - 1;
                        // When offset is a multiple of 4, offset | 0xfffffffd is -3, so i11 =
                        // offset + 2; in the same way i14 below is offset + 1, because offset |
                        // 0xfffffffe is -2. Both depend on offset advancing only in steps of 4
                        // from 0.
                        int i11 = i10 - (offset | 0xfffffffd);
                        int i12 = keyBytes[i11] & 0xff;
                        // i12 is 0 to 255, so bit 16 of ~i12 is always set and i13 is i12 << 16;
                        // the i16 step below gives i15 << 8 the same way.
                        int i13 = i12 * (~i12 & 0x10000);
                        int partial = OrCombiner.compute(i13, i9, 1, -1 - i13 | -1 - i9);
                        int i14 = i10 - (offset | 0xfffffffe);
                        int i15 = keyBytes[i14] & 0xff;
                        int i16 = i15 * (~i15 & 0x100);
                        // x - 1 - (~p | x) reduces to x | p, so this ORs the offset + 1 byte into
                        // the partial key word.
                        int i17 = i16 - 1 - (~partial | i16);
                        int i18 = keyBytes[offset] & 0xff;
                        int keyWord = OrCombiner.compute(i17, i18, 1, -1 - i17 | -1 - i18);
                        byte b1 = (byte) dataBytes[highIndex];
                        int i19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i20 = dataBytes[i11] & 0xff;
                        // (~i19 & y) + i19 is i19 | y, so the data word is assembled the same way
                        // as the key word.
                        int i21 = (~i19 & i20 * (~i20 & 0x10000)) + i19;
                        int i22 = dataBytes[i14] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int i24 = ~((i21 | (~i23 | 0x3652d953)) - (i23 & 0x3652d953 | i21));
                        int i25 = dataBytes[offset] & 0xff;
                        int i26 = ~((~i24 | 0x557285b4 | i25) - (i24 & 0x557285b4 | i25));
                        double d = keyWord;
                        // Every comparison with NaN is false, so the compare yields 1, 1 >>> 31 is
                        // 0, and the shift leaves keyWord unchanged.
                        int i27 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i28 = -1254002618 - (i27 & 2 | -1672003491 - i27);
                        // a + b - 2 * (a & b) is a ^ b, so the stored word is the data-derived i26
                        // XORed with the key-derived i28.
                        int i29 = i28 + i26 - (i28 & i26) * 2;
                        // Written back low byte first, in the same order the words were read.
                        dataBytes[offset] = (byte) i29;
                        dataBytes[i14] = (byte) (i29 >>> 8);
                        dataBytes[i11] = (byte) (i29 >>> 16);
                        dataBytes[highIndex] = (byte) (i29 >>> 24);
                        // (x ^ 4) + 2 * (x & 4) is x + 4, which moves offset to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int i30 = 0 - dataBytes.length % 4;
                        long l = offset;
                        // The loop bound comes from the length and its negated remainder through
                        // PairBlend and WideningBlend. While offset is below it, the step goes to
                        // state -1605440657, the same target the setup case picks when there is a
                        // whole word; once offset reaches it, the step goes to -169475207.
                        long l1 = WideningBlend.compute(length & 2 | PairBlend.compute(i30, length), i30 * 3);
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i31 == 0) {
                            nextState = -365117735;
                        }
                        if (i31 != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop; the results are left in the arrays, and nothing
                    // is returned.
                    return;
                case 180635757:
                    {
                        // Setup case: (length ^ ~i9) + 2 * (length | i9) + 1 reduces to length +
                        // i9, that is length - length % 4, so flag drops to 0 when there is no
                        // whole 4-byte word. E.g. length 3 gives 0 and goes to -169475207, while
                        // length 67 gives 64 and goes to -1605440657.
                        int length = data.length;
                        int i9 = 0 - data.length % 4;
                        if ((length ^ ~i9) + (length | i9) * 2 + 1 <= 0) {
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
                        // The aliases and offset are set after the branch is chosen; this is fine,
                        // because the chosen state only takes effect on the next pass, when they
                        // are already filled.
                        keyBytes = key;
                        dataBytes = dataRef;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step: with i9 = -position, all three index forms reduce to length -
                        // position, so the data byte there is combined with the key byte at the
                        // same index.
                        int length = dataBytes.length;
                        int i9 = 0 - position;
                        int i10 = 0 - i9;
                        int length1 = dataBytes.length;
                        byte b = dataBytes[(length1 | i9) * 2 - (length1 ^ i9)];
                        int length2 = dataBytes.length;
                        byte b1 = keyBytes[(i9 ^ length2) + (length2 & i9) * 2];
                        // (b1 - b) + 2 * (~b1 & b) equals b1 ^ b, so the tail byte is XORed with
                        // the key byte; e.g. b1 = 0x0f and b = 0x05 give 10 + 0 = 0x0a, which is
                        // 0x0f ^ 0x05.
                        dataBytes[(length ^ i10) - (~length & i10) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        // IndexStep gives the next value; the test below uses the old position and
                        // repeats through -458924450 while it is below 2, and otherwise breaks to
                        // -365117735.
                        remainder = IndexStep.compute(position, 3, ~position * 2, 1);
                        long l = position;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Tail entry: reads one key byte at an index built from the length and
                        // remainder, then copies remainder into position, so that the next step
                        // works from index length - remainder.
                        int length = dataBytes.length;
                        int i9 = 0 - remainder;
                        double d = (byte) keyBytes[(length | i9) - (0x9dab291 & ~i9 & length) + ((i9 | 0x9dab291) & length)];
                        // A compare with NaN gives 1, never -1 or less, so flag stays 1 and the
                        // next state set here is -746753280.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // position is what the tail and key-update steps subtract from the length
                        // to find their index.
                        position = remainder;
                        continue;
                    }
                default:
                    // Keys that match no case break to the shared fallback below.
                    break;
            }
            // Shared target for every case that breaks instead of continuing; both the tail tests
            // and the default case land here.
            state = -365117735;
        }
    }

    /**
     * Checks that every argument is Base64 (no wrap) decoding to exactly 32 bytes.
     */
    public static void validateArguments(String[] arguments) {
        // Steps through a switch state machine: start, then the empty check, loop setup, and for
        // each element a fetch, a decode and an advance, returning once index reaches count. An
        // element fails when Base64.decode throws or yields a length other than 32. Both failures
        // end in the throwing case 959603021, carrying the exception as its cause. The first
        // element that fails stops the walk, so the elements after it are not checked.
        String[] argumentsRef = arguments;
        String[] iterated = new String[0];
        int state = 328567424;
        // Set by whichever failure path ran, and passed as the cause of the exception that case
        // 959603021 throws.
        IllegalArgumentException cause = null;
        // The element under test; it is also put into both error texts, so the message shows the
        // rejected value.
        String current = null;
        int index = 0;
        int count = 0;
        while (true) {
            switch (state) {
                case -2023553218:
                    // Loop test: while index is below count, the next element is fetched;
                    // otherwise the method returns normally.
                    state = index < count ? 1551828581 : 2032117053;
                    continue;
                case -1805536229:
                    state = -142956987;
                    continue;
                case -890274896:
                    // An empty array does not throw here; it goes to the reporting case. A null
                    // array throws a NullPointerException at this length read.
                    state = arguments.length == 0 ? -760193363 : 399338647;
                    continue;
                case -760193363:
                    {
                        byte[] encoded = new byte[67];
                        encoded[0] = 75;
                        encoded[1] = -89;
                        encoded[2] = -45;
                        encoded[3] = -7;
                        encoded[4] = -37;
                        encoded[5] = 52;
                        encoded[6] = 120;
                        encoded[7] = 11;
                        encoded[8] = -110;
                        encoded[9] = -72;
                        encoded[10] = -56;
                        encoded[11] = 58;
                        encoded[12] = 20;
                        encoded[13] = 83;
                        encoded[14] = -50;
                        encoded[15] = -10;
                        encoded[16] = 20;
                        encoded[17] = -10;
                        encoded[18] = -100;
                        encoded[19] = -107;
                        encoded[20] = 52;
                        encoded[21] = -23;
                        encoded[22] = -49;
                        encoded[23] = -58;
                        encoded[24] = 116;
                        encoded[25] = -108;
                        encoded[26] = -97;
                        encoded[27] = 127;
                        encoded[28] = -127;
                        encoded[29] = 31;
                        encoded[30] = -27;
                        encoded[31] = 2;
                        encoded[32] = 99;
                        encoded[33] = 27;
                        encoded[34] = -108;
                        encoded[35] = -77;
                        encoded[36] = 19;
                        encoded[37] = 124;
                        encoded[38] = -1;
                        encoded[39] = -72;
                        encoded[40] = 124;
                        encoded[41] = -113;
                        encoded[42] = -22;
                        encoded[43] = 37;
                        encoded[44] = 6;
                        encoded[45] = 9;
                        encoded[46] = -57;
                        encoded[47] = -7;
                        encoded[48] = 118;
                        encoded[49] = -125;
                        encoded[50] = 121;
                        encoded[51] = -94;
                        encoded[52] = -87;
                        encoded[53] = 98;
                        encoded[54] = 64;
                        encoded[55] = 110;
                        encoded[56] = -79;
                        encoded[57] = 69;
                        encoded[IndexMask.compute(555823824, -79709449, -635533273) ^ 0x25e177e3] = 93;
                        encoded[59] = -124;
                        encoded[60] = -50;
                        encoded[61] = 114;
                        encoded[62] = -39;
                        encoded[63] = 65;
                        encoded[64] = 102;
                        encoded[65] = 37;
                        encoded[66] = 103;
                        // Rewrites the table in place with an empty key; the result is read as
                        // UTF-8, interned and passed to ArgumentErrors.report, and the method then
                        // returns without checking anything else.
                        mixBytes(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        ArgumentErrors.report(new String(encoded, charset).intern());
                        return;
                    }
                case -142956987:
                    // Advances after an element passes, then goes back to the loop test.
                    index++;
                    state = -2023553218;
                    continue;
                case 328567424:
                    state = -890274896;
                    continue;
                case 399338647:
                    // count is fixed from the length here, so the loop walks the elements present
                    // at this point, starting at index 0.
                    count = arguments.length;
                    state = -2023553218;
                    iterated = argumentsRef;
                    index = 0;
                    continue;
                case 959603021:
                    {
                        // Throwing case: reached only through the line after the switch, so a
                        // failure path has already stored cause. It builds a prefix and a suffix
                        // with mixBytes and throws an IllegalArgumentException whose message puts
                        // the failing element between them.
                        byte[] prefixBytes = {};
                        byte[] prefixKey = new byte[66];
                        prefixKey[0] = 97;
                        prefixKey[1] = -48;
                        prefixKey[2] = -92;
                        prefixKey[3] = -37;
                        prefixKey[4] = -21;
                        prefixKey[5] = -106;
                        prefixKey[6] = -115;
                        prefixKey[7] = 24;
                        prefixKey[8] = -61;
                        prefixKey[9] = 123;
                        prefixKey[10] = -53;
                        prefixKey[11] = 22;
                        prefixKey[12] = 111;
                        prefixKey[13] = -49;
                        prefixKey[14] = -128;
                        prefixKey[15] = 59;
                        prefixKey[16] = -86;
                        prefixKey[17] = 34;
                        prefixKey[18] = -26;
                        prefixKey[19] = -124;
                        prefixKey[20] = 95;
                        prefixKey[21] = -67;
                        prefixKey[22] = -86;
                        prefixKey[23] = 8;
                        prefixKey[24] = 5;
                        prefixKey[25] = 37;
                        prefixKey[26] = 33;
                        prefixKey[27] = -65;
                        prefixKey[28] = -63;
                        prefixKey[29] = -43;
                        prefixKey[30] = -32;
                        prefixKey[31] = 119;
                        prefixKey[32] = 71;
                        prefixKey[33] = -87;
                        prefixKey[34] = -91;
                        prefixKey[35] = 42;
                        prefixKey[36] = -51;
                        prefixKey[37] = 21;
                        prefixKey[38] = 16;
                        prefixKey[39] = -28;
                        prefixKey[40] = 20;
                        prefixKey[41] = -31;
                        prefixKey[42] = -120;
                        prefixKey[43] = -35;
                        prefixKey[44] = 1;
                        prefixKey[45] = -91;
                        prefixKey[46] = -115;
                        prefixKey[47] = 92;
                        prefixKey[48] = 36;
                        prefixKey[49] = 7;
                        prefixKey[50] = -102;
                        prefixKey[51] = 103;
                        long l = 72057598337089540L + LongPacker.pack(0L, 1281L, 0L, 0L);
                        long l1 = l >>> 48 & 0xaaaaL;
                        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
                        long l3 = (l2 | l2 >>> 2) & 0xf0f0f0fL;
                        long l4 = l >>> 32 & 0xaaaaL;
                        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
                        long l6 = (l5 | l5 >>> 2) & 0xf0f0f0fL;
                        long l7 = l >>> 16 & 0xaaaaL;
                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                        long l9 = (l8 | l8 >>> 2) & 0xf0f0f0fL;
                        long l10 = l & 0xaaaaL;
                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                        long l12 = (l11 | l11 >>> 2) & 0xf0f0f0fL;
                        long l13 = 314640402 + ((int) (((l3 | l3 >>> 4) & 0xff00ffL) << 24
                                | ((l6 | l6 >>> 4) & 0xff00ffL) << 16 | ((l9 | l9 >>> 4) & 0xff00ffL) << 8
                                | (l12 | l12 >>> 4) & 0xff00ffL) | 0x4202420);
                        long l14 = 77779456916193300L + ((((l13 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l13 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((l13 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l13) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long l15 = l14 >>> 48 & 0x5555L;
                        long l16 = (l15 | l15 >>> 1) & 0x33333333L;
                        long l17 = (l16 | l16 >>> 2) & 0xf0f0f0fL;
                        long l18 = l14 >>> 32 & 0x5555L;
                        long l19 = (l18 | l18 >>> 1) & 0x33333333L;
                        long l20 = (l19 | l19 >>> 2) & 0xf0f0f0fL;
                        long l21 = l14 >>> 16 & 0x5555L;
                        long l22 = (l21 | l21 >>> 1) & 0x33333333L;
                        long l23 = (l22 | l22 >>> 2) & 0xf0f0f0fL;
                        long l24 = l14 & 0x5555L;
                        long l25 = (l24 | l24 >>> 1) & 0x33333333L;
                        long l26 = (l25 | l25 >>> 2) & 0xf0f0f0fL;
                        prefixKey[(int) ((((l23 | l23 >>> 4) & 0xff00ffL) << 8)
                                + ((((l20 | l20 >>> 4) & 0xff00ffL) << 16) + (((l17 | l17 >>> 4) & 0xff00ffL) << 24))
                                | (l26 | l26 >>> 4) & 0xff00ffL)] = 27;
                        prefixKey[53] = 87;
                        prefixKey[54] = -54;
                        prefixKey[55] = 77;
                        prefixKey[56] = 52;
                        prefixKey[57] = 60;
                        prefixKey[58] = 38;
                        prefixKey[59] = -85;
                        prefixKey[60] = -76;
                        prefixKey[61] = -95;
                        prefixKey[62] = 50;
                        prefixKey[63] = 53;
                        prefixKey[64] = 74;
                        prefixKey[65] = -33;
                        // prefixBytes is the buffer that is rewritten and prefixKey is the key, so
                        // the prefix string is whatever mixBytes leaves in prefixBytes.
                        mixBytes(prefixBytes, prefixKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(prefixBytes, charset).intern();
                        byte[] suffixBytes = {};
                        long spread = LongSpreader.spread(1281L);
                        long l27 = spread >>> 48 & 0x5555L;
                        long l28 = (l27 | l27 >>> 1) & 0x33333333L;
                        long l29 = (l28 | l28 >>> 2) & 0xf0f0f0fL;
                        long l30 = spread >>> 32 & 0x5555L;
                        long l31 = (l30 | l30 >>> 1) & 0x33333333L;
                        long l32 = (l31 | l31 >>> 2) & 0xf0f0f0fL;
                        long l33 = spread >>> 16 & 0x5555L;
                        long l34 = (l33 | l33 >>> 1) & 0x33333333L;
                        long l35 = (l34 | l34 >>> 2) & 0xf0f0f0fL;
                        long l36 = spread & 0x5555L;
                        long l37 = (l36 | l36 >>> 1) & 0x33333333L;
                        long l38 = (l37 | l37 >>> 2) & 0xf0f0f0fL;
                        mixBytes(suffixBytes, new byte[]{});
                        // Concatenation turns current into text directly, so the message contains
                        // the argument exactly as it was passed in.
                        String message = prefix + current + new String(suffixBytes, charset).intern();
                        // Keeping cause lets callers tell a malformed-Base64 failure from a
                        // wrong-size one.
                        throw new IllegalArgumentException(message, cause);
                    }
                case 1167679338:
                    // Size-mismatch case: it builds its own message and throws it into the catch
                    // at the end of this block, so this exception does not reach the caller
                    // directly; it only becomes the cause for the throwing case.
                    try {
                        byte[] prefixBytes = new byte[66];
                        prefixBytes[0] = -115;
                        prefixBytes[1] = 25;
                        prefixBytes[2] = -62;
                        prefixBytes[3] = 20;
                        prefixBytes[4] = -103;
                        prefixBytes[5] = -79;
                        prefixBytes[6] = 125;
                        prefixBytes[7] = -25;
                        prefixBytes[8] = 76;
                        prefixBytes[9] = 108;
                        prefixBytes[10] = 87;
                        prefixBytes[11] = -47;
                        prefixBytes[12] = 26;
                        prefixBytes[13] = 72;
                        prefixBytes[14] = -39;
                        prefixBytes[15] = 118;
                        prefixBytes[16] = 16;
                        prefixBytes[17] = 120;
                        prefixBytes[18] = -42;
                        prefixBytes[19] = -43;
                        prefixBytes[20] = -59;
                        prefixBytes[21] = 58;
                        prefixBytes[22] = 56;
                        prefixBytes[23] = -5;
                        prefixBytes[24] = 30;
                        prefixBytes[25] = 51;
                        prefixBytes[26] = -55;
                        prefixBytes[27] = 10;
                        prefixBytes[28] = 98;
                        prefixBytes[29] = -87;
                        prefixBytes[30] = 21;
                        long packed = LongPacker.pack(18014398509481984L, 4399388753920L, 0L, 6148914691236517205L);
                        long l = packed >>> 48 & 0xaaaaL;
                        long l1 = (l >>> 2 | l >>> 1) & 0x33333333L;
                        long l2 = (l1 | l1 >>> 2) & 0xf0f0f0fL;
                        long l3 = packed >>> 32 & 0xaaaaL;
                        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
                        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                        long l6 = packed >>> 16 & 0xaaaaL;
                        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
                        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                        long l9 = packed & 0xaaaaL;
                        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                        long l11 = (l10 | l10 >>> 2) & 0xf0f0f0fL;
                        prefixBytes[(int) (((l11 | l11 >>> 4) & 0xff00ffL) + (((l2 | l2 >>> 4) & 0xff00ffL) << 24
                                | ((l5 >>> 4 | l5) & 0xff00ffL) << 16 | ((l8 >>> 4 | l8) & 0xff00ffL) << 8)) + 555296458
                                ^ 0x2939e7d5] = 76;
                        prefixBytes[32] = -39;
                        prefixBytes[33] = -92;
                        prefixBytes[34] = -113;
                        prefixBytes[35] = 80;
                        prefixBytes[36] = -82;
                        prefixBytes[37] = 86;
                        prefixBytes[38] = 2;
                        prefixBytes[39] = 42;
                        prefixBytes[40] = -95;
                        prefixBytes[41] = -9;
                        prefixBytes[42] = -82;
                        prefixBytes[43] = -73;
                        prefixBytes[44] = 45;
                        prefixBytes[45] = -16;
                        prefixBytes[46] = 50;
                        prefixBytes[47] = -117;
                        prefixBytes[48] = 49;
                        prefixBytes[49] = -52;
                        prefixBytes[50] = 34;
                        prefixBytes[51] = 80;
                        prefixBytes[52] = -34;
                        prefixBytes[53] = -12;
                        prefixBytes[54] = -108;
                        prefixBytes[55] = -116;
                        prefixBytes[56] = -55;
                        prefixBytes[57] = -86;
                        prefixBytes[58] = 75;
                        prefixBytes[59] = -49;
                        prefixBytes[60] = 40;
                        prefixBytes[61] = 35;
                        prefixBytes[62] = -46;
                        prefixBytes[63] = 124;
                        prefixBytes[64] = -41;
                        prefixBytes[65] = -99;
                        // The prefix table is rewritten here with an empty key; the suffix below
                        // works the other way round, with an empty buffer and a 69-byte key.
                        mixBytes(prefixBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(prefixBytes, charset).intern();
                        byte[] suffixBytes = {};
                        byte[] suffixKey = new byte[69];
                        suffixKey[0] = 15;
                        suffixKey[1] = -72;
                        suffixKey[2] = -102;
                        suffixKey[3] = 12;
                        suffixKey[4] = -15;
                        suffixKey[5] = 92;
                        suffixKey[6] = -56;
                        suffixKey[7] = -15;
                        suffixKey[8] = 12;
                        suffixKey[9] = -107;
                        suffixKey[10] = -107;
                        suffixKey[11] = -20;
                        suffixKey[12] = 81;
                        suffixKey[13] = 125;
                        suffixKey[14] = 29;
                        suffixKey[15] = -17;
                        suffixKey[16] = 24;
                        long packed1 = LongPacker.pack(1242993497154256896L, 71468255805700L, 256L, 6148914691236517205L);
                        long l12 = packed1 >>> 48 & 0xaaaaL;
                        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
                        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                        long l15 = packed1 >>> 32 & 0xaaaaL;
                        long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                        long l18 = packed1 >>> 16 & 0xaaaaL;
                        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                        long l21 = packed1 & 0xaaaaL;
                        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                        long l24 = 560009481 + (int) (((l23 >>> 4 | l23) & 0xff00ffL) + (((l20 >>> 4 | l20) & 0xff00ffL)
                                << 8 | (((l17 >>> 4 | l17) & 0xff00ffL) << 16) + (((l14 >>> 4 | l14) & 0xff00ffL) << 24)));
                        long l25 = ((((l24 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l24 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((l24 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & l24) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 1531598811082850372L;
                        long l26 = l25 >>> 48 & 0x5555L;
                        long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                        long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                        long l29 = l25 >>> 32 & 0x5555L;
                        long l30 = (l29 >>> 1 | l29) & 0x33333333L;
                        long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                        long l32 = l25 >>> 16 & 0x5555L;
                        long l33 = (l32 >>> 1 | l32) & 0x33333333L;
                        long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                        long l35 = l25 & 0x5555L;
                        long l36 = (l35 >>> 1 | l35) & 0x33333333L;
                        long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                        suffixKey[(int) ((l37 >>> 4 | l37) & 0xff00ffL | (((l34 >>> 4 | l34) & 0xff00ffL) << 8
                                | (((l31 >>> 4 | l31) & 0xff00ffL) << 16) + (((l28 >>> 4 | l28) & 0xff00ffL) << 24)))] = -3;
                        suffixKey[18] = -7;
                        suffixKey[19] = -53;
                        suffixKey[20] = 111;
                        suffixKey[21] = 1;
                        suffixKey[22] = 23;
                        suffixKey[23] = 2;
                        suffixKey[24] = 51;
                        suffixKey[25] = 40;
                        suffixKey[26] = -40;
                        suffixKey[27] = 121;
                        suffixKey[28] = -108;
                        suffixKey[29] = 114;
                        suffixKey[30] = -9;
                        suffixKey[31] = 38;
                        suffixKey[32] = -30;
                        suffixKey[33] = -53;
                        suffixKey[34] = 77;
                        suffixKey[35] = -128;
                        suffixKey[36] = 60;
                        suffixKey[37] = -27;
                        suffixKey[38] = -98;
                        suffixKey[39] = -64;
                        suffixKey[40] = -96;
                        suffixKey[41] = -63;
                        suffixKey[42] = 127;
                        suffixKey[43] = 24;
                        suffixKey[44] = -104;
                        suffixKey[45] = 19;
                        suffixKey[46] = 125;
                        suffixKey[47] = 16;
                        suffixKey[48] = 23;
                        suffixKey[49] = -84;
                        suffixKey[50] = 11;
                        suffixKey[51] = 61;
                        suffixKey[52] = 79;
                        suffixKey[53] = 35;
                        suffixKey[54] = -125;
                        suffixKey[55] = 33;
                        suffixKey[56] = 118;
                        suffixKey[57] = 32;
                        suffixKey[58] = -123;
                        suffixKey[59] = -100;
                        suffixKey[60] = 57;
                        suffixKey[61] = -122;
                        suffixKey[62] = 3;
                        suffixKey[63] = 106;
                        suffixKey[64] = 93;
                        suffixKey[65] = -50;
                        suffixKey[66] = -76;
                        suffixKey[67] = 47;
                        suffixKey[68] = -15;
                        mixBytes(suffixBytes, suffixKey);
                        String message = prefix + current + new String(suffixBytes, charset).intern();
                        // Thrown only so that the catch just below picks it up.
                        throw new IllegalArgumentException(message);
                    } catch (IllegalArgumentException ex) {
                        // break leaves the switch, and the line after the switch then moves to the
                        // throwing case 959603021.
                        cause = ex;
                        break;
                    }
                case 1551828581:
                    current = iterated[index];
                    state = 1989681859;
                    continue;
                case 1989681859:
                    try {
                        // Flag 2 is Base64.NO_WRAP; the decoded length must be exactly 32, e.g. a
                        // 44-character string with one '=' pad decodes to 32 bytes, while a
                        // 40-character one decodes to 30 and fails.
                        if (Base64.decode(current, 2).length != 32) {
                            state = 1167679338;
                            continue;
                        }
                        state = -1805536229;
                        continue;
                    } catch (IllegalArgumentException ex) {
                        // Malformed Base64 makes decode throw an IllegalArgumentException; storing
                        // it and breaking routes the walk to the throwing case with that exception
                        // as the cause.
                        cause = ex;
                        break;
                    }
                case 2032117053:
                    // Every element passed, so a normal return lets the constructor store the
                    // array.
                    return;
                default:
                    // States with no case resume at the advance step.
                    state = -1805536229;
                    continue;
            }
            // Reached only when a case breaks, and only the two failure catches do, so this always
            // leads to the throwing case.
            state = 959603021;
        }
    }
}
