/*
 * Parses a certificate element from a tag-length-value tree into an ImmutableListBuilder, and
 * supplies the in-place byte transforms that turn stored byte arrays into text. parseCertificate
 * requires a sequence element. It takes a byte field from the first child, a boolean from the
 * second and an integer from the third, and reads a fourth child when there is one. When the shape
 * is wrong it throws CertificateParsingException, with a message built from bytes run through
 * encrypt or TlvElement.unmask and often joined with the element's description. decodeString picks
 * a byte array by index, runs decrypt over it and returns an interned UTF-8 string. encrypt and
 * decrypt both work on whole four-byte words first and then on the leftover tail bytes, and both
 * write into the caller's text and key arrays.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.List;

/**
 * Holds only static methods and no fields. Each method is a while(true) loop over an int state,
 * and a switch on that state picks the next step, so the order of steps follows the values stored
 * into state rather than the order of the cases in the source.
 */
public abstract class CertificateDecoder {
    // Expects a sequence of a byte field, a boolean and an integer, optionally followed by a fourth field
    public static ImmutableListBuilder parseCertificate(TlvElement element) throws CertificateParsingException {
        // data, flag and number carry results from one pass of the outer loop to the next, since
        // each case runs in its own pass. They start as an empty array, false and 0 and leave the
        // method only through the return state.
        byte[] data = new byte[0];
        List children = null;
        // The starting state runs the null check and the sequence check before any child is read.
        int state = -1882747394;
        boolean flag = false;
        int number = 0;
        // The label lets the boolean check, which sits inside two nested loops of the
        // child-parsing case, hand control straight back to this dispatch with continue outer.
        outer: while (true) {
            switch (state) {
                // Error state for an element that is not a sequence; it always ends in a throw and
                // never returns to the loop.
                case -2120480391:
                    {
                        String description = element.describe();
                        // Message bytes for the non-sequence error; a few slots come from mixer
                        // calls instead of literals, and all of them are fixed before the
                        // transform below runs.
                        byte[] text = new byte[43];
                        text[0] = 107;
                        text[1] = -24;
                        text[2] = 59;
                        text[3] = -27;
                        text[4] = 40;
                        text[5] = 5;
                        text[6] = 39;
                        text[7] = -68;
                        text[8] = 74;
                        text[9] = -48;
                        text[10] = -120;
                        text[11] = -13;
                        text[12] = (byte) PairMixer.mix(91629619, 183259190);
                        text[13] = -105;
                        text[14] = -45;
                        text[15] = -61;
                        text[16] = 34;
                        long mixed = LongMixer.mix(1460292179174883328L, 70458942963780L, 6148914691236517204L,
                                6148914691236517205L);
                        long slice48 = mixed >>> 48 & 0xaaaaL;
                        long pairs48 = (slice48 >>> 2 | slice48 >>> 1) & 0x33333333L;
                        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                        long slice32 = mixed >>> 32 & 0xaaaaL;
                        long pairs32 = (slice32 >>> 2 | slice32 >>> 1) & 0x33333333L;
                        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                        long slice16 = mixed >>> 16 & 0xaaaaL;
                        long pairs16 = (slice16 >>> 2 | slice16 >>> 1) & 0x33333333L;
                        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                        long slice0 = mixed & 0xaaaaL;
                        long pairs0 = (slice0 >>> 2 | slice0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        int packed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                                | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                        text[17] = (byte) (0xe4515353 ^ -465550536 + packed - (packed | 0xe4404338) + 1118276);
                        text[18] = -63;
                        text[19] = 57;
                        text[TripleMixer.mix(1881704959, -147002371, -2028707330) ^ 0x78eb9e16] = -89;
                        text[21] = 99;
                        text[22] = -16;
                        text[23] = -65;
                        text[24] = 120;
                        text[25] = 115;
                        text[26] = -45;
                        text[27] = -106;
                        text[28] = -24;
                        text[29] = 109;
                        text[30] = 90;
                        text[31] = 47;
                        text[32] = -89;
                        text[33] = 75;
                        long seed = 1130658797720640L + LongMixer.mix(0L, 1L, 0L, 0L);
                        long seedSlice48 = seed >>> 48 & 0xaaaaL;
                        long seedPairs48 = (seedSlice48 >>> 2 | seedSlice48 >>> 1) & 0x33333333L;
                        long seedNibbles48 = (seedPairs48 >>> 2 | seedPairs48) & 0xf0f0f0fL;
                        long seedSlice32 = seed >>> 32 & 0xaaaaL;
                        long seedPairs32 = (seedSlice32 >>> 2 | seedSlice32 >>> 1) & 0x33333333L;
                        long seedNibbles32 = (seedPairs32 >>> 2 | seedPairs32) & 0xf0f0f0fL;
                        long seedSlice16 = seed >>> 16 & 0xaaaaL;
                        long seedPairs16 = (seedSlice16 >>> 2 | seedSlice16 >>> 1) & 0x33333333L;
                        long seedNibbles16 = (seedPairs16 >>> 2 | seedPairs16) & 0xf0f0f0fL;
                        long seedSlice0 = seed & 0xaaaaL;
                        long seedPairs0 = (seedSlice0 >>> 2 | seedSlice0 >>> 1) & 0x33333333L;
                        long seedNibbles0 = (seedPairs0 >>> 2 | seedPairs0) & 0xf0f0f0fL;
                        int folded = IndexMixer.mix(139358825, 3,
                                -(BinaryMixer.mix(139358825,
                                (int) (((seedNibbles0 >>> 4 | seedNibbles0) & 0xff00ffL) + (((seedNibbles16 >>> 4 | seedNibbles16) & 0xff00ffL) << 8
                                | (((seedNibbles32 >>> 4 | seedNibbles32) & 0xff00ffL) << 16 | ((seedNibbles48 >>> 4 | seedNibbles48) & 0xff00ffL) << 24)))
                                | 0x12200412) | 2), 1);
                        text[34] = (byte) SelectMixer.mix(0xe59189fb | folded, -443446789, folded);
                        text[35] = -119;
                        text[36] = -86;
                        text[37] = -71;
                        text[38] = -110;
                        text[39] = -120;
                        text[40] = -17;
                        text[41] = (byte) (IntMixer.mix(0, -1, 104923137, 4446) ^ 0xf9beeeea);
                        text[42] = -56;
                        // The key is the same length as the text, because encrypt reads the key
                        // byte at each position it changes in the text, so a shorter key would
                        // index past its end.
                        byte[] key = new byte[43];
                        key[0] = 23;
                        key[1] = -64;
                        key[2] = 53;
                        key[3] = -103;
                        key[4] = 52;
                        key[5] = -95;
                        key[6] = 44;
                        key[7] = -15;
                        key[8] = 83;
                        key[9] = -45;
                        key[10] = -41;
                        key[11] = -101;
                        key[12] = -92;
                        key[13] = 34;
                        key[14] = -88;
                        key[15] = -71;
                        key[16] = 48;
                        key[17] = 63;
                        key[18] = -111;
                        key[19] = 111;
                        key[20] = -66;
                        key[21] = 115;
                        key[22] = 108;
                        key[23] = -23;
                        key[24] = 0;
                        key[25] = 55;
                        key[26] = -35;
                        int keyMix = IntMixer.mix(1, -2, 27299850, 739770528);
                        key[27] = (byte) ((keyMix & 0xd2476f44) * 2 + (767070395 - keyMix));
                        key[28] = 119;
                        key[29] = 125;
                        key[30] = 24;
                        key[31] = 118;
                        key[32] = -69;
                        key[33] = 104;
                        key[34] = -34;
                        key[35] = -66;
                        key[36] = 115;
                        key[37] = 15;
                        key[38] = -24;
                        key[39] = 22;
                        key[40] = -127;
                        key[41] = -48;
                        key[42] = -24;
                        // Transforms text in place using key; both arrays are written by encrypt,
                        // so they are built fresh on each call rather than shared.
                        encrypt(text, key);
                        Charset charset = StandardCharsets.UTF_8;
                        // The transformed bytes become a UTF-8 string that TextJoiner.join
                        // combines with the element's own description, so the exception names the
                        // element that failed.
                        String message = TextJoiner.join(new String(text, charset).intern(), description);
                        throw new CertificateParsingException(message);
                    }
                case -1882747394:
                    {
                        // An empty array run through encrypt and turned into a string whose value
                        // is thrown away; none of the method's results depend on it.
                        byte[] text = {};
                        encrypt(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(text, charset).intern();
                        // getClass() forces a NullPointerException here when element is null,
                        // before any other method is called on it.
                        element.getClass();
                        // Only a sequence goes on to child parsing; anything else goes to the
                        // error state, which throws.
                        state = !element.isSequence() ? -2120480391 : -1446717277;
                        continue;
                    }
                case -1446717277:
                    {
                        // The list must have at least three entries, since indexes 0, 1 and 2 are
                        // read unconditionally; a shorter list makes List.get throw
                        // IndexOutOfBoundsException.
                        children = element.children();
                        // The first child's bytes, read through CertificateAccessor.readBytes,
                        // become the data field of the result.
                        data = CertificateAccessor.readBytes((TlvElement) children.get(0));
                        // The second child is held here for the boolean check further down.
                        TlvElement flagElement = (TlvElement) children.get(1);
                        byte[] text = {};
                        byte[] key = {};
                        byte[] keyBuffer = null;
                        int index = 0;
                        int next = 0;
                        // Control for the inner loop. Before each switch, step is reset to
                        // 614229416 and fallback to -1396193641, so a case that continues without
                        // setting step runs the case chosen by 614229416 on the next pass.
                        int step = -1850458006;
                        byte[] textBuffer = null;
                        while (true) {
                            int high = step >>> 8;
                            // The two-term product equals step << 24 (the identity (a&b)*(a|b) +
                            // (a&~b)*(~a&b) = a*b with b = 1<<24), and high - 1 - (~x | high)
                            // equals high | x, so mixedStep is step rotated right by eight bits.
                            int mixedStep = high - 1 - (~((step & 0x1000000) * (step | 0x1000000)
                                    + (step & 0xfeffffff) * (~step & 0x1000000)) | high);
                            int selector = -1700147435 - (2028104049 - mixedStep | mixedStep & 2);
                            step = 614229416;
                            int fallback = -1396193641;
                            // ~selector + (selector | 1) * 2 equals selector ^ 1. Traced from the
                            // initial step -1850458006, mixedStep is 0x6A91B440, selector is
                            // -1940317724, and the key is -1940317723 ^ 0xaebb822b = 585276366,
                            // the buffer-setup case.
                            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                                case -1940167324:
                                    {
                                        // (current & ~negated) - (~current & negated) equals
                                        // current - negated, and negated is -current, so the key
                                        // byte is doubled and wrapped back to a byte.
                                        byte current = keyBuffer[index];
                                        int negated = 0 - (byte) current;
                                        keyBuffer[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                                        continue;
                                    }
                                case -360299937:
                                    {
                                        // In Java every comparison with NaN is false, so the
                                        // expression always yields 1, sign is always 1 and the two
                                        // branches that would change step never run.
                                        double value = (byte) keyBuffer[next];
                                        int sign;
                                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                            sign = 0;
                                        } else {
                                            sign = 1;
                                        }
                                        if (sign == 0) {
                                            fallback = 427928065;
                                        }
                                        if (sign == 0) {
                                            step = fallback;
                                        }
                                        // The only lasting effect of this case is moving index to
                                        // next; step stays at the value reset before the switch.
                                        index = next;
                                        continue;
                                    }
                                case 399486784:
                                    {
                                        // The interned string is discarded; getClass() then makes
                                        // a null second child fail with NullPointerException
                                        // before its tag is tested.
                                        Charset charset = StandardCharsets.UTF_8;
                                        new String(text, charset).intern();
                                        flagElement.getClass();
                                        // Sub-machine that checks the second child. Starting at
                                        // -942729057 it tests tag 1; 1518543137 tests that the
                                        // element is not constructed; 1160918941 records the
                                        // match; and -1712848925 either reads the value or throws.
                                        int check = -942729057;
                                        checkLoop: while (true) {
                                            // tagMatched is declared inside checkLoop, so each
                                            // continue checkLoop resets it to 0. The failure route
                                            // uses this to reach the decision case with no match
                                            // recorded.
                                            int tagMatched = 0;
                                            while (true) {
                                                switch (check) {
                                                    case -1712848925:
                                                        {
                                                            // tagMatched is nonzero only after both the tag-1
                                                            // test and the not-constructed test have passed.
                                                            if (tagMatched != 0) {
                                                                byte[] contents = flagElement.contents;
                                                                // Exactly one content byte is accepted; any other
                                                                // length goes to the throw after this block.
                                                                if (contents.length == 1) {
                                                                    byte first = contents[0];
                                                                    // 0x00 means false and 0xFF (-1 as a Java byte)
                                                                    // means true, as in the DER encoding of a boolean;
                                                                    // any other single byte is rejected.
                                                                    if (first == 0) {
                                                                        flag = false;
                                                                    } else {
                                                                        if (first != -1) {
                                                                            // Reached for a single byte other than 0x00 and
                                                                            // 0xFF; this branch always ends by throwing
                                                                            // CertificateParsingException, so flag is never set
                                                                            // from such a byte.
                                                                            long seed = 6148914691236517205L
                                                                                    + LongMixer.mix(0L, 1L, 0L, 0L);
                                                                            long slice48 = seed >>> 48 & 0x5555L;
                                                                            long pairs48 = (slice48 >>> 1 | slice48) & 0x33333333L;
                                                                            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                                                                            long slice32 = seed >>> 32 & 0x5555L;
                                                                            long pairs32 = (slice32 >>> 1 | slice32) & 0x33333333L;
                                                                            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                                                                            long slice16 = seed >>> 16 & 0x5555L;
                                                                            long pairs16 = (slice16 >>> 1 | slice16) & 0x33333333L;
                                                                            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                                                                            long slice0 = seed & 0x5555L;
                                                                            long pairs0 = (slice0 >>> 1 | slice0) & 0x33333333L;
                                                                            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                                                                            long spread = (((int) ((nibbles0 >>> 4 | nibbles0)
                                                                                    & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16)
                                                                                    & 0xff00ffL) << 8 | (((nibbles32 >>> 4 | nibbles32)
                                                                                    & 0xff00ffL) << 16
                                                                                    | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)))
                                                                                    | 0x78058de8) & 0x5113c262) + 203690240;
                                                                            long expanded = 4901130530366439505L + ((((spread >>> 24
                                                                                    & 0xffL) * 72340172838076673L
                                                                                    & 0x8040201008040201L)
                                                                                    * 72624976668147841L >>> 49 & 0x5555L)
                                                                                    << 48 | ((((spread >>> 16 & 0xffL)
                                                                                    * 72340172838076673L
                                                                                    & 0x8040201008040201L)
                                                                                    * 72624976668147841L >>> 49 & 0x5555L)
                                                                                    << 32 | ((((spread >>> 8 & 0xffL)
                                                                                    * 72340172838076673L
                                                                                    & 0x8040201008040201L)
                                                                                    * 72624976668147841L >>> 49 & 0x5555L)
                                                                                    << 16 | ((spread & 0xffL)
                                                                                    * 72340172838076673L
                                                                                    & 0x8040201008040201L)
                                                                                    * 72624976668147841L >>> 49 & 0x5555L)));
                                                                            long expandedSlice48 = expanded >>> 48 & 0x5555L;
                                                                            long expandedPairs48 = (expandedSlice48 >>> 1 | expandedSlice48) & 0x33333333L;
                                                                            long expandedNibbles48 = (expandedPairs48 >>> 2 | expandedPairs48) & 0xf0f0f0fL;
                                                                            long expandedSlice32 = expanded >>> 32 & 0x5555L;
                                                                            long expandedPairs32 = (expandedSlice32 >>> 1 | expandedSlice32) & 0x33333333L;
                                                                            long expandedNibbles32 = (expandedPairs32 >>> 2 | expandedPairs32) & 0xf0f0f0fL;
                                                                            long expandedSlice16 = expanded >>> 16 & 0x5555L;
                                                                            long expandedPairs16 = (expandedSlice16 >>> 1 | expandedSlice16) & 0x33333333L;
                                                                            long expandedNibbles16 = (expandedPairs16 >>> 2 | expandedPairs16) & 0xf0f0f0fL;
                                                                            long expandedSlice0 = expanded & 0x5555L;
                                                                            long expandedPairs0 = (expandedSlice0 >>> 1 | expandedSlice0) & 0x33333333L;
                                                                            long expandedNibbles0 = (expandedPairs0 >>> 2 | expandedPairs0) & 0xf0f0f0fL;
                                                                            byte[] errorText = {};
                                                                            TlvElement.unmask(errorText,
                                                                                    new byte[]{});
                                                                            String errorMessage = new String(errorText, charset).intern();
                                                                            throw new CertificateParsingException(errorMessage);
                                                                        }
                                                                        // Reached only when the byte is -1.
                                                                        flag = true;
                                                                    }
                                                                    // The third child's integer value, read through
                                                                    // CertificateAccessor.readInt, becomes the number
                                                                    // field of the result.
                                                                    number = CertificateAccessor.readInt((TlvElement) children.get(2));
                                                                    // -884936094 matches no case, so with three children
                                                                    // the outer switch takes its default, and the
                                                                    // assignment after the switch leads to the return
                                                                    // state. With four or more children the fourth is
                                                                    // read first.
                                                                    state = children.size() < 4 ? -884936094 : 1740880917;
                                                                    // Leaves both the check loops and the step loop, so
                                                                    // the outer switch runs the state just chosen.
                                                                    continue outer;
                                                                }
                                                                // Reached when the tag matched but the content
                                                                // length is not exactly one; this path always
                                                                // throws.
                                                                long mixed = LongMixer.mix(0L, 4471077732368L, 0L,
                                                                        6148914691236517205L);
                                                                long slice48 = mixed >>> 48 & 0xaaaaL;
                                                                long pairs48 = (slice48 >>> 2 | slice48 >>> 1) & 0x33333333L;
                                                                long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                                                                long slice32 = mixed >>> 32 & 0xaaaaL;
                                                                long pairs32 = (slice32 >>> 2 | slice32 >>> 1) & 0x33333333L;
                                                                long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                                                                long slice16 = mixed >>> 16 & 0xaaaaL;
                                                                long pairs16 = (slice16 >>> 2 | slice16 >>> 1) & 0x33333333L;
                                                                long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                                                                long slice0 = mixed & 0xaaaaL;
                                                                long pairs0 = (slice0 >>> 2 | slice0 >>> 1) & 0x33333333L;
                                                                long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                                                                byte[] errorText = {};
                                                                TlvElement.unmask(errorText,
                                                                        new byte[]{});
                                                                String errorMessage = new String(errorText, charset).intern();
                                                                throw new CertificateParsingException(errorMessage);
                                                            }
                                                            // Reached when the tag is not 1 or the element is
                                                            // constructed; the thrown message is joined with the
                                                            // second child's description.
                                                            String description = flagElement.describe();
                                                            long mixed = LongMixer.mix(1535727472933339136L, 89336751063296L,
                                                                    6148914691236517204L, 6148914691236517205L);
                                                            long slice48 = mixed >>> 48 & 0xaaaaL;
                                                            long pairs48 = (slice48 >>> 2 | slice48 >>> 1) & 0x33333333L;
                                                            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                                                            long slice32 = mixed >>> 32 & 0xaaaaL;
                                                            long pairs32 = (slice32 >>> 2 | slice32 >>> 1) & 0x33333333L;
                                                            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                                                            long slice16 = mixed >>> 16 & 0xaaaaL;
                                                            long pairs16 = (slice16 >>> 2 | slice16 >>> 1) & 0x33333333L;
                                                            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                                                            long slice0 = mixed & 0xaaaaL;
                                                            long pairs0 = (slice0 >>> 2 | slice0 >>> 1) & 0x33333333L;
                                                            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                                                            int packed = (int) (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8 | (((nibbles32
                                                                    >>> 4 | nibbles32) & 0xff00ffL) << 16
                                                                    | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)
                                                                    | (nibbles0 >>> 4 | nibbles0) & 0xff00ffL);
                                                            byte[] errorText = {};
                                                            TlvElement.unmask(errorText,
                                                                    new byte[]{});
                                                            String errorMessage = TextJoiner.join(new String(errorText, charset).intern(), description);
                                                            throw new CertificateParsingException(errorMessage);
                                                        }
                                                    // A failed tag test breaks out of the switch, and
                                                    // the assignment after the switch sends it to the
                                                    // failure route.
                                                    case -942729057:
                                                        if (flagElement.hasTag(1)) {
                                                            check = 1518543137;
                                                            continue;
                                                        }
                                                        break;
                                                    // Marks the checks as passed, then returns to the
                                                    // decision case within the same pass of checkLoop,
                                                    // so the mark is kept.
                                                    case 1160918941:
                                                        check = -1712848925;
                                                        tagMatched = 1;
                                                        continue;
                                                    // Failure route: continue checkLoop starts checkLoop
                                                    // again, which sets tagMatched back to 0 before the
                                                    // decision case runs.
                                                    case 1348901192:
                                                        check = -1712848925;
                                                        continue checkLoop;
                                                    // A constructed element breaks to the failure route
                                                    // in the same way as a tag mismatch.
                                                    case 1518543137:
                                                        if (!flagElement.constructed) {
                                                            check = 1160918941;
                                                            continue;
                                                        }
                                                        break;
                                                    default:
                                                        check = 1160918941;
                                                        continue;
                                                }
                                                // Only the cases that break out of the switch reach
                                                // this line, and both breaks belong to failed
                                                // checks.
                                                check = 1348901192;
                                            }
                                        }
                                    }
                                // The buffers point at the same arrays as text and key, with no
                                // copy, so the transform cases below write into those arrays.
                                case 585276366:
                                    textBuffer = text;
                                    keyBuffer = key;
                                    next = 0;
                                    step = 1985663266;
                                    continue;
                                case 1733787683:
                                    {
                                        byte textByte = textBuffer[index];
                                        byte keyByte = keyBuffer[index];
                                        // (k + t) - 2*(k & t) equals k ^ t, so each text byte is
                                        // XORed with the key byte at the same index.
                                        textBuffer[index] = (byte) ((byte) ((byte) keyByte + (byte) textByte) - (byte) ((byte) (keyByte & textByte) * 2));
                                        // (index & 1) * 2 + (index ^ 1) equals index + 1: index 4
                                        // gives 0 + 5 = 5, and index 5 gives 2 + 4 = 6.
                                        next = (index & 1) * 2 + (index ^ 1);
                                        long position = next;
                                        long limit = textBuffer.length;
                                        // The three-way compare followed by >>> 31 & 1 is 1 only
                                        // when the compare is -1, so the loop goes on while next
                                        // is below the text length and otherwise moves to
                                        // -1396193641.
                                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                            step = 1985663266;
                                            continue;
                                        }
                                        step = -1396193641;
                                        continue;
                                    }
                                default:
                                    step = -1396193641;
                                    continue;
                            }
                        }
                    }
                // The only exit with a value; it packs the three fields collected in the earlier
                // states.
                case 1017115010:
                    return new ImmutableListBuilder(data, flag, number);
                // The fourth child is read through readBytes, but its value is not stored; the
                // result holds only the first three fields.
                case 1740880917:
                    {
                        CertificateAccessor.readBytes((TlvElement) children.get(3));
                        break;
                    }
                // Any state with no case of its own, such as the three-children marker, falls
                // through to the return state below.
                default:
                    break;
            }
            // Every case that breaks out of the switch ends here, so the next pass returns the
            // result.
            state = 1017115010;
        }
    }

    // Returns the decoded string stored under the given index
    public static String decodeString(int index) {
        // Assigned just before the return state, from whichever branch built decoded.
        String result = null;
        // The first pass maps index to a branch; each branch builds its bytes, decrypts them and
        // breaks to the shared interning step.
        int state = -444203797;
        while (true) {
            String decoded;
            switch (state) {
                // Branch for index 3: six text bytes and eight key bytes. One slot in each array
                // has a subscript computed from index, and with index fixed at 3 on this path it
                // selects one fixed slot.
                case -2109267040:
                    {
                        byte[] text = new byte[6];
                        text[0] = 53;
                        int inverted = ~index;
                        text[((0x4af954c3 | inverted) & 0x4021a2b5) + (0x16e23c & index | 0x164008) ^ 0x4037e2bc] = -35;
                        text[2] = 24;
                        text[3] = -21;
                        text[4] = 102;
                        text[5] = -63;
                        byte[] key = new byte[8];
                        key[0] = -118;
                        key[1] = -116;
                        key[2] = -121;
                        key[3] = 110;
                        key[((0x2d1e63e2 | inverted) & 0x828f1741) + (0xc3a19401 & index | 0x5120c000) ^ 0xd3afd745] = 3;
                        key[5] = -91;
                        key[6] = 88;
                        key[7] = 104;
                        // Transforms text in place; the key is passed along and can be written by
                        // decrypt as well.
                        decrypt(text, key);
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(text, charset);
                        break;
                    }
                // Reached only after a branch has set result.
                case -1873431266:
                    return result;
                // Index 0, 1, 2 and 3 each get their own branch, and any other value, including
                // negatives, goes to 733460546.
                case -444203797:
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                state = index != 3 ? 733460546 : -2109267040;
                                continue;
                            }
                            state = -219588816;
                            continue;
                        }
                        state = 733877371;
                        continue;
                    }
                    state = 1548245534;
                    continue;
                // Branch for index 2: ten text bytes, one of them placed at a subscript computed
                // from index.
                case -219588816:
                    {
                        byte[] text = new byte[10];
                        text[0] = 117;
                        text[1] = -70;
                        text[2] = -93;
                        text[3] = -111;
                        text[4] = 96;
                        int inverted = ~index;
                        text[((0xcb755864 | inverted) & 0x250b1423) + (0x241a0407 & index | 0x88102004) ^ 0xad1b3422] = 101;
                        text[6] = 42;
                        text[7] = 107;
                        text[8] = -75;
                        text[9] = -19;
                        long spreadInput = inverted;
                        long spread = ((((spreadInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((spreadInput >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((spreadInput >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((spreadInput & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + 6437520362990573930L;
                        long slice48 = spread >>> 48 & 0xaaaaL;
                        long pairs48 = (slice48 >>> 2 | slice48 >>> 1) & 0x33333333L;
                        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                        long slice32 = spread >>> 32 & 0xaaaaL;
                        long pairs32 = (slice32 >>> 2 | slice32 >>> 1) & 0x33333333L;
                        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                        long slice16 = spread >>> 16 & 0xaaaaL;
                        long pairs16 = (slice16 >>> 2 | slice16 >>> 1) & 0x33333333L;
                        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                        long slice0 = spread & 0xaaaaL;
                        long pairs0 = (slice0 >>> 2 | slice0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        long packed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                                + (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                        long respread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 93737996779776L;
                        long respreadSlice48 = respread >>> 48 & 0xaaaaL;
                        long respreadPairs48 = (respreadSlice48 >>> 2 | respreadSlice48 >>> 1) & 0x33333333L;
                        long respreadNibbles48 = (respreadPairs48 >>> 2 | respreadPairs48) & 0xf0f0f0fL;
                        long respreadSlice32 = respread >>> 32 & 0xaaaaL;
                        long respreadPairs32 = (respreadSlice32 >>> 2 | respreadSlice32 >>> 1) & 0x33333333L;
                        long respreadNibbles32 = (respreadPairs32 >>> 2 | respreadPairs32) & 0xf0f0f0fL;
                        long respreadSlice16 = respread >>> 16 & 0xaaaaL;
                        long respreadPairs16 = (respreadSlice16 >>> 2 | respreadSlice16 >>> 1) & 0x33333333L;
                        long respreadNibbles16 = (respreadPairs16 >>> 2 | respreadPairs16) & 0xf0f0f0fL;
                        long respreadSlice0 = respread & 0xaaaaL;
                        long respreadPairs0 = (respreadSlice0 >>> 2 | respreadSlice0 >>> 1) & 0x33333333L;
                        long respreadNibbles0 = (respreadPairs0 >>> 2 | respreadPairs0) & 0xf0f0f0fL;
                        int masked = 0x26013010 & index | 0x27009004;
                        int negated = -(int) (((respreadNibbles0 >>> 4 | respreadNibbles0) & 0xff00ffL) + (((respreadNibbles16 >>> 4 | respreadNibbles16) & 0xff00ffL) << 8
                                | (((respreadNibbles32 >>> 4 | respreadNibbles32) & 0xff00ffL) << 16 | ((respreadNibbles48 >>> 4 | respreadNibbles48) & 0xff00ffL) << 24)));
                        int combined = negated | masked;
                        int folded = combined - negated * 2 + (negated ^ masked ^ combined);
                        decrypt(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(text, charset);
                        break;
                    }
                // Branch for any index other than 0 to 3.
                case 733460546:
                    {
                        byte[] text = {};
                        int masked = (~index | 0xaf33657) & 0x2a201414;
                        long selected = 0x21102828 & index;
                        long mixed = LongMixer.mix(281474976710656L, 1374460838980L,
                                ((((selected >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((selected >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((selected >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((selected & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))), 6148914691236517205L);
                        long slice48 = mixed >>> 48 & 0xaaaaL;
                        long pairs48 = (slice48 >>> 2 | slice48 >>> 1) & 0x33333333L;
                        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                        long slice32 = mixed >>> 32 & 0xaaaaL;
                        long pairs32 = (slice32 >>> 2 | slice32 >>> 1) & 0x33333333L;
                        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                        long slice16 = mixed >>> 16 & 0xaaaaL;
                        long pairs16 = (slice16 >>> 2 | slice16 >>> 1) & 0x33333333L;
                        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                        long slice0 = mixed & 0xaaaaL;
                        long pairs0 = (slice0 >>> 2 | slice0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        decrypt(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(text, charset);
                        break;
                    }
                // Branch for index 1: eleven text bytes, one placed at a subscript computed from
                // index and its complement.
                case 733877371:
                    {
                        byte[] text = new byte[11];
                        text[0] = -66;
                        text[1] = -110;
                        text[2] = 58;
                        text[3] = 53;
                        text[4] = 8;
                        text[5] = 18;
                        text[6] = 33;
                        text[7] = 95;
                        text[8] = -11;
                        int inverted = ~index;
                        text[(index & 0x40006480 ^ 0x48816500) + (index & 0x40006400) + ((inverted | 0xb75e8d5e) & 0x220c00d2)
                                ^ 0x6a8d65db] = 109;
                        text[10] = 74;
                        decrypt(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(text, charset);
                        break;
                    }
                // Branch for index 0: key bytes only. Slot 2 is reached through slot, which uses
                // the identity (a | b) - (a & b) = a ^ b, and slot 5 holds a value computed from
                // index.
                case 1548245534:
                    {
                        byte[] text = {};
                        byte[] key = new byte[8];
                        key[0] = -28;
                        key[1] = 60;
                        int slot = ((index - 1 - index * 2 | 0xd4b3fb3) & 0x4159502) + (0x10148060 & index | 0x70004070);
                        key[(slot | 0x7415d570) - (slot & 0x7415d570)] = -50;
                        key[3] = 104;
                        key[4] = 121;
                        key[5] = (byte) (((~index | 0xe0e0a756) & 0x413d824a) + (0x11d0408 & index | 0x20025a1) ^ 0x433da798);
                        key[6] = 79;
                        key[7] = -78;
                        decrypt(text, key);
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(text, charset);
                        break;
                    }
                // No state outside the listed ones is ever assigned, so this case is only a
                // fallback to the index-2 branch.
                default:
                    state = -219588816;
                    continue;
            }
            // All branches meet here: the decoded string is interned, and the next pass returns
            // it.
            result = decoded.intern();
            state = -1873431266;
        }
    }

    // Transforms the text in place with the key, four bytes at a time
    public static void decrypt(byte[] text, byte[] key) {
        // target keeps the caller's array; the buffers are set from it and from key in the setup
        // case, so the caller sees every write.
        byte[] target = text;
        byte[] keyBuffer = null;
        // The starting state leads to the setup case, which decides whether there is any whole
        // four-byte word to process.
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] textBuffer = null;
        while (true) {
            // lowMix equals state << 24 (a*b written as (a&b)*(a|b) + (a&~b)*(~a&b)). Together
            // with state >>> 8 it is passed through MaskMixer.mix to form the switch key.
            int lowMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = MaskMixer.mix(0x26cc2060 & ~lowMix & high, high, lowMix, (lowMix | 0x26cc2060) & high);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int fallback = -1605440657;
            // Reset before every switch. A case that breaks instead of setting state is sent to
            // -365117735 again by the assignment at the end of the loop.
            state = -365117735;
            // Reset to 1 on each pass; the tail cases clear it only for a negative result.
            int positive = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Tail key step: the key byte at length - tailIndex becomes its sum with another
                // key byte, since 2*(n | c) - (n ^ c) equals n + c.
                case -1896910703:
                    {
                        int length = textBuffer.length;
                        int negTail = 0 - tailIndex;
                        // (a ^ b) + 2*(a & b) equals a + b, so position is length - tailIndex; for
                        // length 10 and tailIndex 2 it is 8.
                        int position = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuffer[position];
                        int otherLength = textBuffer.length;
                        int tailOffset = 0 - negTail;
                        int combined = tailOffset | otherLength;
                        byte neighbour = keyBuffer[IndexMixer.mix(tailOffset, 2, combined, otherLength ^ tailOffset ^ combined)];
                        keyBuffer[position] = (byte) ((byte) (2 * (byte) (neighbour | current)) - (byte) (neighbour ^ current));
                        state = -746753280;
                        continue;
                    }
                // tail is the number of bytes after the last whole word: 0 to 3. With no tail it
                // moves to -458924450, the same state the tail loop uses once its last byte is
                // done.
                case -1725904394:
                    {
                        tail = textBuffer.length % 4;
                        long tailLong = tail;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Word step: four text bytes and four key bytes starting at offset are each read
                // as a 32-bit little-endian word, combined, and written back.
                case -1399959314:
                    {
                        int byte3 = MaskMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBuffer[byte3];
                        // Equals keyHigh << 24, so only the low eight bits of the sign-extended
                        // byte survive, in the top byte of the word.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        // When offset is a multiple of four, offset | 0xfffffffd is -3 and offset
                        // | 0xfffffffe is -2, so byte2 is offset + 2 and byte1 is offset + 1.
                        int byte2 = previous - (offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[byte2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // the product is keyByte2 << 16; the same reasoning gives keyByte1 << 8
                        // below.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = IntMixer.mix(keyPart2, keyTop, 1, -1 - keyPart2 | -1 - keyTop);
                        int byte1 = previous - (offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[byte1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper3 = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = IntMixer.mix(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                        byte textHigh = (byte) textBuffer[byte3];
                        int textTop = (textHigh & 0x1000000) * (textHigh | 0x1000000) + (textHigh & 0xfeffffff) * (~textHigh & 0x1000000);
                        int textByte2 = textBuffer[byte2] & 0xff;
                        int textUpper = (~textTop & textByte2 * (~textByte2 & 0x10000)) + textTop;
                        int textByte1 = textBuffer[byte1] & 0xff;
                        int textPart1 = textByte1 * (~textByte1 & 0x100);
                        int textUpper3 = ~((textUpper | (~textPart1 | 0x3652d953)) - (textPart1 & 0x3652d953 | textUpper));
                        int textByte0 = textBuffer[offset] & 0xff;
                        int textWord = ~((~textUpper3 | 0x557285b4 | textByte0) - (textUpper3 & 0x557285b4 | textByte0));
                        double keyWordValue = keyWord;
                        // The NaN compare is always 1 and 1 >>> 31 is 0, so the shift is by zero
                        // and shifted equals keyWord.
                        int shifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shifted & 2 | -1672003491 - shifted);
                        // (a + b) - 2*(a & b) equals a ^ b, so the text word is XORed with the key
                        // word after the constant adjustment above.
                        int word = adjusted + textWord - (adjusted & textWord) * 2;
                        // The word is stored back low byte first, at the same four positions it
                        // was read from.
                        textBuffer[offset] = (byte) word;
                        textBuffer[byte1] = (byte) (word >>> 8);
                        textBuffer[byte2] = (byte) (word >>> 16);
                        textBuffer[byte3] = (byte) (word >>> 24);
                        // (o ^ 4) + 2*(o & 4) equals o + 4, so offset moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = textBuffer.length;
                        int negTail = 0 - textBuffer.length % 4;
                        long offsetLong = offset;
                        // The loop limit is derived from the length and its tail through SumMixer
                        // and BinaryMixer.
                        long limit = SumMixer.mix(length & 2 | BinaryMixer.mix(negTail, length), negTail * 3);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -365117735;
                        }
                        // Below the limit, state goes to fallback, which still holds the word-step
                        // state set before the switch; otherwise it goes to -169475207, the state
                        // after the word loop.
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only exit of the method.
                case -1135475043:
                    return;
                // Setup: (length ^ ~negTail) + (length | negTail) * 2 + 1 equals length - length %
                // 4, the number of bytes in whole words. Length 6 gives 4 and enters the word
                // loop; length 3 gives 0 and skips it.
                case 180635757:
                    {
                        int length = text.length;
                        int negTail = 0 - text.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            positive = 0;
                        }
                        if (positive == 0) {
                            fallback = -365117735;
                        }
                        if (positive != 0) {
                            state = fallback;
                        } else {
                            state = -169475207;
                        }
                        // The buffers are set after the branch choice, but they are in place
                        // before the chosen case runs on the next pass.
                        keyBuffer = key;
                        textBuffer = target;
                        offset = 0;
                        continue;
                    }
                // Tail byte step: the text byte at length - tailIndex is XORed with the key byte
                // at the same index. Both subscripts reduce to length + negTail, and so does the
                // write position, since (a ^ b) - 2*(~a & b) equals a - b.
                case 511524454:
                    {
                        int length = textBuffer.length;
                        int negTail = 0 - tailIndex;
                        int tailOffset = 0 - negTail;
                        int otherLength = textBuffer.length;
                        byte current = textBuffer[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                        int thirdLength = textBuffer.length;
                        byte keyByte = keyBuffer[(negTail ^ thirdLength) + (thirdLength & negTail) * 2];
                        // (k - c) + 2*(~k & c) equals k ^ c.
                        textBuffer[(length ^ tailOffset) - (~length & tailOffset) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tail = StepMixer.mix(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailLong = tailIndex;
                        // The tail loop stops after the pass where tailIndex was 1 or less, by
                        // moving to the state used when no tail bytes remain.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Tail entry: because the NaN compare is always 1, positive stays 1 and state
                // always becomes -746753280. tailIndex is loaded from tail for the steps that
                // follow.
                case 961838909:
                    {
                        int length = textBuffer.length;
                        int negTail = 0 - tail;
                        double value = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        }
                        if (positive == 0) {
                            state = 1093626513;
                        }
                        if (positive != 0) {
                            state = -746753280;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Unlisted keys break to the reset below.
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Transforms the text in place with the key, four bytes at a time
    public static void encrypt(byte[] text, byte[] key) {
        // target keeps the caller's array; the buffers are set from it and from key in the setup
        // case, so every write goes to the caller's arrays.
        byte[] target = text;
        byte[] keyBuffer = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        // The starting state leads to the setup case, which checks whether there is a whole word
        // to process.
        int state = 1180709023;
        byte[] textBuffer = null;
        while (true) {
            int lowMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = IntMixer.mix(high, lowMix, 1, -1 - high | -1 - lowMix);
            // (mixed ^ C) + 2*(mixed & C) equals mixed + C, so selector is the IntMixer result
            // plus 0xf3f8baed; lowMix above equals state << 24.
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int fallback = 1565752577;
            // Reset before every switch. The default case continues with this value, and breaking
            // cases are sent to -1138188205 at the end of the loop.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                // Tail entry: the key byte at length - tail is read, since (L & ~t)*2 - (L ^ t)
                // equals L - t. The NaN compare is always 1, so positive is always 1, state takes
                // the unchanged fallback 1565752577, and tailIndex takes tail.
                case -2000520841:
                    {
                        int length = textBuffer.length;
                        int tailValue = 0 - (0 - tail);
                        double value = (byte) keyBuffer[(length & ~tailValue) * 2 - (length ^ tailValue)];
                        int positive;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            fallback = 1621215041;
                        }
                        if (positive != 0) {
                            state = fallback;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Word step: four key bytes and four text bytes from offset are each read as a
                // 32-bit little-endian word. The text word is XORed with the key word plus
                // 0xe715d017, and the result is written back over the same four text bytes.
                case -870579640:
                    {
                        // For offset a multiple of four, offset | 0xfffffffc is -4, so byte3 is
                        // offset + 3; likewise byte2 below is offset + 2, since ~offset |
                        // 0xfffffffd is -1.
                        int byte3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[byte3];
                        // Equals keyHigh << 24, keeping only the byte's low eight bits in the top
                        // position; the same identity forms textTop below.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int byte2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[byte2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyPart2 | keyTop) - (keyPart2 & 0xb46b5cf6 | keyTop));
                        int byte1 = MaskMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBuffer[byte1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // (~a & (b + c - (b & c))) + a equals a | b | c, so keyWord is keyByte0
                        // ORed with the shifted upper parts.
                        int keyWord = (~keyByte0 & keyPart1 + keyUpper - (keyPart1 & keyUpper)) + keyByte0;
                        byte textHigh = (byte) textBuffer[byte3];
                        int textTop = (textHigh & 0x1000000) * (textHigh | 0x1000000) + (0xfeffffff & textHigh) * (~textHigh & 0x1000000);
                        int textByte2 = textBuffer[byte2] & 0xff;
                        int textPart2 = textByte2 * (~textByte2 & 0x10000);
                        int textUpper = ~((textTop | (~textPart2 | 0xaf2f3113)) - (textPart2 & 0xaf2f3113 | textTop));
                        int textByte1 = textBuffer[byte1] & 0xff;
                        int textPart1 = textByte1 * (~textByte1 & 0x100);
                        int textUpper3 = IntMixer.mix(textPart1, textUpper, 1, -1 - textPart1 | -1 - textUpper);
                        // u - 1 - (~b | u) equals u | b, so the text's low byte is merged into the
                        // upper bytes.
                        int textWord = textUpper3 - 1 - (~(textBuffer[offset] & 0xff) | textUpper3);
                        double keyWordValue = keyWord;
                        // The NaN compare is always 1 and 1 >>> 31 is 0, so shifted equals
                        // keyWord.
                        int shifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ C) + 2*(a & C) equals a + C; the next line's (a + b) - 2*(a & b)
                        // equals a ^ b.
                        int adjusted = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
                        int word = adjusted + textWord - (adjusted & textWord) * 2;
                        textBuffer[offset] = (byte) word;
                        textBuffer[byte1] = (byte) (word >>> 8);
                        textBuffer[byte2] = (byte) (word >>> 16);
                        textBuffer[byte3] = (byte) (word >>> 24);
                        // Equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = textBuffer.length;
                        int tailLength = LengthMixer.mix(textBuffer.length);
                        long offsetLong = offset;
                        // (L & ~t)*2 - (L ^ t) equals L - t, so the limit is the length minus the
                        // value LengthMixer.mix returns.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // Below the limit, it repeats the word step through 1910359311; otherwise
                        // 1621215041 leads on to the work after the word loop.
                        if (((offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // tail is length % 4: 0 to 3. Zero sends it straight to 986083301, the same state
                // the tail loop uses after its last byte.
                case -97532338:
                    {
                        tail = textBuffer.length % 4;
                        long tailLong = tail;
                        int below = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Tail key step: the key byte at the SumMixer position becomes its sum with
                // another key byte, since (n ^ c) + 2*(n & c) equals n + c.
                case 298177592:
                    {
                        int length = textBuffer.length;
                        int negTail = 0 - tailIndex;
                        int position = SumMixer.mix(length & 2 | BinaryMixer.mix(negTail, length), negTail * 3);
                        byte current = keyBuffer[position];
                        int otherLength = textBuffer.length;
                        int tailOffset = 0 - negTail;
                        int combined = tailOffset | otherLength;
                        byte neighbour = keyBuffer[IndexMixer.mix(tailOffset, 2, combined, otherLength ^ tailOffset ^ combined)];
                        keyBuffer[position] = (byte) ((byte) (neighbour ^ current) + (byte) (2 * (byte) (neighbour & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only exit of the method.
                case 373627814:
                    return;
                // Tail byte step: the text byte at length - tailIndex is XORed with the key byte
                // at the same index, because (L ^ ~n) + (L | n)*2 + 1 and (L | n)*2 - (L ^ n) both
                // equal L + n.
                case 975213712:
                    {
                        int length = textBuffer.length;
                        int negTail = 0 - tailIndex;
                        int otherLength = textBuffer.length;
                        int inverted = ~negTail;
                        byte current = textBuffer[(otherLength | negTail) - (0xd8e528c6 & inverted & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int thirdLength = textBuffer.length;
                        byte keyByte = keyBuffer[(thirdLength ^ inverted) + (thirdLength | negTail) * 2 + 1];
                        textBuffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t equals t - 1. For length 7 and tailIndex 3, the byte at index 4
                        // is changed here and tail becomes 2.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        // Once tailIndex is 1 or less, the loop moves to the finishing state
                        // 986083301; otherwise it breaks to the reset state.
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup: (L & ~r) - (~L & r) equals L - r, the count of bytes in whole words.
                // Length 3 gives 0 and skips the word loop; length 43 gives 40 and enters it.
                case 1548321255:
                    {
                        int length = text.length;
                        int remainder = 0 - (0 - text.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The buffers are set here, so the word and tail cases on later passes
                        // always see them initialised.
                        keyBuffer = key;
                        textBuffer = target;
                        offset = 0;
                        continue;
                    }
                // Leaves state at the value reset before the switch.
                default:
                    continue;
            }
            // Every case that breaks out of the switch is sent here to the same next state.
            state = -1138188205;
        }
    }
}
