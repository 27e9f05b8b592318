/*
 * Builds the check object, runs an ActionRunnable through CheckRunner, records the CheckResult
 * under a name decoded at run time, and passes it to the broadcaster held by u32. attachContext
 * first runs an in-place decode loop over an empty buffer and then calls initWithContext.
 * initWithContext performs the check, records it, and then reads the CheckResult flags to decide
 * whether to log, report code 1 with a decoded message, do both, or do neither. Short texts are
 * kept as byte arrays paired with key arrays, decoded in place by XOR passes (transformBytes here,
 * u32.decode elsewhere), turned into UTF-8 Strings and interned. Several array sizes and indices
 * are derived from the length of a class name through bit arithmetic rather than written as
 * literals.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Runs an ActionRunnable as a check, records its result and reports it through the broadcaster.
public final class i22 extends u32 {

    /**
     * Passes context and broadcaster to u32, then decodes two byte texts and interns them. The
     * interned Strings are not stored in fields, so beyond super the constructor only touches
     * local arrays and the JVM string pool.
     */
    public i22(Context2 context, RaspBroadcaster broadcaster) {
        super(context, broadcaster);
        // The class name length feeds the array size and indices below.
        int i = ~i22.class.getName().length();
        // i is the complement of the name length, so -i - 1 is the length itself; the masks fold
        // that length into l.
        long l = (0x23838886 & 37170208 + i + (-i - 1 | 0xfdc8d3e0))
                + (i22.class.getName().length() & 0x218c8598 | 0x100c0518);
        // Each byte of l is multiplied, masked and multiplied again so that, after >>> 49 and &
        // 0x5555, its eight bits sit in the even positions of a 16-bit lane. The four lanes are
        // stacked at shifts 48, 32, 16 and 0, and a constant is added to the result.
        long l1 = 361766079968657728L + ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // l2 to l13 reverse the spread for each lane: keep the even bits (0x5555), then fold
        // pairs, nibbles and bytes together with shifts of 1, 2 and 4 under the masks 0x33333333,
        // 0x0f0f0f0f and 0x00ff00ff, which leaves one byte per lane.
        long l2 = l1 >>> 48 & 0x5555L;
        long l3 = (l2 >>> 1 | l2) & 0x33333333L;
        long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
        long l5 = l1 >>> 32 & 0x5555L;
        long l6 = (l5 >>> 1 | l5) & 0x33333333L;
        long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
        long l8 = l1 >>> 16 & 0x5555L;
        long l9 = (l8 >>> 1 | l8) & 0x33333333L;
        long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
        long l11 = l1 & 0x5555L;
        long l12 = (l11 >>> 1 | l11) & 0x33333333L;
        long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
        // The four compacted bytes are combined at shifts 0, 8, 16 and 24 to give the length of
        // text. Indices 0 to 5 are written right after, so the computed length must be at least 6
        // or the stores throw ArrayIndexOutOfBoundsException.
        byte[] text = new byte[(int) (((l13 >>> 4 | l13) & 0xff00ffL) + (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                | (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)))];
        text[0] = 30;
        text[1] = 82;
        text[2] = -110;
        text[3] = 111;
        text[4] = 99;
        text[5] = 92;
        // textKey has eight slots: seven are filled at constant indices and one through the
        // computed index below. transformBytes pairs text[i] with textKey[i], so the key must be
        // at least as long as text.
        byte[] textKey = new byte[8];
        textKey[0] = 114;
        textKey[1] = 61;
        textKey[2] = -11;
        textKey[3] = 8;
        textKey[4] = 6;
        textKey[5] = 46;
        textKey[6] = 23;
        // A second round trip like the one above, but after the constant is added it keeps the odd
        // bits of each lane (mask 0xaaaa) instead of the even ones.
        long l14 = ~i22.class.getName().length() | 0x646b7ff5;
        long l15 = 5769115812766221312L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Shifting the odd-bit value right by one moves those bits into even positions. The
        // 1-and-2 shift pair is therefore the first fold step of the even-bit compaction applied
        // to l16 >>> 1.
        long l16 = l15 >>> 48 & 0xaaaaL;
        long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
        long l18 = (l17 | l17 >>> 2) & 0xf0f0f0fL;
        long l19 = l15 >>> 32 & 0xaaaaL;
        long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
        long l21 = (l20 | l20 >>> 2) & 0xf0f0f0fL;
        long l22 = l15 >>> 16 & 0xaaaaL;
        long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
        long l24 = (l23 | l23 >>> 2) & 0xf0f0f0fL;
        long l25 = l15 & 0xaaaaL;
        long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
        long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
        // The compacted value plus a class-name term, XORed with a constant, gives the textKey
        // slot for 74. It has to fall in 0..7 or the store throws.
        textKey[(int) (((l27 | l27 >>> 4) & 0xff00ffL) + ((((l24 | l24 >>> 4) & 0xff00ffL) << 8)
                + (((l18 | l18 >>> 4) & 0xff00ffL) << 24 | ((l21 | l21 >>> 4) & 0xff00ffL) << 16)))
                + (i22.class.getName().length() & 0x80008041 | 0x1210cc41) ^ 0xd63acf66] = 74;
        // Decodes text in place: each byte is XORed with the textKey byte at the same index.
        transformBytes(text, textKey);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are built into a UTF-8 String and interned; the returned reference is
        // not kept.
        new String(text, charset).intern();
        int i1 = ~i22.class.getName().length();
        int i2 = (i1 | 0xd5ddebfb) - ((0x95ddebfb | i1) ^ 0x411828b0)
                + (i22.class.getName().length() & 0x40400002 | 0x6c08046);
        // The same decode-and-intern sequence on empty arrays. transformBytes returns on the entry
        // state when data.length is 0, so the key is never read and the String is empty.
        byte[] emptyText = {};
        transformBytes(emptyText, new byte[]{});
        new String(emptyText, charset).intern();
    }

    // Decodes data in place with key, driven by a flattened state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        // keyRef and dataRef are set by the entry state. index is the position being XORed, and
        // next is the position to check next; each XOR step sets next to index + 1 and the
        // key-check state copies it into index.
        byte[] keyRef = null;
        int index = 0;
        int next = 0;
        // Traced mapping: this start value selects case 585276366, 1985663266 selects -360299937,
        // 614229416 selects 1733787683 and -1396193641 selects 399486784 (return). For two data
        // bytes the run is entry, key check 0, XOR 0, key check 1, XOR 1, return.
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            // The inner product-and-sum equals state << 24 whatever bit 24 holds. i5 therefore
            // reduces to shifted | (state << 24), a right rotation of state by 8 bits.
            int shifted = state >>> 8;
            int flag = 1;
            int i5 = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            // ~i6 + (i6 | 1) * 2 equals i6 ^ 1: i6 - 1 when i6 is odd and i6 + 1 when it is even.
            // The case label is therefore 0xaebb822b ^ i6 ^ 1.
            int i6 = -1700147435 - (i5 & 2 | 2028104049 - i5);
            // Presetting the return state means the default path, and any case that breaks and
            // meets the same assignment after the switch, ends the loop on the next pass.
            state = -1396193641;
            switch (0xaebb822b ^ ~i6 + (i6 | 1) * 2) {
                case -1940167324:
                    {
                        byte b = keyRef[index];
                        int i7 = 0 - (byte) b;
                        keyRef[index] = (byte) ((byte) (b & ~i7) - (byte) (~b & i7));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // The key byte at next is read before the data byte there is changed, so a
                        // key shorter than data throws here. Every ordered comparison with NaN is
                        // false, so the ternary yields 1, flag keeps 1 and the next state is
                        // 614229416, the XOR step.
                        double d = (byte) keyRef[next];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index only advances here, taking the value the XOR step left in next.
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data goes directly to the return state; otherwise the walk starts at
                    // position 0 with a key check. next is reset so that first check reads key[0].
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataRef = data;
                    keyRef = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // b1 + b - 2 * (b1 & b) equals b1 ^ b, so each data byte is XORed with the
                        // key byte at the same index. Running the method twice with the same key
                        // restores the original bytes.
                        byte b = dataRef[index];
                        byte b1 = keyRef[index];
                        dataRef[index] = (byte) ((byte) ((byte) b1 + (byte) b) - (byte) ((byte) (b1 & b) * 2));
                        // (index ^ 1) + (index & 1) * 2 is index + 1: for index 4 it gives 5 + 0 =
                        // 5, for index 5 it gives 4 + 2 = 6.
                        next = (index ^ 1) + (index & 1) * 2;
                        long l = next;
                        long l1 = dataRef.length;
                        // The comparison result has its sign bit set only when next <
                        // dataRef.length. In that case the walk goes on to the key check;
                        // otherwise the break leads to the return state.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    // Decodes data in place with key, a 32-bit word at a time, then the trailing bytes.
    public static void reverseTransformBytes(byte[] data, byte[] key) {
        // source holds data until the entry state copies it into dataRef. offset steps through
        // whole 4-byte groups, and remaining and nextRemaining count down the trailing bytes after
        // the last full group.
        byte[] source = data;
        byte[] dataRef = null;
        int state = -585497720;
        int remaining = 0;
        int offset = 0;
        int nextRemaining = 0;
        byte[] keyRef = null;
        while (true) {
            // As in transformBytes, i4 is state << 24 and i5 is state >>> 8. The label is then
            // passed through StateMix.apply, so which state reaches which case depends on that
            // helper.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
            int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
            int selector = StateMix.apply(i7 | 0xe67a7917, i7, -428181225);
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Tail step. With r = remaining, all three index expressions reduce to
                        // length - r, and 2 * (b1 | b) - b1 - b equals b1 ^ b. The byte r places
                        // from the end is XORed with the key byte at the same index; for length 7
                        // and r = 3 this is index 4.
                        int length = dataRef.length;
                        int i9 = 0 - remaining;
                        int length1 = dataRef.length;
                        int i10 = 0 - i9;
                        byte b = dataRef[(length1 & ~i10) - (~length1 & i10)];
                        int length2 = dataRef.length;
                        byte b1 = keyRef[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
                        dataRef[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) (2 * (byte) (b1 | b))
                                - (byte) b1) - (byte) b);
                        // 4 - (5 - r | r & 2) gives r - 1 for r from 1 to 3: 3 → 4 - 2 = 2, 2 → 4
                        // - 3 = 1, 1 → 4 - 4 = 0. Trailing bytes are therefore handled at length -
                        // 3, length - 2 and length - 1, in that order.
                        nextRemaining = 4 - (5 - remaining | remaining & 2);
                        long l = remaining;
                        // Only r < 2 gives a negative comparison. That means the byte at length -
                        // 1 has just been done, and the state moves to 2100390411; otherwise the
                        // break takes the next tail step.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (i11 != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The masked sum reduces to length + i9, which is length - length % 4, the
                        // number of bytes covered by whole words. For length 7 it is 4 (one word);
                        // for fewer than four bytes it is at most 0, flag becomes 0 and the word
                        // loop is skipped.
                        int length = data.length;
                        int i9 = 0 - data.length % 4;
                        if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // When flag is 1 the ternary's result is overwritten at once, so the
                        // outcomes are -1469476344 (words present) and 1251644638 (no whole word).
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyRef and dataRef are only set here, and the word and tail cases read
                        // them, so this state must run before any of them.
                        keyRef = key;
                        dataRef = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dataRef.length;
                        int i9 = 0 - remaining;
                        int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
                        byte b = keyRef[i10];
                        int length1 = dataRef.length;
                        byte b1 = keyRef[(i9 | length1) * 2 - (length1 ^ i9)];
                        int i11 = 0 - (byte) b;
                        int i12 = i11 | b1;
                        keyRef[i10] = (byte) ((byte) ((byte) i12 - (byte) (2 * (byte) i11)) + (byte) (b1 ^ i11 ^ i12));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Word step. For offset a multiple of 4, i9 is offset + 4 + ~(offset & 3)
                        // = offset + 3, while i12 and i16 reduce to offset + 2 and offset + 1.
                        int i9 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte b = (byte) keyRef[i9];
                        // This product-and-sum equals b << 24 for either value of bit 24. The byte
                        // at offset + 3 therefore fills the top eight bits, and its sign extension
                        // is shifted out.
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = offset & 2;
                        int i12 = offset + 2 - i11;
                        int i13 = keyRef[i12] & 0xff;
                        // A value of at most 0xff never has bit 16 set, so i13 * (~i13 & 0x10000)
                        // is i13 << 16. The same pattern with 0x100 below gives a shift by 8.
                        int i14 = i13 * (~i13 & 0x10000);
                        int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                        int i16 = offset + 1 - (offset & 1);
                        int i17 = keyRef[i16] & 0xff;
                        int i18 = i17 * (~i17 & 0x100);
                        int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                        int i20 = keyRef[offset] & 0xff;
                        // keyWord joins the shifted key bytes with the key byte at offset through
                        // WordJoin.join. dataWord is built from the data bytes at the same four
                        // indices.
                        int keyWord = WordJoin.join(i19, i20, 1, -1 - i19 | -1 - i20);
                        byte b1 = (byte) dataRef[i9];
                        int i21 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i23 = dataRef[i12] & 0xff;
                        int i24 = i23 * (~i23 & 0x10000);
                        int dataHigh = WordSum.sum(~i21 & 0x622bed86 & i24, i24, i21, (i21 | 0x622bed86) & i24);
                        int i25 = dataRef[i16] & 0xff;
                        int i26 = i25 * (~i25 & 0x100);
                        int i27 = ~((dataHigh | (~i26 | 0x853f6546)) - (i26 & 0x853f6546 | dataHigh));
                        int i28 = dataRef[offset] & 0xff;
                        int dataWord = WordJoin.join(i27, i28, 1, -1 - i27 | -1 - i28);
                        double d = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so the shift is by zero
                        // and i29 is keyWord. i29 + dataWord - 2 * (i29 & dataWord) is i29 ^
                        // dataWord.
                        int i29 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i30 = i29 + dataWord - (i29 & dataWord) * 2;
                        // The word is stored back little-endian: the low byte at offset, then
                        // offset + 1, + 2 and + 3.
                        dataRef[offset] = (byte) i30;
                        dataRef[i16] = (byte) (i30 >>> 8);
                        dataRef[i12] = (byte) (i30 >>> 16);
                        dataRef[i9] = (byte) (i30 >>> 24);
                        // For offset a multiple of 4, offset & 2 is 0 and -11 - (-15 - offset) is
                        // offset + 4, so 0 becomes 4 and 4 becomes 8.
                        offset = -11 - (-15 - offset | i11);
                        int length = dataRef.length;
                        int tail = TailSize.of(dataRef.length);
                        long l = offset;
                        // (length & ~tail) * 2 - (length ^ tail) equals length - tail. Another
                        // word is processed while offset stays below length minus
                        // TailSize.of(length).
                        long l1 = (length & ~tail) * 2 - (length ^ tail);
                        int i31 = 1 & (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31;
                        if (i31 != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (i31 != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = dataRef.length;
                        int i9 = 0 - nextRemaining;
                        // Reads the key byte at length - nextRemaining before the tail step XORs
                        // that position. The NaN comparison is 1, so the state becomes
                        // -1057239115, and remaining takes nextRemaining.
                        double d = (byte) keyRef[(length | i9) - (0x310b7971 & ~i9 & length) + ((i9 | 0x310b7971) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        remaining = nextRemaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // Starts the tail with the trailing byte count. A count of 0 (below 1)
                        // moves to 2100390411; otherwise the break leaves -2079636786 as the state
                        // after the switch.
                        nextRemaining = dataRef.length % 4;
                        long l = nextRemaining;
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Labels that match no case fall back to state -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Decodes data in place with key, a 32-bit word at a time, then the trailing bytes.
    public static void unmixBytes(byte[] data, byte[] key) {
        // Same layout as reverseTransformBytes. offset walks whole words, remaining is the count
        // of trailing bytes still to do, and current is the count for the byte being handled.
        byte[] source = data;
        byte[] keyRef = null;
        int remaining = 0;
        int offset = 0;
        int current = 0;
        int state = 1180709023;
        byte[] dataRef = null;
        while (true) {
            // i4 is state << 24 and i5 is state >>> 8, and WordJoin.join combines them. (selector
            // ^ c) + (selector & c) * 2 is selector + c, so i6 is selector + 0xf3f8baed before the
            // final label arithmetic.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int selector = WordJoin.join(i5, i4, 1, -1 - i5 | -1 - i4);
            int i6 = (selector ^ 0xf3f8baed) + (selector & 0xf3f8baed) * 2;
            // Cases that break instead of continuing get -1138188205 from the assignment after the
            // switch.
            int nextState = 1565752577;
            state = 1621215041;
            switch (i6 - 814310662 - (i6 & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // i8 is remaining, and (length & ~r) * 2 - (length ^ r) is length - r, so
                        // the key byte at the tail position is read first. The NaN comparison
                        // gives i9 = 1, so the state becomes nextState, 1565752577, and current
                        // takes remaining.
                        int length = dataRef.length;
                        int i8 = 0 - (0 - remaining);
                        double d = (byte) keyRef[(length & ~i8) * 2 - (length ^ i8)];
                        int i9;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        if (i9 == 0) {
                            nextState = 1621215041;
                        }
                        if (i9 != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        current = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // For offset a multiple of 4, offset - 1 - (offset | ~3) is offset +
                        // (~offset & 3) = offset + 3, and i10 reduces to offset + 2. The second
                        // index comes from WordSum.sum.
                        int i8 = offset - 1 - (offset | 0xfffffffc);
                        byte b = (byte) keyRef[i8];
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i10 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int i11 = keyRef[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = ~((0xb46b5cf6 | ~i12 | i9) - (i12 & 0xb46b5cf6 | i9));
                        int second = WordSum.sum(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int i14 = keyRef[second] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = keyRef[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (~x & y) + x is x | y, so i17 is i16 | i15
                        // | i13: the key byte at offset OR-ed with the shifted higher bytes.
                        int i17 = (~i16 & i15 + i13 - (i15 & i13)) + i16;
                        byte b1 = (byte) dataRef[i8];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = dataRef[i10] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                        int i23 = dataRef[second] & 0xff;
                        int i24 = i23 * (~i23 & 0x100);
                        int dataHigh = WordJoin.join(i24, i21, 1, -1 - i24 | -1 - i21);
                        // dataHigh - 1 - (~lo | dataHigh) reduces to dataHigh | lo, which places
                        // the data byte at offset in the low eight bits.
                        int i25 = dataHigh - 1 - (~(dataRef[offset] & 0xff) | dataHigh);
                        double d = i17;
                        // The NaN comparison makes the shift zero. (i26 ^ c) + (i26 & c) * 2 is
                        // i26 + c, so 0xe715d017 is added to the key word before i28 XORs it with
                        // the data word.
                        int i26 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i27 = (i26 ^ 0xe715d017) + (i26 & 0xe715d017) * 2;
                        int i28 = i27 + i25 - (i27 & i25) * 2;
                        // Little-endian store back into the same four positions the data word was
                        // read from.
                        dataRef[offset] = (byte) i28;
                        dataRef[second] = (byte) (i28 >>> 8);
                        dataRef[i10] = (byte) (i28 >>> 16);
                        dataRef[i8] = (byte) (i28 >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4: 0 → 4 + 0 = 4, and 4
                        // → 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataRef.length;
                        int tail = TailSize.of(dataRef.length);
                        long l = offset;
                        long l1 = (length & ~tail) * 2 - (length ^ tail);
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // A remainder of 0 moves to 986083301 at once; otherwise the break leaves
                        // -1138188205 as the state.
                        remaining = dataRef.length % 4;
                        long l = remaining;
                        int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i8 != 0) {
                            state = 986083301;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataRef.length;
                        int i8 = 0 - current;
                        int target = IndexMix.apply(length & 2 | IndexBase.apply(i8, length), i8 * 3);
                        byte b = keyRef[target];
                        int length1 = dataRef.length;
                        int i9 = 0 - i8;
                        int i10 = i9 | length1;
                        byte b1 = keyRef[IndexStep.apply(i9, 2, i10, length1 ^ i9 ^ i10)];
                        keyRef[target] = (byte) ((byte) (b1 ^ b) + (byte) (2 * (byte) (b1 & b)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // All three indices reduce to length - current. For the key index, length
                        // ^ ~i8 is -(length ^ i8) - 1, and the trailing + 1 cancels it. (b1 - b) +
                        // 2 * (~b1 & b) is b1 ^ b.
                        int length = dataRef.length;
                        int i8 = 0 - current;
                        int length1 = dataRef.length;
                        int i9 = ~i8;
                        byte b = dataRef[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                        int length2 = dataRef.length;
                        byte b1 = keyRef[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                        dataRef[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        // ~current + current * 2 is current - 1. The tail ends when current was 1,
                        // after the byte at length - 1.
                        remaining = ~current + current * 2;
                        long l = current;
                        int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            state = 986083301;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // With m = length % 4, (length & ~m) - (~length & m) is length - m. With
                        // no whole word the state is 1621215041; otherwise 1910359311, the same
                        // state the word step uses to repeat.
                        int length = data.length;
                        int i8 = 0 - (0 - data.length % 4);
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyRef = key;
                        dataRef = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    @Override
    public final void attachContext(Context context) {
        // Runs the decode loop over the empty text with textKey. Case -1135475043 is the only
        // return in the loop, and it calls initWithContext, so the check runs only after the loop
        // reaches that state.
        byte[] text = {};
        int i = ~i22.class.getName().length();
        // One textKey byte is computed from the class name length; the other seven are listed
        // values.
        byte[] textKey = {-88, 43, -42, 25,
                (byte) (0x5fee5d1 ^ (i + (-i - 1 | 0xbe05c849) + 1106917303 & 0x51a6504)
                + (i22.class.getName().length() & 0x4a0c0e0 | 0xe480e8)), -48, 13, 85};
        byte[] keyRef = null;
        int state = 1516727821;
        int current = 0;
        int offset = 0;
        int remaining = 0;
        byte[] dataRef = null;
        while (true) {
            // i5 is state << 24 and i6 is state >>> 8, and WordSum.sum combines them. (x ^ c) + (x
            // & c) * 2 adds 0x264c5215, and ~i7 + (i7 | 1) * 2 is i7 ^ 1 before the final XOR.
            int i5 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i6 = state >>> 8;
            int selector = WordSum.sum(~i5 & 0x26cc2060 & i6, i6, i5, (i5 | 0x26cc2060) & i6);
            int i7 = (selector ^ 0x264c5215) + (selector & 0x264c5215) * 2;
            switch (~i7 + (i7 | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataRef.length;
                        int i8 = 0 - current;
                        int i9 = (length ^ i8) + (length & i8) * 2;
                        byte b = keyRef[i9];
                        int length1 = dataRef.length;
                        int i10 = 0 - i8;
                        int i11 = i10 | length1;
                        byte b1 = keyRef[IndexStep.apply(i10, 2, i11, length1 ^ i10 ^ i11)];
                        keyRef[i9] = (byte) ((byte) ((byte) (b1 | b) * 2) - (byte) (b1 ^ b));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // A zero remainder moves to -458924450; otherwise the break leaves
                        // -365117735 as the state.
                        remaining = dataRef.length % 4;
                        long l = remaining;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // For offset a multiple of 4, offset - 1 - (offset | ~2) is offset + 2 and
                        // offset - 1 - (offset | ~1) is offset + 1. The top index comes from
                        // WordSum.sum.
                        int top = WordSum.sum(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte b = (byte) keyRef[top];
                        int i8 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i9 = offset - 1;
                        int i10 = i9 - (offset | 0xfffffffd);
                        int i11 = keyRef[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int high = WordJoin.join(i12, i8, 1, -1 - i12 | -1 - i8);
                        int i13 = i9 - (offset | 0xfffffffe);
                        int i14 = keyRef[i13] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        // i15 - 1 - (~high | i15) is i15 | high, and (~i18 & y) + i18 is i18 | y.
                        // Each word is therefore assembled by OR-ing byte values shifted into
                        // separate positions.
                        int i16 = i15 - 1 - (~high | i15);
                        int i17 = keyRef[offset] & 0xff;
                        int keyWord = WordJoin.join(i16, i17, 1, -1 - i16 | -1 - i17);
                        byte b1 = (byte) dataRef[top];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i19 = dataRef[i10] & 0xff;
                        int i20 = (~i18 & i19 * (~i19 & 0x10000)) + i18;
                        int i21 = dataRef[i13] & 0xff;
                        int i23 = i21 * (~i21 & 0x100);
                        int i24 = ~((i20 | (~i23 | 0x3652d953)) - (i23 & 0x3652d953 | i20));
                        int i25 = dataRef[offset] & 0xff;
                        int i26 = ~((~i24 | 0x557285b4 | i25) - (i24 & 0x557285b4 | i25));
                        double d = keyWord;
                        // The NaN comparison gives a zero shift, so i27 is keyWord. i28 is derived
                        // from it by constant arithmetic and XORed into the data word through i28
                        // + i26 - 2 * (i28 & i26).
                        int i27 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i28 = -1254002618 - (i27 & 2 | -1672003491 - i27);
                        int i29 = i28 + i26 - (i28 & i26) * 2;
                        dataRef[offset] = (byte) i29;
                        dataRef[i13] = (byte) (i29 >>> 8);
                        dataRef[i10] = (byte) (i29 >>> 16);
                        dataRef[top] = (byte) (i29 >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataRef.length;
                        int i30 = 0 - dataRef.length % 4;
                        long l = offset;
                        // IndexMix.apply and IndexBase.apply compute the loop bound from the
                        // length and the negated length % 4. Below it the word state -1605440657
                        // repeats; otherwise the state becomes -169475207.
                        long l1 = IndexMix.apply(length & 2 | IndexBase.apply(i30, length), i30 * 3);
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i31 != 0) {
                            state = -1605440657;
                        } else {
                            state = -365117735;
                        }
                        if (i31 != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    {
                        // By now text has been decoded in place. Its UTF-8 String is interned and
                        // dropped before initWithContext runs the check.
                        Charset charset = StandardCharsets.UTF_8;
                        new String(text, charset).intern();
                        initWithContext(context);
                        return;
                    }
                case 180635757:
                    // Entry: install text and textKey and start the word state at offset 0.
                    dataRef = text;
                    keyRef = textKey;
                    offset = 0;
                    state = -1605440657;
                    continue;
                case 511524454:
                    {
                        // The data read, key read and data write indices each reduce to length -
                        // current. (b1 - b) + 2 * (~b1 & b) is b1 ^ b. Only current < 2 moves to
                        // -458924450.
                        int length = dataRef.length;
                        int i8 = 0 - current;
                        int i9 = 0 - i8;
                        int length1 = dataRef.length;
                        byte b = dataRef[(length1 | i8) * 2 - (length1 ^ i8)];
                        int length2 = dataRef.length;
                        byte b1 = keyRef[(i8 ^ length2) + (length2 & i8) * 2];
                        dataRef[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        remaining = StepMix.apply(current, 3, ~current * 2, 1);
                        long l = current;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataRef.length;
                        int i8 = 0 - remaining;
                        // The key index reduces to length - remaining. The NaN comparison gives i9
                        // = 1, so the state becomes -746753280, and current takes remaining.
                        double d = (byte) keyRef[(length | i8) - (~i8 & 0x9dab291 & length) + ((i8 | 0x9dab291) & length)];
                        int i9;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        state = i9 != 0 ? -365117735 : 1093626513;
                        if (i9 != 0) {
                            state = -746753280;
                        }
                        current = remaining;
                        continue;
                    }
                default:
                    // Labels that match no case fall back to state -365117735.
                    state = -365117735;
                    continue;
            }
            state = -365117735;
        }
    }

    public final void initWithContext(Context context) {
        // Decodes an empty buffer with an empty key. A zero-length array cannot change size, so
        // the interned String is empty.
        byte[] text = {};
        reverseTransformBytes(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
        // The CheckResult is produced before any name or message text is decoded. Everything after
        // this point only labels, logs or reports that result.
        CheckResult result = CheckRunner.execute(new ActionRunnable(this, context, (byte) 19));
        int i = (~u32.class.getName().length() | 0xddd697f6) & 0x6a267064;
        long l = u32.class.getName().length() & 0x26206400;
        long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7609581891206425191L;
        long l2 = l1 >>> 48 & 0xaaaaL;
        // code is the value passed to broadcaster.report when the result asks for a report.
        Integer code = 1;
        long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
        long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
        long l5 = l1 >>> 32 & 0xaaaaL;
        long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
        long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
        long l8 = l1 >>> 16 & 0xaaaaL;
        long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
        long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
        long l11 = l1 & 0xaaaaL;
        long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
        long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
        // label has no bytes, so the String built from it after u32.decode is empty. labelKey is
        // still filled: six slots at constant indices and two at computed ones, which must land in
        // 0..7.
        byte[] label = {};
        byte[] labelKey = new byte[8];
        long l14 = ~u32.class.getName().length();
        // LongMix.apply mixes two constants, the spread form of the complemented name length and a
        // mask. The odd-bit compaction of the result gives i1.
        long spread = LongMix.apply(4702039485951508480L, 89408423415872L,
                ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l15 = spread >>> 48 & 0xaaaaL;
        long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
        long l18 = spread >>> 32 & 0xaaaaL;
        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
        long l21 = spread >>> 16 & 0xaaaaL;
        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
        long l24 = spread & 0xaaaaL;
        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
        int i1 = (int) ((l26 >>> 4 | l26) & 0xff00ffL | (((l23 >>> 4 | l23) & 0xff00ffL) << 8
                | (((l20 >>> 4 | l20) & 0xff00ffL) << 16) + (((l17 >>> 4 | l17) & 0xff00ffL) << 24))) & 0x28e89cc;
        long l27 = u32.class.getName().length();
        long l28 = 1154047423052514320L + ((((l27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l27 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l27 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l27 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long l29 = l28 >>> 48 & 0xaaaaL;
        long l30 = (l29 >>> 2 | l29 >>> 1) & 0x33333333L;
        long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
        long l32 = l28 >>> 32 & 0xaaaaL;
        long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
        long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
        long l35 = l28 >>> 16 & 0xaaaaL;
        long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
        long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
        long l38 = l28 & 0xaaaaL;
        long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
        long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
        int i2 = (int) (((l40 >>> 4 | l40) & 0xff00ffL) + (((l37 >>> 4 | l37) & 0xff00ffL) << 8
                | (((l34 >>> 4 | l34) & 0xff00ffL) << 16) + (((l31 >>> 4 | l31) & 0xff00ffL) << 24))) | 0x49007221;
        // The slot for -126 comes from StepMix.apply on i1 and i2, XORed with a constant. The slot
        // for -19 comes from SlotMix.apply below.
        labelKey[StepMix.apply(i1 | i2, 2, ~i1 ^ i2, 1) ^ 0x4b8efbed] = -126;
        labelKey[1] = 48;
        labelKey[2] = 92;
        labelKey[3] = -3;
        int i3 = ~u32.class.getName().length();
        int i4 = 0x20960a10 & (u32.class.getName().length() & ~i3 & 0x12aefb01) + 313457409 + i3
                - ((u32.class.getName().length() | i3) & 0x12aefb01);
        int i5 = ~(u32.class.getName().length() & 0x32100010 | 0x9e010000);
        int i6 = -i4;
        labelKey[SlotMix.apply(~i6, i5, i5 + i6 + 1) ^ 0xbe970a14] = -19;
        labelKey[5] = -110;
        labelKey[6] = -108;
        labelKey[7] = 3;
        u32.decode(label, labelKey);
        new String(label, charset).intern();
        // The broadcaster from u32 is read into a local before the check name is built.
        RaspBroadcaster broadcaster = this.broadcaster;
        // checkName holds nine bytes: seven at constant indices, the value at index 5 computed,
        // and one more at a computed index. It is decoded with a nine-byte key whose entries 4 and
        // 5 are computed.
        byte[] checkName = new byte[9];
        checkName[0] = 61;
        checkName[1] = 120;
        checkName[2] = -22;
        checkName[3] = 71;
        checkName[4] = 106;
        // l41 goes through the even-bit round trip to give the byte stored at index 5.
        long l41 = ((~u32.class.getName().length() | 0xb0b5f1ab) & 0x94843100)
                + (u32.class.getName().length() & 0x6010010 | 0x43014410);
        long l42 = 306268157541368896L + ((((l41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l41 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l41 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l41 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long l43 = l42 >>> 48 & 0x5555L;
        long l44 = (l43 >>> 1 | l43) & 0x33333333L;
        long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
        long l46 = l42 >>> 32 & 0x5555L;
        long l47 = (l46 >>> 1 | l46) & 0x33333333L;
        long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
        long l49 = l42 >>> 16 & 0x5555L;
        long l50 = (l49 >>> 1 | l49) & 0x33333333L;
        long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
        long l52 = l42 & 0x5555L;
        long l53 = (l52 >>> 1 | l52) & 0x33333333L;
        long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
        checkName[5] = (byte) (int) (((l54 >>> 4 | l54) & 0xff00ffL) + (((l51 >>> 4 | l51) & 0xff00ffL) << 8
                | (((l48 >>> 4 | l48) & 0xff00ffL) << 16) + (((l45 >>> 4 | l45) & 0xff00ffL) << 24)));
        checkName[6] = 94;
        int i7 = ~u32.class.getName().length();
        int i8 = i7 - 1470021901 - (i7 & 0xa8613ef3);
        int i9 = (i8 | 0xe0404c14) - (0xe0404c14 ^ i8);
        // l55 is spread, offset by a constant, and its odd bits compacted. Added to i9 and OR-ed
        // with a mask, it is spread again with another constant, and the even bits give the index
        // for -74.
        long l55 = u32.class.getName().length();
        long l56 = ((((l55 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l55 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l55 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l55 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1229554171091353616L;
        long l57 = l56 >>> 48 & 0xaaaaL;
        long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
        long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
        long l60 = l56 >>> 32 & 0xaaaaL;
        long l61 = (l60 >>> 2 | l60 >>> 1) & 0x33333333L;
        long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
        long l63 = l56 >>> 16 & 0xaaaaL;
        long l64 = (l63 >>> 2 | l63 >>> 1) & 0x33333333L;
        long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
        long l66 = l56 & 0xaaaaL;
        long l67 = (l66 >>> 2 | l66 >>> 1) & 0x33333333L;
        long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
        long l69 = i9 + ((int) (((l68 >>> 4 | l68) & 0xff00ffL) + ((((l65 >>> 4 | l65) & 0xff00ffL) << 8)
                + (((l62 >>> 4 | l62) & 0xff00ffL) << 16 | ((l59 >>> 4 | l59) & 0xff00ffL) << 24))) | 0x15910100);
        long l70 = ((((l69 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l69 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l69 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l69 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6129769632838516997L;
        long l71 = l70 >>> 48 & 0x5555L;
        long l72 = (l71 >>> 1 | l71) & 0x33333333L;
        long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
        long l74 = l70 >>> 32 & 0x5555L;
        long l75 = (l74 >>> 1 | l74) & 0x33333333L;
        long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
        long l77 = l70 >>> 16 & 0x5555L;
        long l78 = (l77 >>> 1 | l77) & 0x33333333L;
        long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
        long l80 = l70 & 0x5555L;
        long l81 = (l80 | l80 >>> 1) & 0x33333333L;
        long l82 = (l81 | l81 >>> 2) & 0xf0f0f0fL;
        checkName[(int) (((l82 | l82 >>> 4) & 0xff00ffL) + ((((l79 >>> 4 | l79) & 0xff00ffL) << 8)
                + (((l76 >>> 4 | l76) & 0xff00ffL) << 16 | ((l73 >>> 4 | l73) & 0xff00ffL) << 24)))] = -74;
        checkName[8] = -38;
        long l83 = ~u32.class.getName().length();
        // spread2 goes through the odd-bit compaction, is masked, added to a class-name term and
        // XORed with a constant to give the key byte i10.
        long spread2 = LongMix.apply(4901042294485942272L, 4763140755520L,
                ((((l83 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l83 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l83 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l83 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l84 = spread2 >>> 48 & 0xaaaaL;
        long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
        long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
        long l87 = spread2 >>> 32 & 0xaaaaL;
        long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
        long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
        long l90 = spread2 >>> 16 & 0xaaaaL;
        long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
        long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
        long l93 = spread2 & 0xaaaaL;
        long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
        long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
        int i10 = ((int) ((l95 >>> 4 | l95) & 0xff00ffL | (((l92 >>> 4 | l92) & 0xff00ffL) << 8
                | (((l89 >>> 4 | l89) & 0xff00ffL) << 16 | ((l86 >>> 4 | l86) & 0xff00ffL) << 24))) & 0x270620)
                + (u32.class.getName().length() & 0x40000220 | 0x45080010) ^ 0x452f065b;
        int i11 = ~u32.class.getName().length();
        u32.decode(checkName,
                new byte[]{-110, 28, 47, -34, (byte) i10,
                (byte) (0x96f70d71 ^ (0xbba18ecd | i11) + 554217650 - (i11 | 0xbba9beff)
                + (u32.class.getName().length() & 0x40083032 | 0x48004208)), -122, 72, -108});
        // The decoded check name is the key under which result is recorded.
        record(new String(checkName, charset).intern(), result);
        // shouldLog and shouldReport are tested separately, so a result can log, report, do both
        // or do neither.
        if (result.shouldLog()) {
            // logText has no bytes, so log receives an empty String.
            byte[] logText = {};
            u32.decode(logText, new byte[]{});
            String logMessage = new String(logText, charset).intern();
            log(logMessage);
        }
        if (result.shouldReport()) {
            // The message length comes from the odd-bit round trip on l96 plus a class-name term
            // XORed with a constant. Indices 0 to 7 are written, so the length must be at least
            // eight.
            long l96 = ~u32.class.getName().length() | 0x1a86bdc0;
            long l97 = 70644986544144L + ((((l96 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l96 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l96 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l96 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l98 = l97 >>> 48 & 0xaaaaL;
            long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
            long l100 = (l99 | l99 >>> 2) & 0xf0f0f0fL;
            long l101 = l97 >>> 32 & 0xaaaaL;
            long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
            long l103 = (l102 >>> 2 | l102) & 0xf0f0f0fL;
            long l104 = l97 >>> 16 & 0xaaaaL;
            long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
            long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
            long l107 = l97 & 0xaaaaL;
            long l108 = (l107 >>> 2 | l107 >>> 1) & 0x33333333L;
            long l109 = (l108 | l108 >>> 2) & 0xf0f0f0fL;
            byte[] message = new byte[(int) (((l100 | l100 >>> 4) & 0xff00ffL) << 24
                    | ((l103 >>> 4 | l103) & 0xff00ffL) << 16 | ((l106 >>> 4 | l106) & 0xff00ffL) << 8
                    | (l109 | l109 >>> 4) & 0xff00ffL)
                    + ((u32.class.getName().length() | 0xfff3bdfb) - -803333 | 0x88240030) ^ 0x88acde3d];
            message[0] = -90;
            message[1] = -77;
            message[2] = -12;
            message[3] = -80;
            message[4] = 18;
            message[5] = 74;
            message[6] = 16;
            message[7] = 125;
            // One more message byte goes to an index computed from ClassMetric.of and the class
            // name length; it must be inside the array or the store throws.
            message[((ClassMetric.of(-1, u32.class) | 0xe9d9776d) & 0x21198410)
                    + (u32.class.getName().length() & 0x4080a010 | 0x50802044) ^ 0x7199a45c] = 91;
            // messageKey has nine slots. Indices 1 and 3 to 8 get listed values, index 2 gets a
            // computed value, and the first store goes to a computed index.
            byte[] messageKey = new byte[9];
            messageKey[((~u32.class.getName().length() | 0xb40980ec) & 0xe5164c8)
                    + (u32.class.getName().length() & 0x2ad06600 | 0x20a40210) ^ 0x2ef566d8] = 57;
            messageKey[1] = -40;
            int length = u32.class.getName().length();
            messageKey[2] = (byte) (((0x893bd319 | ~length - length + length) & 0x32069e08)
                    + (u32.class.getName().length() & 0xb28c0c00 | 0x81d80000) ^ 0xb3de9e1d);
            messageKey[3] = 103;
            messageKey[4] = -45;
            messageKey[5] = 90;
            messageKey[6] = -44;
            messageKey[7] = -113;
            messageKey[8] = 21;
            // Decodes the message in place with messageKey, then reports code 1 with its interned
            // UTF-8 text.
            u32.decode(message, messageKey);
            broadcaster.report(code, new String(message, charset).intern());
        }
    }
}
