/*
 * Turns a tag-length-value element into a TextBundle, and throws CertificateParsingException when
 * the element has the wrong shape. parseBundle accepts only a sequence. It hands child 0 to
 * readNameList and child 1 to readValueList, and orders the values with TextBundle.ORDER. Every
 * failure path fills byte arrays, rewrites them in place with xorDecode, decryptBlocks or
 * wordDecode, and joins the text with the element's describe() output through ClassHasher.concat.
 * The longer methods run as a loop over a switch driven by an integer state. Many of their indexes
 * and bytes come from the length of this class's fully qualified name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads encoded certificate elements. Error messages are kept as encoded bytes and decoded
 * only when they are thrown.
 */
public abstract class Der {
    public static TextEncoder current;
    /**
     * Built once during class initialization from three null arguments and a byte flag. Only the
     * reference is final; whatever state the TextEncoder object itself holds is not covered by
     * that.
     */
    public static final TextEncoder defaultConfig = new TextEncoder(null, null, null, (byte) 3);

    /**
     * Returns a bundle only for sequence elements. Child 0 becomes the name list, copied through
     * CollectionsKt.toList, and child 1 becomes the value list, passed through CollectionsKt.sortedWith
     * with TextBundle.ORDER. A sequence with fewer than two children makes List.get throw
     * IndexOutOfBoundsException, and a child that is not a TlvElement fails its cast. Any other
     * element goes to the error path, which has no normal return.
     */
    public static TextBundle parseBundle(TlvElement element) throws CertificateParsingException {
        // xorDecode rewrites the probe bytes in place, pairing data byte k with key byte k.
        // probeKey has eight slots for five probe bytes, so its last three are never read. The
        // resulting string goes into the JVM string pool through intern(), and the returned
        // reference is not kept.
        byte[] probe = {7, -124, 112, 91, -98};
        byte[] probeKey = new byte[8];
        probeKey[0] = 113;
        // This slot index is computed from Der.class.getName().length(), which counts the package
        // prefix as well. Renaming the class or moving it to another package can therefore change
        // which slot receives the byte. Whatever the name, the result must land in 0..7, or the
        // store throws ArrayIndexOutOfBoundsException before any parsing starts.
        probeKey[((~Der.class.getName().length() | 0x331ff39d) & 0xe05085b8)
                + (Der.class.getName().length() & 0xc0600c20 | 0x10211806) ^ 0xf0719dbf] = -27;
        probeKey[2] = 28;
        probeKey[3] = 46;
        probeKey[4] = -5;
        probeKey[5] = 0;
        probeKey[6] = 54;
        probeKey[7] = -84;
        xorDecode(probe, probeKey);
        // Both the probe and the final message are built with UTF-8. String(byte[], Charset)
        // replaces malformed sequences with replacement characters instead of throwing, so a
        // wrongly restored array still yields some text.
        Charset charset = StandardCharsets.UTF_8;
        new String(probe, charset).intern();
        // isSequence() is the only shape check made here. The child count and the children's own
        // shapes are not checked before they reach the list readers, which each make their own
        // isCollection() test.
        if (element.isSequence()) {
            // The raw List carries no element type, so each child is cast to TlvElement where it
            // is used.
            List children = element.children();
            List names = CollectionsKt.toList(readNameList((TlvElement) children.get(0)));
            // Names keep the order in which readNameList collected them, while values additionally
            // pass through the comparator TextBundle.ORDER before the bundle is built.
            List values = CollectionsKt.sortedWith(readValueList((TlvElement) children.get(1)), TextBundle.ORDER);
            return new TextBundle(names, values);
        }
        // The description is captured before the message is assembled so it can be combined with
        // the restored text in the exception.
        String description = element.describe();
        // message and messageKey both hold 54 bytes. xorDecode reads the key at the same index as
        // each data byte, so the key must never be shorter than the message, or the XOR step
        // throws ArrayIndexOutOfBoundsException.
        byte[] message = new byte[54];
        message[0] = -60;
        message[1] = -1;
        message[2] = 80;
        message[3] = 92;
        message[4] = 110;
        message[5] = -46;
        message[6] = -96;
        message[7] = 40;
        message[8] = -123;
        message[9] = 5;
        message[10] = 112;
        message[11] = -63;
        message[12] = 63;
        message[13] = -127;
        message[14] = 41;
        message[15] = 59;
        long l = ~Der.class.getName().length();
        // Each byte of the 32-bit input is spread so its eight bits occupy the even bit positions
        // of a 16-bit lane. The steps are: multiply by 0x0101010101010101, keep one bit per byte
        // with 0x8040201008040201, multiply by 0x0102040810204081, shift right by 49 and mask with
        // 0x5555. The four lanes sit at bit offsets 48, 32, 16 and 0. The 64-bit word then goes to
        // LongMix.mix with two constants and the alternating-bit mask 0x5555555555555555.
        long mixed = LongMix.mix(77687093572141056L, 92638440391745L,
                (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // This ladder undoes the spread. Masking with 0xaaaa keeps the odd bit positions of each
        // 16-bit lane, and the shift, OR and mask steps with 0x33333333, 0x0f0f0f0f and 0x00ff00ff
        // pull those eight bits together into one byte per lane. The lane at offset 48 ends up in
        // the top byte of i.
        long l1 = mixed >>> 48 & 0xaaaaL;
        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
        long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
        long l4 = mixed >>> 32 & 0xaaaaL;
        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
        long l7 = mixed >>> 16 & 0xaaaaL;
        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
        long l10 = mixed & 0xaaaaL;
        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
        int i = (int) (((l12 >>> 4 | l12) & 0xff00ffL) + ((((l9 >>> 4 | l9) & 0xff00ffL) << 8)
                + (((l6 >>> 4 | l6) & 0xff00ffL) << 16 | ((l3 >>> 4 | l3) & 0xff00ffL) << 24)));
        // The gathered value i is combined with the class name length and fixed masks, and the
        // byte cast keeps only its low eight bits.
        message[16] = (byte) (0xc004dd4a
                ^ (0x80049550 | i) - (i ^ 0x80049550) + (Der.class.getName().length() & 0x8004c050 | 0x40004808));
        message[17] = 32;
        message[18] = 52;
        message[19] = 4;
        message[20] = 76;
        message[21] = -107;
        message[22] = 106;
        message[23] = 62;
        message[24] = 59;
        message[25] = 61;
        message[26] = -82;
        message[27] = 3;
        message[28] = 86;
        message[29] = -123;
        message[30] = -124;
        message[31] = 31;
        message[32] = -87;
        // Another slot chosen from the class name length and fixed masks. It has to resolve inside
        // 0..53, or the store throws.
        message[((~Der.class.getName().length() | 0x333899a1) & 0x32881200)
                + (Der.class.getName().length() & 0xa00200 | 0x2020c8) ^ 0x32a832e9] = 34;
        message[34] = 87;
        message[35] = 50;
        message[36] = 108;
        message[37] = -102;
        message[38] = -108;
        message[39] = 79;
        message[40] = 116;
        message[41] = 82;
        message[42] = -54;
        message[43] = 39;
        message[44] = -16;
        int length = Der.class.getName().length();
        // i1 adds a class-name-derived term to the next gathered value, and the sum is XORed with
        // a constant to pick a slot. The whole expression has to stay inside 0..53 for the array
        // store to succeed.
        int i1 = (length ^ 0x75e802ff) + (~length & 0x8a17fd00) & 0x800e120;
        long l14 = Der.class.getName().length() & 0x1000420;
        long mixed1 = LongMix.mix(288511851128422400L, 274879217668L,
                ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long l15 = mixed1 >>> 48 & 0xaaaaL;
        long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
        long l18 = mixed1 >>> 32 & 0xaaaaL;
        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
        long l21 = mixed1 >>> 16 & 0xaaaaL;
        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
        long l24 = mixed1 & 0xaaaaL;
        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
        message[i1 + (int) ((l26 >>> 4 | l26) & 0xff00ffL | (((l23 >>> 4 | l23) & 0xff00ffL) << 8
                | (((l20 >>> 4 | l20) & 0xff00ffL) << 16 | ((l17 >>> 4 | l17) & 0xff00ffL) << 24))) ^ 0x2908e70f] = 77;
        message[46] = 113;
        message[47] = -113;
        message[48] = -69;
        // This byte also depends on ClassSeed.get(-1, Der.class). Here the spread value is offset
        // by a constant addition rather than passed through LongMix.mix, then compacted, masked
        // and combined with the class name length.
        long l27 = ClassSeed.get(-1, Der.class);
        long l28 = ((((l27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l27 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l27 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l27) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7594659306225178261L;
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
        long l41 = ((int) (((l40 >>> 4 | l40) & 0xff00ffL) + ((((l37 >>> 4 | l37) & 0xff00ffL) << 8)
                + ((((l34 >>> 4 | l34) & 0xff00ffL) << 16) + (((l31 >>> 4 | l31) & 0xff00ffL) << 24)))) & 0x20b48042)
                + (Der.class.getName().length() & 0x200042 | 0x84401018);
        long l42 = ((((l41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l41 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l41 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l41) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1244401168731686148L;
        // The 0x5555 mask here keeps the even bit positions, the complement of the 0xaaaa ladders
        // above. After compaction, the low eight bits of the result become slot 49.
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
        long l53 = (l52 | l52 >>> 1) & 0x33333333L;
        long l54 = (l53 | l53 >>> 2) & 0xf0f0f0fL;
        message[49] = (byte) (int) ((l54 | l54 >>> 4) & 0xff00ffL | (((l51 >>> 4 | l51) & 0xff00ffL) << 8)
                + (((l48 >>> 4 | l48) & 0xff00ffL) << 16 | ((l45 >>> 4 | l45) & 0xff00ffL) << 24));
        message[50] = 117;
        message[51] = -62;
        message[52] = 35;
        message[53] = 61;
        // The key is filled the same way as the message: mostly literal bytes, plus a few slots
        // whose index or value comes from the class name length, ClassSeed.get, ClassHasher-free
        // mixes or TriMix.apply.
        byte[] messageKey = new byte[54];
        messageKey[0] = -127;
        messageKey[1] = -121;
        int length1 = Der.class.getName().length();
        // length1 - 1 - length1 * 2 equals ~length1; for a length of 11 it gives 11 - 1 - 22 =
        // -12, which is ~11. i2 and the next LongMix result together give the index i3, which must
        // fall in 0..53.
        int i2 = (0xdaf39230 | length1 - 1 - length1 * 2) & 0x88514050;
        long l55 = Der.class.getName().length() & 0x5804040;
        long mixed2 = LongMix.mix(4785074604081152L, 70643622101056L,
                ((((l55 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l55 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l55 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l55 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long l56 = mixed2 >>> 48 & 0xaaaaL;
        long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
        long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
        long l59 = mixed2 >>> 32 & 0xaaaaL;
        long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
        long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
        long l62 = mixed2 >>> 16 & 0xaaaaL;
        long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
        long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
        long l65 = mixed2 & 0xaaaaL;
        long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
        long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
        int i3 = i2 + (int) (((l67 >>> 4 | l67) & 0xff00ffL) + ((((l64 >>> 4 | l64) & 0xff00ffL) << 8)
                + (((l61 >>> 4 | l61) & 0xff00ffL) << 16 | ((l58 >>> 4 | l58) & 0xff00ffL) << 24))) ^ 0x8dd940da;
        // This byte combines ClassSeed.get with the class name length, spreads the result, adds a
        // constant, and gathers the even bits back into one byte.
        long l68 = ((ClassSeed.get(-1, Der.class) | 0xcf3a7b38) & 0x2c905a0)
                + (Der.class.getName().length() & 0x80c12480 | 0x8020a040);
        long l69 = ((((l68 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l68 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l68 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l68 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4612904557625823232L;
        long l70 = l69 >>> 48 & 0x5555L;
        long l71 = (l70 >>> 1 | l70) & 0x33333333L;
        long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
        long l73 = l69 >>> 32 & 0x5555L;
        long l74 = (l73 >>> 1 | l73) & 0x33333333L;
        long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
        long l76 = l69 >>> 16 & 0x5555L;
        long l77 = (l76 >>> 1 | l76) & 0x33333333L;
        long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
        long l79 = l69 & 0x5555L;
        long l80 = (l79 >>> 1 | l79) & 0x33333333L;
        long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
        messageKey[i3] = (byte) (int) ((l81 >>> 4 | l81) & 0xff00ffL | (((l78 >>> 4 | l78) & 0xff00ffL) << 8
                | (((l75 >>> 4 | l75) & 0xff00ffL) << 16) + (((l72 >>> 4 | l72) & 0xff00ffL) << 24)));
        // seed is read once and used in both halves of the i4 expression, so both see the same
        // helper result. TriMix.apply then produces the value, and the byte cast keeps its low
        // eight bits.
        int seed = ClassSeed.get(-1, Der.class);
        int i4 = (0x928422c & (Der.class.getName().length() & ~seed & 0xddbea73d) - 574707907 + seed
                - ((seed | Der.class.getName().length()) & 0xddbea73d))
                + (Der.class.getName().length() & 0x806000 | 0x10c1b110);
        messageKey[3] = (byte) TriMix.apply(0x19e9f305 | i4, 434762501, i4);
        messageKey[4] = 13;
        messageKey[5] = -90;
        messageKey[6] = -59;
        messageKey[7] = 76;
        messageKey[8] = -91;
        messageKey[9] = 118;
        messageKey[10] = 21;
        messageKey[11] = -80;
        messageKey[12] = 74;
        messageKey[13] = -28;
        messageKey[14] = 71;
        messageKey[15] = 88;
        messageKey[16] = 119;
        messageKey[17] = 0;
        messageKey[18] = 82;
        messageKey[19] = 107;
        messageKey[20] = 62;
        messageKey[21] = -75;
        messageKey[22] = 43;
        messageKey[((~Der.class.getName().length() | 0xb17da6bd) & 0x54804210)
                + (Der.class.getName().length() & 0x44804080 | 0x100084) ^ 0x54904283] = 74;
        messageKey[24] = 79;
        messageKey[25] = 88;
        messageKey[26] = -35;
        messageKey[27] = 119;
        messageKey[28] = 55;
        messageKey[29] = -15;
        messageKey[((~Der.class.getName().length() | 0xfceb733) & 0x192808c2)
                + (Der.class.getName().length() & 0x322048c0 | 0x22004001) ^ 0x3b2848dd] = -19;
        int i5 = ((~Der.class.getName().length() | 0x3eb67d76) & 0x10023a31)
                + (Der.class.getName().length() & 0x110068b | 0x110448e);
        // TriMix.apply returns the index directly here, so its result for these arguments must be
        // a slot number below 54.
        messageKey[TriMix.apply(0x11127ea0 | i5, 286424736, i5)] = 112;
        messageKey[32] = -57;
        messageKey[33] = 99;
        messageKey[34] = 39;
        messageKey[35] = 66;
        messageKey[36] = 0;
        messageKey[37] = -13;
        messageKey[38] = -9;
        messageKey[39] = 46;
        long l82 = ~Der.class.getName().length() | 0xc53d43d;
        long l83 = 4612829871302770960L + ((((l82 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l82 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l82 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l82) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l84 = l83 >>> 48 & 0xaaaaL;
        long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
        long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
        long l87 = l83 >>> 32 & 0xaaaaL;
        long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
        long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
        long l90 = l83 >>> 16 & 0xaaaaL;
        long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
        long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
        long l93 = l83 & 0xaaaaL;
        long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
        long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
        long l96 = (int) ((((l92 >>> 4 | l92) & 0xff00ffL) << 8)
                + ((((l89 >>> 4 | l89) & 0xff00ffL) << 16) + (((l86 >>> 4 | l86) & 0xff00ffL) << 24))
                | (l95 >>> 4 | l95) & 0xff00ffL) + (Der.class.getName().length() & 0x820c0802 | 0x201203);
        long l97 = ((((l96 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l96 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l96 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l96) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4612834269366322517L;
        long l98 = l97 >>> 48 & 0x5555L;
        long l99 = (l98 >>> 1 | l98) & 0x33333333L;
        long l100 = (l99 >>> 2 | l99) & 0xf0f0f0fL;
        long l101 = l97 >>> 32 & 0x5555L;
        long l102 = (l101 >>> 1 | l101) & 0x33333333L;
        long l103 = (l102 >>> 2 | l102) & 0xf0f0f0fL;
        long l104 = l97 >>> 16 & 0x5555L;
        long l105 = (l104 >>> 1 | l104) & 0x33333333L;
        long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
        long l107 = l97 & 0x5555L;
        long l108 = (l107 | l107 >>> 1) & 0x33333333L;
        long l109 = (l108 | l108 >>> 2) & 0xf0f0f0fL;
        // The gathered 32-bit value is used as the index with no modulo or mask, so it is only
        // valid while it equals a slot number below 54.
        messageKey[(int) (((l109 | l109 >>> 4) & 0xff00ffL) + ((((l106 >>> 4 | l106) & 0xff00ffL) << 8)
                + (((l103 >>> 4 | l103) & 0xff00ffL) << 16 | ((l100 >>> 4 | l100) & 0xff00ffL) << 24)))] = 0;
        int i6 = ~Der.class.getName().length();
        // -588319684 is 0xdceef43c read as a signed int. So -588319684 + i6 - (i6 & 0xdceef43c) is
        // c + i6 - (i6 & c), which equals i6 | c, and i7 becomes 0x400cc808 & (i6 | 0xdceef43c).
        int i7 = 0x400cc808 & -588319684 + i6 - (i6 & 0xdceef43c);
        long l110 = Der.class.getName().length() & 0x4101805;
        long l111 = ((((l110 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l110 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l110 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l110) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -7681568296145693338L;
        long l112 = l111 >>> 48 & 0xaaaaL;
        long l113 = (l112 >>> 2 | l112 >>> 1) & 0x33333333L;
        long l114 = (l113 >>> 2 | l113) & 0xf0f0f0fL;
        long l115 = l111 >>> 32 & 0xaaaaL;
        long l116 = (l115 >>> 2 | l115 >>> 1) & 0x33333333L;
        long l117 = (l116 >>> 2 | l116) & 0xf0f0f0fL;
        long l118 = l111 >>> 16 & 0xaaaaL;
        long l119 = (l118 >>> 2 | l118 >>> 1) & 0x33333333L;
        long l120 = (l119 >>> 2 | l119) & 0xf0f0f0fL;
        long l121 = l111 & 0xaaaaL;
        long l122 = (l121 >>> 2 | l121 >>> 1) & 0x33333333L;
        long l123 = (l122 >>> 2 | l122) & 0xf0f0f0fL;
        // Slot 41 adds i7 to the gathered value and XORs a constant, and the byte cast keeps only
        // the low eight bits.
        messageKey[41] = (byte) (i7 + (int) ((l123 >>> 4 | l123) & 0xff00ffL | (((l120 >>> 4 | l120) & 0xff00ffL) << 8
                | (((l117 >>> 4 | l117) & 0xff00ffL) << 16 | ((l114 >>> 4 | l114) & 0xff00ffL) << 24))) ^ 0xc49cd836);
        messageKey[42] = -91;
        messageKey[43] = 73;
        messageKey[44] = -71;
        messageKey[45] = 41;
        long l124 = ~Der.class.getName().length() | 0xd0a2636b;
        long l125 = ((((l124 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l124 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l124 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & l124) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4684940998144491777L;
        long l126 = l125 >>> 48 & 0xaaaaL;
        long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
        long l128 = (l127 >>> 2 | l127) & 0xf0f0f0fL;
        long l129 = l125 >>> 32 & 0xaaaaL;
        long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
        long l131 = (l130 >>> 2 | l130) & 0xf0f0f0fL;
        long l132 = l125 >>> 16 & 0xaaaaL;
        long l133 = (l132 >>> 2 | l132 >>> 1) & 0x33333333L;
        long l134 = (l133 >>> 2 | l133) & 0xf0f0f0fL;
        long l135 = l125 & 0xaaaaL;
        long l136 = (l135 >>> 2 | l135 >>> 1) & 0x33333333L;
        long l137 = (l136 >>> 2 | l136) & 0xf0f0f0fL;
        int length2 = Der.class.getName().length();
        // (0x66110450 | length2) - (length2 ^ 0x66110450) equals length2 & 0x66110450, by the
        // identity (a | b) - (a ^ b) = a & b.
        messageKey[46] = (byte) ((int) ((l137 | l137 >>> 4) & 0xff00ffL | (((l134 >>> 4 | l134) & 0xff00ffL) << 8)
                + ((((l131 >>> 4 | l131) & 0xff00ffL) << 16) + (((l128 >>> 4 | l128) & 0xff00ffL) << 24)))
                + (0x64010ac0 | (0x66110450 | length2) - (length2 ^ 0x66110450)) ^ 0xf6936f8c);
        messageKey[47] = -81;
        messageKey[48] = -35;
        messageKey[49] = -121;
        messageKey[50] = 0;
        messageKey[((~Der.class.getName().length() | 0x5ff14d7a) & 0xa888414)
                + (Der.class.getName().length() & 0x99224 | 0x11221) ^ 0xa899606] = -84;
        messageKey[52] = 71;
        messageKey[53] = 29;
        // Both arrays must be completely filled before this call. xorDecode XORs each message byte
        // in place with the key byte at the same index, so message holds the restored form only
        // after it returns.
        xorDecode(message, messageKey);
        // The interned text and the element description are joined by ClassHasher.concat into the
        // exception message. No path leaves this method normally after this point.
        String text = ClassHasher.concat(new String(message, charset).intern(), description);
        throw new CertificateParsingException(text);
    }

    /**
     * Rewrites data in place using key, in two phases. Whole four-byte blocks are loaded as two
     * 16-bit halves, run through rounds that use words expanded from key, and stored back. The
     * bytes left after the last whole block are each XORed with a key byte. The loop runs a switch
     * on state, and each case either returns, continues with its own next state, or breaks so the
     * bottom line sets state = i10 ^ i11.
     */
    public static void decryptBlocks(byte[] data, byte[] key) {
        int i = ~Der.class.getName().length();
        int i1 = (~((Der.class.getName().length() | 0x42fdd19 | i) - (i | Der.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (Der.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // hash depends on ClassHasher.hash(-1, Der.class), so i2's starting value depends on that
        // helper as well as on the class name. Case 998066383 overwrites i2 with the block limit
        // before the block loop uses it.
        int hash = ClassHasher.hash(-1, Der.class);
        int i2 = (hash | 0x954fecc5) - ((0x14decc5 | hash) ^ 0x9402a001)
                + ((Der.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int i3 = ((~Der.class.getName().length() | 0xdda24923) & 0x10824042)
                + (Der.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int i4 = ((~Der.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (Der.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        // i5 feeds i6, the starting value of the running round term. Case -1809249287 resets i6
        // for every block, so this initial value only matters before the first block is loaded.
        int i5 = (~Der.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int length = Der.class.getName().length();
        int i6 = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + i5;
        int i7 = (~Der.class.getName().length() | 0xffefbfff) + 689325073
                + (Der.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int i8 = (~Der.class.getName().length() | 0x5776618) & 0xc02c8254;
        int length1 = Der.class.getName().length();
        // (length1 | 0xc088c064) - (length1 ^ 0xc088c064) is length1 & 0xc088c064, so the first
        // state depends only on the class name length and fixed masks.
        int state = i8 + (0x905020 | (length1 | 0xc088c064) - (length1 ^ 0xc088c064)) ^ 0x58fd1772;
        // words holds the key expanded into 16-bit values. It stays null until the allocation case
        // runs, so a round case reached earlier would throw NullPointerException.
        short[] words = null;
        while (true) {
            // i10 and i11 carry the next state for cases that end in break. i12 to i16 serve cases
            // that compute their own next state and continue.
            int i10;
            int i11;
            int i12;
            int i13;
            int i14;
            int i15;
            int i16;
            switch (state) {
                // Block loop test. While i1 < i2, the whole-block limit set in case 998066383, the
                // next state comes from i16 ^ i15. Otherwise i10 and i11 are set and the bottom
                // line picks the next state.
                case -2143294076:
                    {
                        int i17 = ~Der.class.getName().length();
                        if (i1 < i2) {
                            int i18 = Der.class.getName().length() & 0x10001102 | 0x11001200;
                            int i19 = -((i17 | 0xa365f19a) - ((0xa365f098 | i17) ^ 0x20004192));
                            i15 = (~i19 & i18) * 2 - (i19 ^ i18);
                            i16 = -1524017045;
                            state = i16 ^ i15;
                            continue;
                        }
                        i10 = ((i17 | 0xd3761f18) & 0x91010410)
                                + (Der.class.getName().length() & 0x40010002 | 0x42900022);
                        i11 = -375509041;
                        break;
                    }
                // One round on the two halves. i4 is updated first from i3, using i3 shifted left
                // and right, two words entries, i6, and the helpers PairMix, MaskMix and QuadMix.
                // i3 is then reduced using the new i4 and two more words entries. Both results are
                // cast to short, so each half stays 16 bits wide.
                case -2038999444:
                    {
                        int i17 = ~Der.class.getName().length();
                        int i18 = (0x9a04001 & (Der.class.getName().length() & ~i17 & 0x2f85c3d8) + 797295576 + i17
                                - ((Der.class.getName().length() | i17) & 0x2f85c3d8))
                                + (Der.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Precedence matters here. The short cast covers only (i3 << shift) +
                        // words[...], and that result is XORed with i3 + i6, because + binds
                        // tighter than ^.
                        int i19 = (short) ((i3 << TriMix.apply(i18 | 0x89a040a9, -1985986391, i18)) + words[((~Der.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (Der.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ i3 + i6;
                        int i20 = ~Der.class.getName().length();
                        int i21 = i3 >>> ((~((Der.class.getName().length() | 0x255d135a | i20)
                                - (Der.class.getName().length() & 0xdaa2eca5 | i20)) & 0x3910d911)
                                + (Der.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short s = words[((~Der.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (Der.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        // i24 = i23 - 2 * i22 + (i22 ^ s ^ i23) with i23 = i22 | s. Since x ^ y ^
                        // (x | y) is x & y and (x | y) + (x & y) is x + y, this reduces to s -
                        // i22, that is s + (i3 >>> shift). Example: s = 5 and i21 = 3 give i22 =
                        // -3, i23 = -3, and i24 = -3 + 6 + 5 = 8.
                        int i22 = -i21;
                        int i23 = i22 | s;
                        int i24 = i23 - i22 * 2 + (i22 ^ s ^ i23);
                        int i25 = -PairMix.apply(i24 | ~i19, i24 - i19);
                        i4 = (short) QuadMix.apply(i4, 3, -(MaskMix.apply(i4, i25) | i25 & 2), 1);
                        int i26 = (~Der.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int i27 = Der.class.getName().length() & 0x20c60649 | 0x401044a;
                        // This subtraction uses the i4 just computed above, so swapping the two
                        // half updates would change every block's output.
                        i3 = (short) (i3 - ((short) ((i4 << (0x64cf374f ^ (i27 & i26) + (i26 | i27))) + words[((~Der.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (Der.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (i6 | i4)
                                - (Der.class.getName().length() & ~i4 & i6) + ((Der.class.getName().length() | i4) & i6)
                                ^ (i4 >>> (((~Der.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (Der.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + words[((~Der.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (Der.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int i28 = (~Der.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int i29 = Der.class.getName().length() & 0x1812164e | 0x10024046;
                        int i30 = -i28;
                        int i31 = (~i30 & i29) * 2 - (i30 ^ i29);
                        // i6 is the running value carried from one round into the next. It is
                        // truncated to short like the halves, and reset per block in case
                        // -1809249287.
                        i6 = (short) SumMix.apply(0x64cd3706 & i31, -1691170567 - i31, i6);
                        // i7 counts rounds. Case 2093236949 compares it against the round bound to
                        // decide between another round and the store case.
                        i7++;
                        i10 = ((~Der.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (Der.class.getName().length() & 0x90000c9 | 0x8640001);
                        i11 = 1965034008;
                        break;
                    }
                // Starts one block. It reads data bytes at i1 plus offsets computed from the class
                // name length, packs two bytes into i3 and two into i4, and resets i6 and i7 for
                // the rounds. Every index form reduces to i1 plus an offset. For example, (i20 &
                // i1) * 2 + (i20 ^ i1) is i20 + i1, because a + b = 2(a & b) + (a ^ b): i20 = 1
                // and i1 = 4 give 0 + 5 = 5.
                case -1809249287:
                    {
                        byte b = data[(((~Der.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (Der.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + i1];
                        int i17 = ((~Der.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (Der.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        // ClassSeed.get receives the data byte b itself, so i3 depends on that
                        // helper's result for b, not just on b's bits.
                        int i18 = ClassSeed.get(b, Der.class) + (Der.class.getName().length() & i17);
                        int i19 = (Der.class.getName().length() | i17) - (b | i17) + i18;
                        int i20 = ((~Der.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (Der.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte b1 = data[(i20 & i1) * 2 + (i20 ^ i1)];
                        int i21 = ~Der.class.getName().length();
                        int i22 = ClassSeed.get(0x21e66ae5 | i21, Der.class) + (Der.class.getName().length() & 0x82840061);
                        i3 = (short) ((b1 & (0x8b85418e ^ (Der.class.getName().length() | 0x82840061)
                                - (i21 | 0xa3e66ae5) + i22 + (Der.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~Der.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (Der.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | i19);
                        int i23 = ~Der.class.getName().length();
                        int i24 = 0x8ea7bb41 ^ ((~i23 & 0xde072d27) + i23 | 0x797d4fbc) - 2038255548
                                + (Der.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int i25 = -i1;
                        int i26 = i25 | i24;
                        // With i25 = -i1 and i26 = i25 | i24, the index i26 - 2 * i25 + (i24 ^ i25
                        // ^ i26) reduces to i24 + i1, so b2 is another byte of the current block.
                        byte b2 = data[i26 - i25 * 2 + (i24 ^ i25 ^ i26)];
                        int i27 = ~Der.class.getName().length();
                        int i28 = (0xf41909d4 | i27) - 1591672428 - (i27 | 0xf53909d4);
                        int i29 = Der.class.getName().length() & 0x1601008 | 0x10401868;
                        int i30 = b2 & (0xb1611903 ^ (i29 | i28) - (Der.class.getName().length() & ~i28 & i29)
                                + (i29 & (i28 | Der.class.getName().length())));
                        int i31 = (~Der.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int i32 = Der.class.getName().length() & 0x20042840 | 0x2940;
                        int i33 = data[(0x20846942 ^ (i32 & i31) + (i31 | i32)) + i1] & (((~Der.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (Der.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int length2 = Der.class.getName().length();
                        // ~length2 - length2 + length2 is just ~length2. i4 holds b2 masked in its
                        // low part and the next block byte shifted left, and the short cast keeps
                        // 16 bits.
                        i4 = (short) (i30 | i33 << (((0x6a0f8294 | ~length2 - length2 + length2) & 0x1ab35a6e)
                                + (Der.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int i34 = ~Der.class.getName().length();
                        // i6 and i7 get fixed starting values here for every block, so blocks do
                        // not depend on one another through these counters.
                        i6 = 0x2d2fd8ad ^ (0xafe615e4 | i34) + 311432716 - (i34 | 0xbff617ec)
                                + (Der.class.getName().length() & 0x10500249 | 0xc0400841);
                        int i35 = ~Der.class.getName().length();
                        int i36 = 0x540a0512 & (Der.class.getName().length() & ~i35 & 0x56e9daf) + 91135407 + i35
                                - ((i35 | Der.class.getName().length()) & 0x56e9daf);
                        int i37 = Der.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int i38 = -i36;
                        i7 = 0xd73a05b2 ^ (~i38 & i37) - (i38 & ~i37);
                        // The next state is (i12 & i14) * 2 + i13 with i14 = ~1174056570 and i13 =
                        // 1174056570 - i12, so it depends only on i12.
                        i12 = (~Der.class.getName().length() | 0xdfefffff) - -806798471
                                + (Der.class.getName().length() & 0x28382801 | 0x9282829);
                        i13 = 1174056570 - i12;
                        i14 = -1174056571;
                        state = (i12 & i14) * 2 + i13;
                        continue;
                    }
                // Starts key expansion. It allocates words with a length computed from the class
                // name and sets i1 to the first fill position.
                case -1740520186:
                    {
                        words = new short[((~Der.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (Der.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        i1 = ((~Der.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (Der.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int i17 = (~Der.class.getName().length() | 0x649dba54) & 0x34011001;
                        int i18 = Der.class.getName().length() & 0x10006009;
                        i15 = (Der.class.getName().length() & ~i18 & 0x406008) + 4218888 + i18
                                - ((i18 | Der.class.getName().length()) & 0x406008) + i17;
                        i16 = 434661073;
                        state = i16 ^ i15;
                        continue;
                    }
                // Fills words[i1] from two key bytes. The first index (~i1 & c) * (~c & i1) + (c &
                // i1) * (c | i1) equals i1 * c, by a * b = (a & b)(a | b) + (a & ~b)(~a & b). For
                // example, c = 2 and i1 = 3 give 0 * 1 + 2 * 3 = 6. key must hold every index
                // reached, or ArrayIndexOutOfBoundsException ends the call.
                case -1489518479:
                    {
                        int length2 = Der.class.getName().length();
                        int i17 = (0x85a08468 & 516782023 - length2 + (-(-1 - length2) - 1 | 0xe1328838))
                                + (Der.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int i18 = key[(~i1 & i17) * (~i17 & i1) + (i17 & i1) * (i17 | i1)] & (((~Der.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (Der.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int i19 = ~Der.class.getName().length();
                        int i20 = Der.class.getName().length() & 0x2203110 | 0x200d300;
                        int i21 = -(0x4622098 & (~i19 & 0x965780aa) + i19);
                        byte b = key[(0x662f39a ^ (~i21 & i20) * 2 - (i21 ^ i20)) * i1 + ((ClassSeed.get(-1, Der.class)
                                | 0xfff7dfff) - -67641369 + (Der.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int i22 = ~Der.class.getName().length();
                        // The second key byte is masked and shifted left by an amount computed
                        // from ClassSeed.get and the class name length, placing it above the first
                        // byte in the 16-bit word.
                        int i23 = (b & ((0x279022c0 & i22 + 1314070430 - (i22 & 0x4e531f9e))
                                + (Der.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassSeed.get(-1,
                                Der.class) | 0xfdfffffe) - -1107366402
                                + (Der.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (i23 ^ i18) + (i18 & i23) equals i23 | i18. For example, 0x1200 and 0x34
                        // give 0x1234 + 0 = 0x1234.
                        words[i1] = (short) ((i23 ^ i18) + (i18 & i23));
                        // i1 is the fill position. Case 766056152 tests it against the word count.
                        i1++;
                        i10 = ((ClassSeed.get(-1, Der.class) | 0xf60b90ce) & 0x4505ac40)
                                + (Der.class.getName().length() & 0x9843d10 | 0x88801110);
                        i11 = -533943416;
                        break;
                    }
                // XORs one trailing byte with the key. The write index i19 - 2 * i18 + (i18 ^ i17
                // ^ i19) reduces to i17 - i18, which is data.length - i1, the same byte just read
                // into b. Example: length 10 and i1 = 2 give i17 = -2, i18 = -10, i19 = -2, and -2
                // + 20 - 10 = 8.
                case -473033593:
                    {
                        int length2 = data.length;
                        int i17 = -i1;
                        int i18 = -length2;
                        int i19 = i18 | i17;
                        byte b = data[data.length - i1];
                        int length3 = Der.class.getName().length();
                        // length3 - 1 - length3 * 2 is ~length3. The key index is i1 modulo the
                        // resulting value, so only key positions below that modulus are read.
                        data[i19 - i18 * 2 + (i18 ^ i17 ^ i19)] = (byte) (b ^ key[i1 % (((0xcb9e47bd
                                | length3 - 1 - length3 * 2) & 0x58d38068)
                                + (Der.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // As i1 counts down, the index data.length - i1 moves toward the last
                        // byte. The i1 > 0 test in case 1734050766 decides whether another
                        // trailing byte follows.
                        i1--;
                        int i20 = (ClassHasher.hash(-1, Der.class) | 0x6d1bd13) & 0x468d5000;
                        int i21 = Der.class.getName().length() & 0x400c4082;
                        i10 = OrMix.apply(i21, 0xeffdfb7c | -i21 - 1, 268567684, i20);
                        i11 = 836032333;
                        break;
                    }
                // Loop test for key expansion. i18 = length2 + 84675108 - (length2 | 0x50c0a24)
                // equals length2 & 0x50c0a24, because 84675108 is 0x50c0a24 and a + b - (a | b) =
                // a & b. While i1 is below the bound, XorMix chooses the next state.
                case 766056152:
                    {
                        int i17 = (~Der.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int length2 = Der.class.getName().length();
                        int i18 = length2 + 84675108 - (length2 | 0x50c0a24);
                        if (i1 < (0x6dcd8f6b ^ (~i18 & 0x24440d24) + i18 + i17)) {
                            int i19 = (~Der.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int i20 = Der.class.getName().length() & 0x10025821 | 0xa1888;
                            i10 = XorMix.apply(i19 | i20, 2, ~i19 ^ i20, 1);
                            i11 = -717449014;
                            break;
                        }
                        i10 = ((~Der.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (Der.class.getName().length() & 0x40094861 | 0x50084862);
                        i11 = -887872332;
                        break;
                    }
                // Sets i1 to the remainder of data.length by a computed modulus, the count of
                // trailing bytes. A length that divides evenly gives i1 = 0, so case 1734050766
                // takes its other branch.
                case 974072829:
                    {
                        int length2 = data.length;
                        int i17 = (~Der.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int i18 = Der.class.getName().length() & 0xf006550 | 0x65003700;
                        int i19 = -i17;
                        i1 = length2 % (0x6f267ff2 ^ (~i19 & i18) - (i19 & ~i18));
                        i10 = ((~Der.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (Der.class.getName().length() & 0x900c5408 | 0x11004008);
                        i11 = -195569723;
                        break;
                    }
                // Sets up the block pass. i1 gets a start offset from ClassHasher.hash and the
                // class name, and i2 = data.length - data.length % m rounds the length down to a
                // multiple of m; length 11 with modulus 4 gives 11 - 3 = 8.
                case 998066383:
                    i1 = ((ClassHasher.hash(-1, Der.class) | 0x12b95885) & 0x16208a48)
                            + ((Der.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    i2 = data.length - data.length % (((~Der.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (Der.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    i10 = ((~Der.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (Der.class.getName().length() & 0x91180012 | 0xb9102a00);
                    i11 = 1002689495;
                    break;
                // The only exit. data has been rewritten in place, and nothing is returned.
                case 1314339506:
                    return;
                // Tail test. While i1 > 0, another trailing byte is processed; at zero, the next
                // state comes from i16 ^ i15.
                case 1734050766:
                    {
                        int i17 = ~Der.class.getName().length();
                        if (i1 > 0) {
                            int length2 = Der.class.getName().length();
                            i10 = ((i17 | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | length2 + 402735200 - (length2 | 0x18014060));
                            i11 = -115901203;
                            break;
                        }
                        int i18 = Der.class.getName().length() & 0x1120000 | 0x21004004;
                        int i19 = -((i17 | 0x5a0ddfdd) & 0x18120300);
                        i15 = (~i19 & i18) - (i19 & ~i18);
                        i16 = 2001041846;
                        state = i16 ^ i15;
                        continue;
                    }
                // Stores the block back. i3 is written as two bytes and i4 as two bytes at i1 plus
                // computed offsets, each byte taken by shifting and masking its 16-bit half. These
                // are the positions the load case read, so each block is replaced in place before
                // i1 moves on.
                case 1771480224:
                    {
                        data[(((~Der.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (Der.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + i1] = (byte) ((((~Der.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((Der.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & i3);
                        int i17 = (((~Der.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (Der.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + i1;
                        int i18 = (~Der.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int length2 = Der.class.getName().length();
                        // 558960896 is 0x21511100, so length2 + 558960896 - (length2 | 0x21511100)
                        // reduces to length2 & 0x21511100 inside the shift amount.
                        data[i17] = (byte) (i3
                                >> (i18 + (0x1428004 | length2 + 558960896 - (length2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~Der.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (Der.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int i19 = ((~Der.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (Der.class.getName().length() & 0x30024 | 0x801010e0);
                        // OffsetMix.apply computes this write index from i1. The stored byte is i4
                        // masked after XOR with a NotMix result.
                        int index = OffsetMix.apply(~i19 | 0x883315f6, -2009917962 - i19, i1);
                        int i20 = (~Der.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int length3 = Der.class.getName().length();
                        int i21 = ~((0x38b80309 & length3) + 276825601 - (length3 & 0x10800201));
                        int i22 = -i20;
                        data[index] = (byte) ((NotMix.apply(~i22, i21, i21 + i22 + 1) ^ 0x38f887e2) & i4);
                        int i23 = (((~Der.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (Der.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + i1;
                        int i24 = ~Der.class.getName().length();
                        int i25 = ClassHasher.hash(0x4763fdfc | i24, Der.class) + (Der.class.getName().length() & 0x2831c0e0);
                        int i26 = i4 >> (0x7cbdc0fa ^ (Der.class.getName().length() | 0x2831c0e0) - (i24 | 0x6f73fdfc)
                                + i25 + (Der.class.getName().length() & 0x68940010 | 0x548c0012));
                        int i27 = (~Der.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int i28 = Der.class.getName().length() & 0x20884062 | 0xaa028042;
                        int i29 = -i27;
                        data[i23] = (byte) (i26 & (0xffcac419 ^ (~i29 & i28) - (i29 & ~i28)));
                        // Advances by a whole four-byte block. The block test then compares the
                        // new i1 with i2.
                        i1 += 4;
                        i10 = ((~Der.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (Der.class.getName().length() & 0x2002010 | 0x21402);
                        i11 = -1824662634;
                        break;
                    }
                // Round-count test. While i7 is below a bound from the class name length, another
                // round follows through (i12 & i14) * 2 + i13. Otherwise i10 and i11 select the
                // next state.
                case 2093236949:
                    {
                        if (i7 < (((~Der.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (Der.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            i12 = ((~Der.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (Der.class.getName().length() & 0x34222601 | 0x14002004);
                            i13 = -1287294623 - i12;
                            i14 = 1287294622;
                            state = (i12 & i14) * 2 + i13;
                            continue;
                        }
                        int i17 = ~Der.class.getName().length();
                        i10 = (0x4411012e & -1207265904 + i17 + (-i17 - 1 | 0x47f56a70))
                                + (Der.class.getName().length() & 0x4d110460 | 0x9000440);
                        i11 = 612868558;
                        break;
                    }
                // Any state value without its own case lands here. The next state is computed
                // through QuadMix and MaskMix.
                default:
                    {
                        int i17 = ~Der.class.getName().length();
                        int i18 = (0xed53ecfc | i17) + 45165696 - (i17 | 0xeff3ecfc);
                        i10 = QuadMix.apply(i18, 3, -MaskMix.apply(i18, Der.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        i11 = -361272203;
                        break;
                    }
            }
            // Every path that breaks assigns both i10 and i11. Java's definite-assignment rule
            // rejects this line if some break path leaves either one unset.
            state = i10 ^ i11;
        }
    }

    /**
     * Returns an ArrayList holding NameEntry.from of every item of a collection element, in
     * iteration order. The states are literal: 498159575 checks isCollection(), 1338913488 creates
     * the list and iterator, -1970000414 tests hasNext(), 1335398795 adds one entry, and
     * -922386693 returns. An empty collection gives an empty list. A non-collection element always
     * ends in CertificateParsingException.
     */
    public static ArrayList readNameList(TlvElement element) throws CertificateParsingException {
        Iterator iterator = null;
        ArrayList list = null;
        l1: while (true) {
            // Each pass of the outer label starts from the isCollection() check. The default case
            // jumps back here.
            int i = 498159575;
            while (true) {
                switch (i) {
                    case -1970000414:
                        i = iterator.hasNext() ? 1335398795 : -922386693;
                        continue;
                    case -922386693:
                        return list;
                    case 498159575:
                        i = !element.isCollection() ? 705441990 : 1338913488;
                        continue;
                    case 705441990:
                        {
                            // The description is read before the message is built so it can be
                            // joined with the restored text.
                            String description = element.describe();
                            // The 53 message bytes are rewritten in place by decryptBlocks with
                            // the key array passed below, and only then turned into a String.
                            byte[] message = new byte[53];
                            message[0] = 115;
                            message[1] = 36;
                            message[2] = -62;
                            message[3] = -78;
                            message[4] = 21;
                            message[5] = -2;
                            message[6] = 49;
                            message[7] = 26;
                            message[8] = -43;
                            int i1 = ~Der.class.getName().length();
                            int i2 = (i1 ^ 0xcfd6fe92) + (i1 & 0xcfd6fe92) & 0x3402510;
                            long l = Der.class.getName().length() & 0x24021100;
                            long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + -7393409371069916843L;
                            long l2 = l1 >>> 48 & 0xaaaaL;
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
                            long l14 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                            // The message index XORs a constant with i2 plus a gathered value from
                            // the spread-and-compact ladder. It must resolve to a slot below 53.
                            message[0xa7423539 ^ i2 + (int) ((l14 >>> 4 | l14) & 0xff00ffL | (((l10 >>> 4 | l10) & 0xff00ffL)
                                    << 8 | (((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24)))] = -62;
                            message[10] = -6;
                            message[11] = -42;
                            message[12] = -59;
                            message[13] = -126;
                            message[14] = -32;
                            message[15] = 88;
                            int i3 = ((~Der.class.getName().length() | 0x3e34756c) & 0x25d6d82)
                                    + (Der.class.getName().length() & 0x60c908c2 | 0x6c800050);
                            // 0x6edd6dee is 1860005358, so -1860005359 is ~0x6edd6dee. (i3 & c) *
                            // 2 + ~c - i3 is then -(i3 ^ c) - 1, which equals ~(i3 ^ 0x6edd6dee),
                            // and its low byte is stored.
                            message[16] = (byte) ((i3 & 0x6edd6dee) * 2 + (-1860005359 - i3));
                            message[17] = -21;
                            message[18] = -45;
                            message[19] = -70;
                            message[20] = 102;
                            int i4 = ~Der.class.getName().length();
                            int length = Der.class.getName().length();
                            // The index adds several class-name-derived terms and XORs a constant,
                            // and the result must fall inside the 53-byte message.
                            message[(length & 0x1c310044 ^ 0x18500000) + (length & 0x18100000)
                                    + ((i4 | 0xcbcc8739) + 1176567893 - (i4 | 0xcfed877d)) ^ 0x5e710040] = -89;
                            message[22] = -71;
                            message[23] = -62;
                            long l15 = Der.class.getName().length();
                            long l16 = 6148914691236517205L + ((((l15 >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l15 >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l15 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long l17 = l16 >>> 48 & 0x5555L;
                            long l18 = (l17 >>> 1 | l17) & 0x33333333L;
                            long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
                            long l20 = l16 >>> 32 & 0x5555L;
                            long l21 = (l20 >>> 1 | l20) & 0x33333333L;
                            long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
                            long l23 = l16 >>> 16 & 0x5555L;
                            long l24 = (l23 >>> 1 | l23) & 0x33333333L;
                            long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                            long l26 = l16 & 0x5555L;
                            long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                            long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                            int length1 = Der.class.getName().length();
                            // (length1 | 0xb40c002) - (length1 ^ 0xb40c002) equals length1 &
                            // 0xb40c002. The next index then uses (~i5 & c) + i5, which equals i5
                            // | c, because the two terms share no bits.
                            int i5 = (length1 | 0xb40c002) - (length1 ^ 0xb40c002);
                            message[0x1b58e636 ^ (~i5 & 0x11102402) + i5 + (((int) (((l28 >>> 4 | l28) & 0xff00ffL) + (((l25
                                    >>> 4 | l25) & 0xff00ffL) << 8
                                    | (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24)))
                                    | 0x348e326f) & 0xa48c22c)] = -123;
                            message[25] = 92;
                            message[26] = 12;
                            message[27] = 65;
                            // l29 comes from ClassHasher.hash(-1, Der.class), so slot index 28
                            // here depends on that helper's result.
                            long l29 = ClassHasher.hash(-1, Der.class);
                            long l30 = ((((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l29 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((l29 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l29 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6532072507667224917L;
                            long l31 = l30 >>> 48 & 0xaaaaL;
                            long l32 = (l31 >>> 2 | l31 >>> 1) & 0x33333333L;
                            long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
                            long l34 = l30 >>> 32 & 0xaaaaL;
                            long l35 = (l34 >>> 2 | l34 >>> 1) & 0x33333333L;
                            long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                            long l37 = l30 >>> 16 & 0xaaaaL;
                            long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                            long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                            long l40 = l30 & 0xaaaaL;
                            long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                            long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                            int i6 = (int) ((l42 >>> 4 | l42) & 0xff00ffL | (((l39 >>> 4 | l39) & 0xff00ffL) << 8
                                    | (((l36 >>> 4 | l36) & 0xff00ffL) << 16) + (((l33 >>> 4 | l33) & 0xff00ffL) << 24)))
                                    & 0x8a62eb1;
                            int i7 = Der.class.getName().length() & 0x803f0451 | 0xa0590042;
                            // (i7 | i6) * 2 - (i6 ^ i7) equals i6 + i7, by a + b = 2(a | b) - (a ^
                            // b). For example, 5 and 3 give 14 - 6 = 8.
                            message[0xa8ff2eef ^ (i7 | i6) * 2 - (i6 ^ i7)] = -71;
                            message[29] = 56;
                            message[30] = 44;
                            message[31] = 58;
                            message[32] = -73;
                            message[33] = 127;
                            message[34] = 106;
                            message[35] = -71;
                            message[36] = -88;
                            message[37] = -122;
                            int i8 = ((~Der.class.getName().length() | 0x575cd17b) & 0x20829530)
                                    + (Der.class.getName().length() & 0x27c20400 | 0x7412000);
                            // (~i8 & c) - (i8 & c) + i8 equals i8 ^ c, because ~i8 & c is c - (i8
                            // & c) and a ^ b = a + b - 2(a & b). For example, i8 = 6 and c = 3
                            // give 1 - 2 + 6 = 5.
                            message[(~i8 & 0x27c3b516) - (i8 & 0x27c3b516) + i8] = -37;
                            message[39] = 122;
                            message[40] = 8;
                            message[41] = -115;
                            message[42] = -113;
                            message[43] = 106;
                            int i9 = (~Der.class.getName().length() | 0x2c633ba3) & 0x90618a38;
                            int length2 = Der.class.getName().length();
                            // (length2 | 0x90908019) - (length2 ^ 0x90908019) equals length2 &
                            // 0x90908019, so this index depends only on the class name length.
                            message[i9 + ((length2 | 0x90908019) - (length2 ^ 0x90908019) | 0x40904003) ^ 0xd0f1ca17] = 126;
                            message[45] = -32;
                            message[46] = 55;
                            message[((~Der.class.getName().length() | 0x917aad1c) & 0x65f2c02)
                                    + (Der.class.getName().length() & 0x56050202 | 0xf1200200) ^ 0xf77f2e2d] = 54;
                            message[48] = 52;
                            message[49] = 55;
                            message[50] = -74;
                            message[51] = -112;
                            message[52] = 112;
                            long l43 = ~Der.class.getName().length();
                            // The value i10 built from this LongMix result, and the
                            // spread-and-compact ladder after it, becomes one entry of the key
                            // array given to decryptBlocks.
                            long mixed = LongMix.mix(1536853372840181760L, 92725395324996L,
                                    ((((l43 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l43 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((l43 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l43 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long l44 = mixed >>> 48 & 0xaaaaL;
                            long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
                            long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
                            long l47 = mixed >>> 32 & 0xaaaaL;
                            long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                            long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                            long l50 = mixed >>> 16 & 0xaaaaL;
                            long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                            long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                            long l53 = mixed & 0xaaaaL;
                            long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                            long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                            long l56 = ((int) (((l55 >>> 4 | l55) & 0xff00ffL) + (((l52 >>> 4 | l52) & 0xff00ffL) << 8
                                    | (((l49 >>> 4 | l49) & 0xff00ffL) << 16) + (((l46 >>> 4 | l46) & 0xff00ffL) << 24)))
                                    & 0x38420022) + (Der.class.getName().length() & 0x40b0 | 0x2244090);
                            long l57 = 5769464346230199361L + ((((l56 >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l56 >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + (((((l56 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l56
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L)));
                            long l58 = l57 >>> 48 & 0x5555L;
                            long l59 = (l58 >>> 1 | l58) & 0x33333333L;
                            long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
                            long l61 = l57 >>> 32 & 0x5555L;
                            long l62 = (l61 >>> 1 | l61) & 0x33333333L;
                            long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
                            long l64 = l57 >>> 16 & 0x5555L;
                            long l65 = (l64 >>> 1 | l64) & 0x33333333L;
                            long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
                            long l67 = l57 & 0x5555L;
                            long l68 = (l67 >>> 1 | l67) & 0x33333333L;
                            long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
                            int i10 = (int) ((l69 >>> 4 | l69) & 0xff00ffL | (((l66 >>> 4 | l66) & 0xff00ffL) << 8
                                    | (((l63 >>> 4 | l63) & 0xff00ffL) << 16) + (((l60 >>> 4 | l60) & 0xff00ffL) << 24)));
                            // The second computed key entry uses the same spread, constant
                            // addition and even-bit gathering, keeping the low eight bits.
                            long l70 = ((~Der.class.getName().length() | 0xeaa54c12) & 0x48001442)
                                    + (Der.class.getName().length() & 0x14201040 | 0x14202080);
                            long l71 = ((((l70 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l70 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((l70 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l70 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 4901413196323423297L;
                            long l72 = l71 >>> 48 & 0x5555L;
                            long l73 = (l72 >>> 1 | l72) & 0x33333333L;
                            long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
                            long l75 = l71 >>> 32 & 0x5555L;
                            long l76 = (l75 >>> 1 | l75) & 0x33333333L;
                            long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
                            long l78 = l71 >>> 16 & 0x5555L;
                            long l79 = (l78 >>> 1 | l78) & 0x33333333L;
                            long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
                            long l81 = l71 & 0x5555L;
                            long l82 = (l81 >>> 1 | l81) & 0x33333333L;
                            long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                            // The key is a new array literal built on every failing call, so the
                            // caller shares no key buffer with other calls. Two of its entries
                            // come from the class name length.
                            decryptBlocks(message, new byte[]{-24, 80, -73, 3, 18, 70, -125, -6, -71, 62, 72, 12, (byte) i10, 76, -126,
                                    17, -96, -65, -79, -28, -52, -49, 58, -94, 52, 109,
                                    (byte) (int) (((l83 >>> 4 | l83) & 0xff00ffL) + (((l80 >>> 4 | l80) & 0xff00ffL)
                                    << 8
                                    | (((l77 >>> 4 | l77) & 0xff00ffL) << 16) + (((l74 >>> 4 | l74) & 0xff00ffL) << 24))),
                                    98, 59, 77, 64, 4, -103, -98, -119, 48, -50, -61, 94, 16, 22, -126, -49, 28, -19,
                                    55, -127, -77, -53, 42, 23, 89, 26});
                            Charset charset = StandardCharsets.UTF_8;
                            // UTF-8 decoding happens only after decryptBlocks has rewritten
                            // message in place.
                            String text = ClassHasher.concat(new String(message, charset).intern(), description);
                            throw new CertificateParsingException(text);
                        }
                    case 1335398795:
                        {
                            // Each raw item is cast to TlvElement before NameEntry.from. An item
                            // of another type throws ClassCastException, and the list built so far
                            // is lost.
                            list.add(NameEntry.from((TlvElement) iterator.next()));
                            break;
                        }
                    case 1338913488:
                        {
                            Iterable iterable = element.items();
                            // CapacityUtil.sizeOrDefault receives 10 as its fallback. The capacity
                            // only presizes the list and never limits how many entries are added.
                            int capacity = CapacityUtil.sizeOrDefault(iterable, 10);
                            list = new ArrayList<>(capacity);
                            iterator = iterable.iterator();
                            break;
                        }
                    // State values without their own case restart the outer loop at the
                    // isCollection() check.
                    default:
                        continue l1;
                }
                // Both cases that break, list setup and adding an entry, continue at the hasNext()
                // test.
                i = -1970000414;
            }
        }
    }

    // XORs data with key in place.
    public static void xorDecode(byte[] bs, byte[] bs1) {
        // The case label is recomputed from i2 on every pass. i2 is reset to -1396193641 before
        // the switch and at the bottom, so only cases that assign i2 and then continue choose a
        // different next pass.
        byte[] keyBytes = null;
        int i = 0;
        int i1 = 0;
        int i2 = -1850458006;
        byte[] target = null;
        while (true) {
            int i3 = i2 >>> 8;
            int i4 = 1;
            // (0x1000000 & i2) * (i2 | 0x1000000) + (0xfeffffff & i2) * (~i2 & 0x1000000) equals
            // i2 * 0x1000000, that is i2 << 24, by a * b = (a & b)(a | b) + (a & ~b)(~a & b).
            int i5 = i3 - 1 - (~((0x1000000 & i2) * (i2 | 0x1000000) + (0xfeffffff & i2) * (~i2 & 0x1000000)) | i3);
            int i6 = -1700147435 - (i5 & 2 | 2028104049 - i5);
            i2 = -1396193641;
            switch (0xaebb822b ^ ~i6 + (i6 | 1) * 2) {
                // Writes 2 * b back into the key array, which is the caller's array. With i7 = -b,
                // (b & ~i7) - (~b & i7) equals b - i7, by x - y = (x & ~y) - (~x & y). So b = 3
                // becomes 6, and b = 100 becomes -56 after the byte cast.
                case -1940167324:
                    {
                        byte b = keyBytes[i];
                        int i7 = 0 - (byte) b;
                        keyBytes[i] = (byte) ((byte) (b & ~i7) - (byte) (~b & i7));
                        i2 = 614229416;
                        continue;
                    }
                // The key byte is widened to double and compared with Double.NaN. Every ordered or
                // equality comparison with NaN is false, so the ternary yields 1, i4 keeps 1 and
                // i2 becomes 614229416 for any byte. i records the position i1.
                case -360299937:
                    {
                        double d = (byte) keyBytes[i1];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i4 = 0;
                        }
                        if (i4 == 0) {
                            i2 = 427928065;
                        }
                        if (i4 != 0) {
                            i2 = 614229416;
                        }
                        i = i1;
                        continue;
                    }
                case 399486784:
                    return;
                // Setup binds target and keyBytes to the arguments and starts at index 0. An empty
                // data array selects -1396193641; a non-empty one selects 1985663266.
                case 585276366:
                    if (bs.length <= 0) {
                        i2 = -1396193641;
                    } else {
                        i2 = 1985663266;
                    }
                    target = bs;
                    keyBytes = bs1;
                    i1 = 0;
                    continue;
                // XORs one byte: (b1 + b) - 2 * (b1 & b) equals b1 ^ b, so 6 and 3 give 9 - 4 = 5.
                // The index then advances by (i ^ 1) + (i & 1) * 2, which is i + 1; i = 3 gives 2
                // + 2 = 4. The key is read at the data index, so a shorter key throws
                // ArrayIndexOutOfBoundsException.
                case 1733787683:
                    {
                        byte b = target[i];
                        byte b1 = keyBytes[i];
                        target[i] = (byte) ((byte) ((byte) b1 + (byte) b) - (byte) ((byte) (b1 & b) * 2));
                        i1 = (i ^ 1) + (i & 1) * 2;
                        long l = i1;
                        long l1 = target.length;
                        // The -1/0/1 comparison shifted right by 31 and masked is 1 only for -1,
                        // so the loop continues exactly while i1 < target.length. Otherwise the
                        // break leads to the reset at the bottom.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            i2 = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            i2 = -1396193641;
        }
    }

    /**
     * Same flow as readNameList, but for ValueEntry items. It checks isCollection(), presizes an
     * ArrayList, and adds ValueEntry.from for every item in iteration order. A non-collection
     * element ends in CertificateParsingException, whose message is restored with wordDecode.
     */
    public static ArrayList readValueList(TlvElement element) throws CertificateParsingException {
        Iterator iterator = null;
        // The literal starting state makes the first pass run the isCollection() check.
        int i = 715406601;
        ArrayList list = null;
        while (true) {
            switch (i) {
                case -1313834814:
                    i = iterator.hasNext() ? 1132973635 : -961884562;
                    continue;
                case -961884562:
                    return list;
                case -166831466:
                    {
                        String description = element.describe();
                        // message and messageKey both have 42 slots. wordDecode pairs data and key
                        // bytes at equal indexes in its word pass and its tail pass.
                        byte[] message = new byte[42];
                        message[0] = 36;
                        long l = ~Der.class.getName().length();
                        long mixed = LongMix.mix(4702039485951508480L, 22269679375621L,
                                (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((0xffL & l) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long l1 = mixed >>> 48 & 0xaaaaL;
                        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
                        long l3 = (l2 | l2 >>> 2) & 0xf0f0f0fL;
                        long l4 = mixed >>> 32 & 0xaaaaL;
                        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
                        long l6 = (l5 | l5 >>> 2) & 0xf0f0f0fL;
                        long l7 = mixed >>> 16 & 0xaaaaL;
                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                        long l9 = (l8 | l8 >>> 2) & 0xf0f0f0fL;
                        long l10 = mixed & 0xaaaaL;
                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                        long l12 = (l11 | l11 >>> 2) & 0xf0f0f0fL;
                        // This byte runs the class-name value through LongMix.mix, compacts the
                        // odd bits, masks, adds a class-name term and XORs a constant. Only the
                        // low eight bits remain.
                        message[1] = (byte) (((int) (((l12 | l12 >>> 4) & 0xff00ffL) + ((((l9 | l9 >>> 4) & 0xff00ffL) << 8)
                                + ((((l6 | l6 >>> 4) & 0xff00ffL) << 16) + (((l3 | l3 >>> 4) & 0xff00ffL) << 24))))
                                & 0x18c56c0) + (Der.class.getName().length() & 0x24843090 | 0x24002038) ^ 0xda738974);
                        message[2] = 92;
                        message[3] = -27;
                        message[4] = 97;
                        message[5] = 94;
                        message[6] = -89;
                        message[7] = 38;
                        message[8] = -60;
                        message[9] = -50;
                        message[10] = -41;
                        message[11] = 108;
                        message[12] = -94;
                        // The slot index combines the class name length with fixed masks and must
                        // stay below 42.
                        message[((~Der.class.getName().length() | 0x274bf6d4) & 0x402245e6)
                                + (Der.class.getName().length() & 0xc0200122 | 0x88990000) ^ 0xc8bb45eb] = -90;
                        message[14] = -37;
                        long l14 = Der.class.getName().length();
                        long l15 = 6148914691236517205L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & l14)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                | (((l14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16 | (((l14 >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32));
                        long l16 = l15 >>> 48 & 0x5555L;
                        long l17 = (l16 | l16 >>> 1) & 0x33333333L;
                        long l18 = (l17 | l17 >>> 2) & 0xf0f0f0fL;
                        long l19 = l15 >>> 32 & 0x5555L;
                        long l20 = (l19 | l19 >>> 1) & 0x33333333L;
                        long l21 = (l20 | l20 >>> 2) & 0xf0f0f0fL;
                        long l22 = l15 >>> 16 & 0x5555L;
                        long l23 = (l22 | l22 >>> 1) & 0x33333333L;
                        long l24 = (l23 | l23 >>> 2) & 0xf0f0f0fL;
                        long l25 = l15 & 0x5555L;
                        long l26 = (l25 | l25 >>> 1) & 0x33333333L;
                        long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                        // The gathered even-bit value is ORed with a constant and masked before a
                        // class-name term is added and a constant is XORed. The result is the slot
                        // index.
                        message[(((int) (((l27 | l27 >>> 4) & 0xff00ffL) + (((l18 | l18 >>> 4) & 0xff00ffL) << 24
                                | ((l21 | l21 >>> 4) & 0xff00ffL) << 16 | ((l24 | l24 >>> 4) & 0xff00ffL) << 8))
                                | 0x4a65696b) & 0x6032a001) + (Der.class.getName().length() & 0x20168240 | 0x440242)
                                ^ 0x6076a24c] = 17;
                        message[16] = -71;
                        message[17] = 9;
                        int i1 = ~Der.class.getName().length();
                        // i2 depends on ClassHasher.hash, so message slot 18 depends on that
                        // helper as well as on the class name length.
                        int i2 = ClassHasher.hash(0x56e7057d | i1, Der.class) + (Der.class.getName().length() & 0x384ce04a);
                        int i3 = (Der.class.getName().length() | 0x384ce04a) - (i1 | 0x7eefe57f) + i2;
                        int i4 = Der.class.getName().length() & 0x6808e012 | 0x46000110;
                        // XorMix.apply supplies this byte, which is XORed with a constant; only
                        // its low eight bits are stored.
                        message[18] = (byte) (XorMix.apply(i4 | i3, 2, ~i3 ^ i4, 1) ^ 0x7e4ce11d);
                        message[19] = 116;
                        message[20] = 31;
                        message[21] = 95;
                        message[22] = -13;
                        message[23] = 113;
                        message[24] = -4;
                        message[25] = 101;
                        message[26] = 22;
                        int i5 = ~Der.class.getName().length();
                        int i6 = ClassHasher.hash(0xb9d7fad5 | i5, Der.class) + (Der.class.getName().length() & 0x83899282);
                        // This byte adds ClassHasher.hash, via i6, to class-name terms, XORs a
                        // constant and keeps the low eight bits.
                        message[27] = (byte) (0xe7ebda95 ^ (Der.class.getName().length() | 0x83899282) - (i5 | 0xbbdffad7)
                                + i6 + (Der.class.getName().length() & 0x462a4002 | 0x64624820));
                        message[28] = -83;
                        message[29] = 9;
                        message[30] = 68;
                        message[31] = 4;
                        message[32] = 38;
                        message[33] = -78;
                        message[34] = 75;
                        message[35] = -36;
                        message[36] = 95;
                        message[37] = -96;
                        message[38] = -90;
                        message[39] = -49;
                        message[40] = 36;
                        message[41] = 121;
                        byte[] messageKey = new byte[42];
                        int i7 = (~Der.class.getName().length() | 0x69de93f2) & 0xa4a4a804;
                        long l28 = 33620799 - (~(Der.class.getName().length() & 0x86202844) | 0x2010340) + i7;
                        long l29 = 4905620735063822352L + ((((l28 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l28 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((l28 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l28) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long l30 = l29 >>> 48 & 0x5555L;
                        long l31 = (l30 | l30 >>> 1) & 0x33333333L;
                        long l32 = (l31 | l31 >>> 2) & 0xf0f0f0fL;
                        long l33 = l29 >>> 32 & 0x5555L;
                        long l34 = (l33 | l33 >>> 1) & 0x33333333L;
                        long l35 = (l34 | l34 >>> 2) & 0xf0f0f0fL;
                        long l36 = l29 >>> 16 & 0x5555L;
                        long l37 = (l36 | l36 >>> 1) & 0x33333333L;
                        long l38 = (l37 | l37 >>> 2) & 0xf0f0f0fL;
                        long l39 = l29 & 0x5555L;
                        long l40 = (l39 | l39 >>> 1) & 0x33333333L;
                        long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
                        // The gathered 32-bit value is used directly as the key index, so it must
                        // equal a slot below 42.
                        messageKey[(int) (((l41 | l41 >>> 4) & 0xff00ffL) + ((((l38 | l38 >>> 4) & 0xff00ffL) << 8)
                                + ((((l35 | l35 >>> 4) & 0xff00ffL) << 16) + (((l32 | l32 >>> 4) & 0xff00ffL) << 24))))] = 97;
                        messageKey[1] = -12;
                        messageKey[2] = 44;
                        messageKey[3] = -128;
                        messageKey[4] = 2;
                        messageKey[5] = 42;
                        int i8 = ~Der.class.getName().length();
                        int i9 = (0x5a9a8ea9 | i8) + 976830784 - (i8 | 0x7abbcfe9);
                        long l42 = Der.class.getName().length();
                        long l43 = 292738378389082112L + ((((l42 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l42 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((0xffL & l42) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L | (((l42 >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
                        long l44 = l43 >>> 48 & 0xaaaaL;
                        long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
                        long l46 = (l45 | l45 >>> 2) & 0xf0f0f0fL;
                        long l47 = l43 >>> 32 & 0xaaaaL;
                        long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                        long l49 = (l48 | l48 >>> 2) & 0xf0f0f0fL;
                        long l50 = l43 >>> 16 & 0xaaaaL;
                        long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                        long l52 = (l51 | l51 >>> 2) & 0xf0f0f0fL;
                        long l53 = l43 & 0xaaaaL;
                        long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                        long l55 = (l54 | l54 >>> 2) & 0xf0f0f0fL;
                        long l56 = (int) (((l55 | l55 >>> 4) & 0xff00ffL) + (((l52 | l52 >>> 4) & 0xff00ffL) << 8
                                | (((l49 | l49 >>> 4) & 0xff00ffL) << 16) + (((l46 | l46 >>> 4) & 0xff00ffL) << 24)));
                        long mixed1 = LongMix.mix(4616189618054758400L, 68720541700L,
                                ((((l56 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((l56 >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l56)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                | (((l56 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16)), 6148914691236517205L);
                        long l57 = mixed1 >>> 48 & 0xaaaaL;
                        long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
                        long l59 = (l58 | l58 >>> 2) & 0xf0f0f0fL;
                        long l60 = mixed1 >>> 32 & 0xaaaaL;
                        long l61 = (l60 >>> 2 | l60 >>> 1) & 0x33333333L;
                        long l62 = (l61 | l61 >>> 2) & 0xf0f0f0fL;
                        long l63 = mixed1 >>> 16 & 0xaaaaL;
                        long l64 = (l63 >>> 2 | l63 >>> 1) & 0x33333333L;
                        long l65 = (l64 | l64 >>> 2) & 0xf0f0f0fL;
                        long l66 = mixed1 & 0xaaaaL;
                        long l67 = (l66 >>> 2 | l66 >>> 1) & 0x33333333L;
                        long l68 = (l67 | l67 >>> 2) & 0xf0f0f0fL;
                        // The index XORs a constant with i9 plus the gathered LongMix value, and
                        // it must fall inside the 42-byte key.
                        messageKey[0xbe3d45c4 ^ i9 + (int) (((l68 | l68 >>> 4) & 0xff00ffL) + (((l59 | l59 >>> 4) & 0xff00ffL)
                                << 24 | ((l62 | l62 >>> 4) & 0xff00ffL) << 16 | ((l65 | l65 >>> 4) & 0xff00ffL) << 8))] = -62;
                        messageKey[7] = 66;
                        messageKey[8] = -28;
                        messageKey[9] = -67;
                        messageKey[10] = -78;
                        messageKey[11] = 24;
                        int i10 = ~Der.class.getName().length();
                        int i11 = (i10 | 0xbaff146f) - ((0xb0ff146a | i10) ^ 0x3a80004d)
                                + (Der.class.getName().length() & 0xa082105 | 0xca120);
                        // -982294801 is 0xc5735eef read as a signed int, so c + i11 - 2 * (i11 &
                        // c) equals i11 ^ 0xc5735eef, and the byte cast keeps its low eight bits.
                        messageKey[12] = (byte) (-982294801 + i11 - (i11 & 0xc5735eef) * 2);
                        messageKey[13] = -64;
                        messageKey[14] = -76;
                        messageKey[15] = 99;
                        messageKey[16] = -103;
                        messageKey[17] = 90;
                        messageKey[18] = 46;
                        messageKey[19] = 19;
                        messageKey[20] = 113;
                        messageKey[21] = 62;
                        messageKey[22] = -121;
                        long l69 = Der.class.getName().length();
                        long l70 = 6148914691236517205L + ((((l69 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l69 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((l69 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l69) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long l71 = l70 >>> 48 & 0x5555L;
                        long l72 = (l71 | l71 >>> 1) & 0x33333333L;
                        long l73 = (l72 | l72 >>> 2) & 0xf0f0f0fL;
                        long l74 = l70 >>> 32 & 0x5555L;
                        long l75 = (l74 | l74 >>> 1) & 0x33333333L;
                        long l76 = (l75 | l75 >>> 2) & 0xf0f0f0fL;
                        long l77 = l70 >>> 16 & 0x5555L;
                        long l78 = (l77 | l77 >>> 1) & 0x33333333L;
                        long l79 = (l78 | l78 >>> 2) & 0xf0f0f0fL;
                        long l80 = l70 & 0x5555L;
                        long l81 = (l80 | l80 >>> 1) & 0x33333333L;
                        long l82 = (l81 | l81 >>> 2) & 0xf0f0f0fL;
                        // This index ORs the gathered value with a constant, adds a constant and a
                        // class-name term, then XORs. Only a result below 42 is a valid slot.
                        messageKey[((int) (((l82 | l82 >>> 4) & 0xff00ffL) + (((l79 | l79 >>> 4) & 0xff00ffL) << 8
                                | (((l76 | l76 >>> 4) & 0xff00ffL) << 16) + (((l73 | l73 >>> 4) & 0xff00ffL) << 24)))
                                | 0xdfefafff) + 743526469 + (Der.class.getName().length() & 0x22107202 | 0x8280220a)
                                ^ 0xaed17259] = 4;
                        messageKey[24] = -114;
                        messageKey[25] = 0;
                        messageKey[26] = 54;
                        messageKey[27] = 83;
                        messageKey[28] = -60;
                        messageKey[29] = 110;
                        messageKey[30] = 33;
                        long l83 = ((~Der.class.getName().length() | 0x38ead66b) & 0x88451e02)
                                + (Der.class.getName().length() & 0xa0058834 | 0x200080f4);
                        long l84 = 4917948459385115713L + ((((l83 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & l83)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                | (((l83 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16 | (((l83 >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32));
                        long l85 = l84 >>> 48 & 0x5555L;
                        long l86 = (l85 | l85 >>> 1) & 0x33333333L;
                        long l87 = (l86 | l86 >>> 2) & 0xf0f0f0fL;
                        long l88 = l84 >>> 32 & 0x5555L;
                        long l89 = (l88 | l88 >>> 1) & 0x33333333L;
                        long l90 = (l89 | l89 >>> 2) & 0xf0f0f0fL;
                        long l91 = l84 >>> 16 & 0x5555L;
                        long l92 = (l91 | l91 >>> 1) & 0x33333333L;
                        long l93 = (l92 | l92 >>> 2) & 0xf0f0f0fL;
                        long l94 = l84 & 0x5555L;
                        long l95 = (l94 | l94 >>> 1) & 0x33333333L;
                        long l96 = (l95 | l95 >>> 2) & 0xf0f0f0fL;
                        // As at the first key slot, the compacted value is the index itself, with
                        // no masking to keep it in range.
                        messageKey[(int) (((l96 | l96 >>> 4) & 0xff00ffL) + ((((l93 | l93 >>> 4) & 0xff00ffL) << 8)
                                + ((((l90 | l90 >>> 4) & 0xff00ffL) << 16) + (((l87 | l87 >>> 4) & 0xff00ffL) << 24))))] = 119;
                        int i12 = (~Der.class.getName().length() | 0x829df5e7) & 0x20090d40;
                        int length = Der.class.getName().length();
                        // 562300944 is 0x21840810, so 562300944 + length - (length | 0x21840810)
                        // equals length & 0x21840810, and the inner term is 0x91840010 | (length &
                        // 0x21840810).
                        messageKey[i12 + (0x91840010 | 562300944 + length - (length | 0x21840810)) ^ 0xb18d0d70] = 82;
                        messageKey[33] = -63;
                        int i13 = (~Der.class.getName().length() | 0x2af5547b) & 0x1c114a2c;
                        long l97 = Der.class.getName().length();
                        long l98 = 1229482698276618256L + ((((l97 >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l97 >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((l97 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l97) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long l99 = l98 >>> 48 & 0xaaaaL;
                        long l100 = (l99 >>> 2 | l99 >>> 1) & 0x33333333L;
                        long l101 = (l100 | l100 >>> 2) & 0xf0f0f0fL;
                        long l102 = l98 >>> 32 & 0xaaaaL;
                        long l103 = (l102 >>> 2 | l102 >>> 1) & 0x33333333L;
                        long l104 = (l103 | l103 >>> 2) & 0xf0f0f0fL;
                        long l105 = l98 >>> 16 & 0xaaaaL;
                        long l106 = (l105 >>> 2 | l105 >>> 1) & 0x33333333L;
                        long l107 = (l106 | l106 >>> 2) & 0xf0f0f0fL;
                        long l108 = l98 & 0xaaaaL;
                        long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                        long l110 = (l109 | l109 >>> 2) & 0xf0f0f0fL;
                        // Slot 34 adds i13 to the gathered value ORed with a constant, XORs
                        // another constant and keeps the low eight bits.
                        messageKey[34] = (byte) (i13 + ((int) (((l110 | l110 >>> 4) & 0xff00ffL) + (((l107 | l107 >>> 4)
                                & 0xff00ffL) << 8
                                | (((l104 | l104 >>> 4) & 0xff00ffL) << 16) + (((l101 | l101 >>> 4) & 0xff00ffL) << 24)))
                                | 0x60000183) ^ 0x7c114bc8);
                        messageKey[35] = -4;
                        messageKey[36] = (byte) (((~Der.class.getName().length() | 0x6efe846b) & 0xa6080)
                                + (Der.class.getName().length() & 0x4006880 | 0x4040800) ^ 0x40e68b9);
                        messageKey[37] = -49;
                        int length1 = Der.class.getName().length();
                        // length1 - 1 - length1 * 2 is ~length1, so this index comes from
                        // (0x82132bcd | ~length1) masked, plus a class-name term, XORed with a
                        // constant.
                        messageKey[0x9b3826e0 ^ ((0x82132bcd | length1 - 1 - length1 * 2) & 0x983000c6)
                                + (Der.class.getName().length() & 0x1a200402 | 0x3082600)] = -45;
                        messageKey[39] = -95;
                        messageKey[40] = 64;
                        messageKey[41] = 89;
                        // wordDecode rewrites message in place before the String is built. Its
                        // tail path also writes into messageKey, which is not used after this
                        // call.
                        wordDecode(message, messageKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String text = ClassHasher.concat(new String(message, charset).intern(), description);
                        throw new CertificateParsingException(text);
                    }
                case 320845524:
                    {
                        Iterable iterable = element.items();
                        int i1 = (~Der.class.getName().length() | 0x75dcded4) & 0x25e00250;
                        int i2 = Der.class.getName().length() & 0x284100 | 0x400855a0;
                        // The capacity fallback is computed here rather than written as a literal.
                        // As in readNameList, it only presizes the list.
                        int capacity = CapacityUtil.sizeOrDefault(iterable, 0x65e857fa ^ (i2 | i1) * 2 - (i1 ^ i2));
                        list = new ArrayList<>(capacity);
                        iterator = iterable.iterator();
                        break;
                    }
                case 715406601:
                    // This case has no break. A collection element falls through into default,
                    // which moves to list setup at 320845524. Moving default or placing a case
                    // between them would change that path.
                    if (!element.isCollection()) {
                        i = -166831466;
                        continue;
                    }
                default:
                    i = 320845524;
                    continue;
                case 1132973635:
                    {
                        // Each item is cast to TlvElement before ValueEntry.from. The list keeps
                        // iteration order, and parseBundle orders it afterwards.
                        list.add(ValueEntry.from((TlvElement) iterator.next()));
                        break;
                    }
            }
            // After list setup or an added entry, control returns to the hasNext() test.
            i = -1313834814;
        }
    }

    // Combines data with key four bytes at a time, then handles the remaining tail bytes.
    public static void wordDecode(byte[] bs, byte[] bs1) {
        // input keeps the data argument until setup copies it to target. i2 is the word position,
        // and i3 and i1 are the tail counters that carry progress between passes.
        byte[] input = bs;
        byte[] target = null;
        int i = -585497720;
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        byte[] keyBytes = null;
        while (true) {
            // The first term equals i * 0x1000000, by a * b = (a & b)(a | b) + (a & ~b)(~a & b).
            // It and i >>> 8 feed TriMix.apply, whose result is the case label.
            int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
            int i5 = i >>> 8;
            int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
            int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
            int selector = TriMix.apply(i7 | 0xe67a7917, i7, -428181225);
            int i8 = 1;
            switch (selector) {
                // Tail byte: target[length - i1] becomes 2(b1 | b) - b1 - b, which equals b1 ^ b,
                // with b1 = keyBytes[length - i1]. i3 = 4 - (5 - i1 | i1 & 2) gives 2 for i1 = 3,
                // 1 for i1 = 2 and 0 for i1 = 1. An i1 below 2 selects 2100390411; otherwise the
                // break leads to -2079636786.
                case -1819084085:
                    {
                        int length = target.length;
                        int i9 = 0 - i1;
                        int length1 = target.length;
                        int i10 = 0 - i9;
                        byte b = target[(length1 & ~i10) - (~length1 & i10)];
                        int length2 = target.length;
                        byte b1 = keyBytes[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
                        target[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) (2 * (byte) (b1 | b))
                                - (byte) b1) - (byte) b);
                        i3 = 4 - (5 - i1 | i1 & 2);
                        long l = i1;
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            i = 2100390411;
                        } else {
                            i = -897645243;
                        }
                        if (i11 != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup. (length | i9) - (c & ~i9 & length) + ((i9 | c) & length) reduces to
                // length + i9 for any c, since (i9 | c) & length splits into (i9 & length) plus (c
                // & ~i9 & length). With i9 = -(length % 4) this counts the whole-word bytes;
                // length 10 gives 8. Zero selects 1251644638; otherwise -1469476344.
                case -1350640889:
                    {
                        int length = bs.length;
                        int i9 = 0 - bs.length % 4;
                        if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
                            i8 = 0;
                        }
                        i = i8 != 0 ? -897645243 : 1251644638;
                        if (i8 != 0) {
                            i = -1469476344;
                        }
                        keyBytes = bs1;
                        target = input;
                        i2 = 0;
                        continue;
                    }
                // Both key reads resolve to index target.length - i1, so b and b1 are the same
                // byte. The stored value b1 - (-b) is 2 * b cut to a byte; 70 becomes -116.
                // keyBytes is the caller's array, so the caller sees this change.
                case -477594107:
                    {
                        int length = target.length;
                        int i9 = 0 - i1;
                        int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
                        byte b = keyBytes[i10];
                        int length1 = target.length;
                        byte b1 = keyBytes[(i9 | length1) * 2 - (length1 ^ i9)];
                        int i11 = 0 - (byte) b;
                        int i12 = i11 | b1;
                        keyBytes[i10] = (byte) ((byte) ((byte) i12 - (byte) (2 * (byte) i11)) + (byte) (b1 ^ i11 ^ i12));
                        i = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Processes the bytes at i2 to i2 + 3. i9, i12 and i16 reduce to i2 + 3, i2 + 2
                // and i2 + 1 when i2 is a multiple of 4; i2 = 8 gives 8 + 4 + (~8 | ~3) = 11. Key
                // and data bytes are placed at bit offsets 24, 16, 8 and 0, since b * (~b & 0x100)
                // is b << 8 for b in 0..255, and are combined through OrMix.
                case 783648904:
                    {
                        int i9 = i2 + 4 + (-1 - i2 | 0xfffffffc);
                        byte b = (byte) keyBytes[i9];
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = i2 & 2;
                        int i12 = i2 + 2 - i11;
                        int i13 = keyBytes[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                        int i16 = i2 + 1 - (i2 & 1);
                        int i17 = keyBytes[i16] & 0xff;
                        int i18 = i17 * (~i17 & 0x100);
                        int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                        int i20 = keyBytes[i2] & 0xff;
                        int keyWord = OrMix.apply(i19, i20, 1, -1 - i19 | -1 - i20);
                        byte b1 = (byte) target[i9];
                        int i21 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i22 = target[i12] & 0xff;
                        int i23 = i22 * (~i22 & 0x10000);
                        int blended = BlendMix.apply(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
                        int i24 = target[i16] & 0xff;
                        int i25 = i24 * (~i24 & 0x100);
                        int i26 = ~((blended | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | blended));
                        int i27 = target[i2] & 0xff;
                        int dataWord = OrMix.apply(i26, i27, 1, -1 - i26 | -1 - i27);
                        double d = keyWord;
                        // The shift amount is the NaN comparison result 1 shifted right by 31,
                        // which is 0, so i28 equals keyWord. i29 = i28 + dataWord - 2(i28 &
                        // dataWord) is i28 ^ dataWord, and it is written back with the low byte at
                        // i2 and the high byte at i2 + 3.
                        int i28 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i29 = i28 + dataWord - (i28 & dataWord) * 2;
                        target[i2] = (byte) i29;
                        target[i16] = (byte) (i29 >>> 8);
                        target[i12] = (byte) (i29 >>> 16);
                        target[i9] = (byte) (i29 >>> 24);
                        // For word-aligned i2, i11 = i2 & 2 is 0, so -11 - (-15 - i2) is i2 + 4;
                        // for example, 8 becomes 12.
                        i2 = -11 - (-15 - i2 | i11);
                        int length = target.length;
                        int tail = LengthMix.apply(target.length);
                        long l = i2;
                        // (length & ~tail) * 2 - (length ^ tail) equals length - tail. The word
                        // pass therefore continues while i2 < target.length -
                        // LengthMix.apply(target.length).
                        long l1 = (length & ~tail) * 2 - (length ^ tail);
                        int i30 = 1 & (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31;
                        if (i30 != 0) {
                            i = -897645243;
                        } else {
                            i = 1251644638;
                        }
                        if (i30 != 0) {
                            i = -1469476344;
                        }
                        continue;
                    }
                // Reads keyBytes[target.length - i3], since the index form reduces to length + i9
                // with i9 = -i3, as a double. The comparison against NaN yields 1, so i becomes
                // -1057239115 for any byte, and i1 takes i3.
                case 1758587480:
                    {
                        int length = target.length;
                        int i9 = 0 - i3;
                        double d = (byte) keyBytes[(length | i9) - (0x310b7971 & ~i9 & length) + ((i9 | 0x310b7971) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i = -897645243;
                        } else {
                            i = -1057239115;
                        }
                        i1 = i3;
                        continue;
                    }
                // i3 = target.length % 4 is the number of tail bytes. A value of 0 selects
                // 2100390411; otherwise the break leads to -2079636786 at the bottom.
                case 2013813686:
                    {
                        i3 = target.length % 4;
                        long l = i3;
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            i = 2100390411;
                        } else {
                            i = -897645243;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        break;
                    }
                // Selector values without their own case move to -897645243.
                default:
                    i = -897645243;
                    continue;
            }
            // Every case that breaks continues from -2079636786.
            i = -2079636786;
        }
    }
}
