/*
 * Reports whether a KeyStore holds a secret-key entry under a configured alias, and turns failed
 * lookups into KeyStoreException messages built at run time. hasSecretKey is a loop over an int
 * state. Each case does one step (alias check, entry fetch, class test, return or throw) and
 * stores the next state. entryOrError carries the fetched entry or the caught exception between
 * steps. Each throwing case fills a message table and a key table, with some slots computed from
 * the class name length and ClassSeed.value, then calls transform, which rewrites the message
 * table in place before it is decoded as UTF-8. The constructor must run first, because every
 * lookup reads the parameter and KeyStore it stores.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

/**
 * Subclass of KeyInfoChecker that overrides hasSecretKey; its static transform keeps no state
 * between calls and works only on the arrays it is given.
 */
public final class KeyStoreSecretKeyCheck extends KeyInfoChecker {
    /**
     * Read by hasSecretKey for its alias member, which is cast to String before each KeyStore
     * call; if that member held anything other than a String, the cast would throw
     * ClassCastException.
     */
    public final KeyStoreParameter keyStoreParameter;
    /**
     * The store that is queried for the alias; the same instance is also handed to the superclass
     * constructor. It is used as given, so it has to be loaded already: KeyStore methods throw
     * KeyStoreException on an uninitialized store, and hasSecretKey lets that exception propagate.
     */
    public final KeyStore keyStore;

    /**
     * Passes both arguments to KeyInfoChecker and then keeps them in public final fields. This
     * constructor does not check them for null, so a null store or parameter shows up later as a
     * NullPointerException in the first state of hasSecretKey, which is outside every try block.
     */
    public KeyStoreSecretKeyCheck(KeyStoreParameter keyStoreParameter, KeyStore keyStore) {
        super(keyStoreParameter, keyStore);
        this.keyStoreParameter = keyStoreParameter;
        this.keyStore = keyStore;
    }

    // True when the configured alias exists and holds a secret key entry.
    @Override
    public final boolean hasSecretKey() throws KeyStoreException {
        // Shared across states: it holds the KeyStore.Entry after a successful getEntry, or the
        // exception caught by any try block, so that the following state can cast it to the type
        // that state expects.
        Object entryOrError = null;
        // Entry state; its case checks the alias. Every case sets state to the next label, and a
        // value with no matching case falls into the default branch, which leads to a false
        // result.
        int state = -153039865;
        outer: while (true) {
            // Declared inside the outer loop, so a continue outer redeclares it as false. The
            // false path through -1550124474 depends on that reset. The true path sets it and then
            // uses a plain continue, which keeps the value.
            boolean result = false;
            while (true) {
                // Normal flow: -153039865 checks the alias, and if it is absent, -920896045
                // returns false. Otherwise 554180938 fetches the entry. A null entry breaks out,
                // passes through -600335631 and -734280846, and returns false. A non-null entry
                // goes to 1532206902, which picks 665408754 (result true) or -1550124474 (result
                // reset to false). Both end at -1770721831, which returns result. Caught
                // exceptions lead to -1517730732 or -202742803, and both of those throw.
                switch (state) {
                    case -1770721831:
                        return result;
                    case -1550124474:
                        // Uses continue outer rather than a plain continue, so result is
                        // redeclared as false before -1770721831 returns it.
                        state = -1770721831;
                        continue outer;
                    // Reached when a try block catches UnsupportedOperationException,
                    // NoSuchAlgorithmException or UnrecoverableEntryException. Builds a 57-byte
                    // message and a 57-byte key, runs transform over them and throws a
                    // KeyStoreException carrying the resulting text. The exception saved in
                    // entryOrError is not attached as a cause on this path.
                    case -1517730732:
                        {
                            // A new byte array is zero-filled, so any slot that no assignment
                            // below reaches stays 0. Most slots get literals, and a few are
                            // computed or written at a computed index.
                            byte[] message = new byte[57];
                            message[0] = -85;
                            message[1] = 8;
                            message[2] = 76;
                            message[3] = -39;
                            // Computed from ClassSeed.value for this class and from the length of
                            // getName(), which includes the package name. Renaming or moving the
                            // class, or any change in what ClassSeed.value returns, can change
                            // this byte and therefore the final message.
                            message[4] = (byte) (((ClassSeed.value(-1, KeyStoreSecretKeyCheck.class) | 0x620a67a6) & 0x1c6a0064)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x9c600048 | 0x80040088) ^ 0x9c6e00c9);
                            message[5] = -71;
                            message[6] = -108;
                            message[7] = 5;
                            message[8] = -42;
                            message[9] = -62;
                            message[10] = -2;
                            message[11] = 111;
                            message[12] = 60;
                            message[13] = -16;
                            message[14] = 54;
                            message[15] = -110;
                            message[16] = 124;
                            message[17] = 81;
                            message[18] = -128;
                            message[19] = -56;
                            message[20] = 63;
                            // classBits depends on ClassSeed.value and lengthBits on the name
                            // length; together they form the index of the next write.
                            int classBits = (ClassSeed.value(-1, KeyStoreSecretKeyCheck.class) | 0xbad2fc1a) & 0x1902c810;
                            int lengthBits = KeyStoreSecretKeyCheck.class.getName().length() & 0x1600400 | 0x2702401;
                            // The index simplifies. ((classBits | n) & lengthBits) minus (n &
                            // ~classBits & lengthBits) leaves classBits & lengthBits, and adding
                            // that to (lengthBits | classBits) gives lengthBits + classBits. The
                            // slot is therefore 0x1b72ec04 ^ (lengthBits + classBits). A result
                            // outside 0 to 56 would throw ArrayIndexOutOfBoundsException from this
                            // case instead of the KeyStoreException.
                            message[0x1b72ec04 ^ (lengthBits | classBits)
                                    - (KeyStoreSecretKeyCheck.class.getName().length() & ~classBits & lengthBits)
                                    + ((classBits | KeyStoreSecretKeyCheck.class.getName().length()) & lengthBits)] = -67;
                            message[22] = 7;
                            message[23] = 26;
                            message[24] = 116;
                            message[25] = -18;
                            message[26] = -68;
                            message[27] = 127;
                            message[28] = -7;
                            message[29] = -3;
                            message[30] = 1;
                            message[31] = 80;
                            // Another computed slot. Its index mixes the name length through
                            // complement, OR, addition and XOR, so it can move if the fully
                            // qualified class name changes length.
                            message[((~KeyStoreSecretKeyCheck.class.getName().length() | 0xbffb3db0) & 0x8c030c88)
                                    + ((KeyStoreSecretKeyCheck.class.getName().length() | 0xfeff7fb3) + 16810061 | 0x41588044)
                                    ^ 0xcd5b8cec] = 119;
                            message[33] = 22;
                            message[34] = 86;
                            message[35] = 35;
                            message[36] = 114;
                            message[37] = -82;
                            message[38] = -95;
                            message[39] = -102;
                            message[40] = -91;
                            message[41] = 42;
                            message[42] = 66;
                            message[43] = -116;
                            message[44] = 104;
                            message[45] = -32;
                            message[46] = 124;
                            // Computed like the earlier byte but from the name length alone; the
                            // (byte) cast keeps only the low eight bits of the int result.
                            message[47] = (byte) (((~KeyStoreSecretKeyCheck.class.getName().length() | 0xe4ea32ef) & 0xb2420540)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x1200a522 | 0x400a0a2) ^ 0x49bd5a42);
                            message[48] = 63;
                            message[49] = -2;
                            message[50] = -98;
                            message[51] = 65;
                            message[52] = -42;
                            message[53] = 125;
                            message[54] = 56;
                            message[55] = -108;
                            message[56] = 118;
                            // Key table of the same length as message. transform reads key bytes
                            // at the same indices it rewrites in message, so the two arrays have
                            // to stay in step when either one is edited.
                            byte[] messageKey = new byte[57];
                            long nameLength = KeyStoreSecretKeyCheck.class.getName().length();
                            // The product (b * 72340172838076673 & 0x8040201008040201) *
                            // 72624976668147841 >>> 49 & 0x5555, with multipliers
                            // 0x0101010101010101 and 0x0102040810204081, moves the eight bits of
                            // byte b into the even positions of a 16-bit lane, bit i to bit 2i.
                            // The four bytes of nameLength fill lanes at bits 0, 16, 32 and 48.
                            // The constant 0x5555555555555555 is then added across all 64 bits, so
                            // carries can cross into odd positions and between lanes.
                            long spreadSum = 6148914691236517205L + ((((nameLength >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & nameLength)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((nameLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((nameLength >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            // Reverses the spread for each lane. Masking with 0x5555 keeps the
                            // even bits, and the pair, nibble and byte folds (shifts of 1, 2 and
                            // 4, with matching masks) squeeze bit 2i back to bit i, leaving one
                            // byte per lane.
                            long spreadSumLane3 = spreadSum >>> 48 & 0x5555L;
                            long spreadSumLane3Pairs = (spreadSumLane3 | spreadSumLane3 >>> 1) & 0x33333333L;
                            long spreadSumLane3Nibbles = (spreadSumLane3Pairs | spreadSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long spreadSumLane2 = spreadSum >>> 32 & 0x5555L;
                            long spreadSumLane2Pairs = (spreadSumLane2 | spreadSumLane2 >>> 1) & 0x33333333L;
                            long spreadSumLane2Nibbles = (spreadSumLane2Pairs | spreadSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long spreadSumLane1 = spreadSum >>> 16 & 0x5555L;
                            long spreadSumLane1Pairs = (spreadSumLane1 | spreadSumLane1 >>> 1) & 0x33333333L;
                            long spreadSumLane1Nibbles = (spreadSumLane1Pairs | spreadSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long spreadSumLane0 = 0x5555L & spreadSum;
                            long spreadSumLane0Pairs = (spreadSumLane0 | spreadSumLane0 >>> 1) & 0x33333333L;
                            long spreadSumLane0Nibbles = (spreadSumLane0Pairs | spreadSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The four compacted lanes are reassembled into an int, lane 0 in bits
                            // 0 to 7 up to lane 3 in bits 24 to 31. The lanes occupy separate
                            // bytes, so mixing + and | gives the same int. That int is then masked
                            // and mixed with name-length bits, and the cast keeps only the low
                            // byte.
                            messageKey[0] = (byte) ((((int) ((spreadSumLane0Nibbles | spreadSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((spreadSumLane1Nibbles | spreadSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + (((spreadSumLane3Nibbles | spreadSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((spreadSumLane2Nibbles | spreadSumLane2Nibbles >>> 4) & 0xff00ffL) << 16))
                                    | 0xea4ab42d) & 0x40407060)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x80004440 | 0x92000501) ^ 0x2dbf8a8f);
                            messageKey[1] = 122;
                            messageKey[2] = 62;
                            messageKey[3] = -74;
                            messageKey[4] = 87;
                            messageKey[5] = -103;
                            messageKey[6] = -5;
                            messageKey[7] = 102;
                            messageKey[8] = -75;
                            messageKey[9] = -73;
                            messageKey[10] = -116;
                            messageKey[11] = 29;
                            messageKey[12] = 89;
                            messageKey[13] = -108;
                            messageKey[14] = 22;
                            long nameLengthWide = KeyStoreSecretKeyCheck.class.getName().length();
                            // The name length is spread into even bit positions as before, but the
                            // spread value goes through LaneShift.apply instead of having a
                            // constant added. The lanes of its result are compacted back into
                            // shiftedPacked below.
                            long shifted = LaneShift.apply(((((nameLengthWide >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                    + (((0xffL & nameLengthWide) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L | (((nameLengthWide >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((nameLengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32));
                            long shiftedLane3 = shifted >>> 48 & 0x5555L;
                            long shiftedLane3Pairs = (shiftedLane3 | shiftedLane3 >>> 1) & 0x33333333L;
                            long shiftedLane3Nibbles = (shiftedLane3Pairs | shiftedLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long shiftedLane2 = shifted >>> 32 & 0x5555L;
                            long shiftedLane2Pairs = (shiftedLane2 | shiftedLane2 >>> 1) & 0x33333333L;
                            long shiftedLane2Nibbles = (shiftedLane2Pairs | shiftedLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long shiftedLane1 = shifted >>> 16 & 0x5555L;
                            long shiftedLane1Pairs = (shiftedLane1 | shiftedLane1 >>> 1) & 0x33333333L;
                            long shiftedLane1Nibbles = (shiftedLane1Pairs | shiftedLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long shiftedLane0 = shifted & 0x5555L;
                            long shiftedLane0Pairs = (shiftedLane0 | shiftedLane0 >>> 1) & 0x33333333L;
                            long shiftedLane0Nibbles = (shiftedLane0Pairs | shiftedLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // Packs the four compacted bytes into one int, which the (int) cast
                            // sign-extends into the long. The value is then spread again as an
                            // argument to LaneArithmetic.combine.
                            long shiftedPacked = (int) (((shiftedLane0Nibbles | shiftedLane0Nibbles >>> 4) & 0xff00ffL)
                                    + ((((shiftedLane1Nibbles | shiftedLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + ((((shiftedLane2Nibbles | shiftedLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                                    + (((shiftedLane3Nibbles | shiftedLane3Nibbles >>> 4) & 0xff00ffL) << 24))));
                            // The spread form of shiftedPacked goes to LaneArithmetic.combine
                            // together with three constants, the last of which has every even bit
                            // set. The result is read back from the odd bit positions below, not
                            // from the even ones.
                            long combined = LaneArithmetic.combine(1175439502743699456L, 70369907392837L,
                                    (((shiftedPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & shiftedPacked) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((shiftedPacked >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((shiftedPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32), 6148914691236517205L);
                            // Odd-bit variant of the compaction. The lane is masked with 0xaaaa,
                            // and (x >>> 2 | x >>> 1) moves bit 2i+1 toward bit i before the same
                            // nibble and byte folds.
                            long combinedLane3 = combined >>> 48 & 0xaaaaL;
                            long combinedLane3Pairs = (combinedLane3 >>> 2 | combinedLane3 >>> 1) & 0x33333333L;
                            long combinedLane3Nibbles = (combinedLane3Pairs | combinedLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long combinedLane2 = combined >>> 32 & 0xaaaaL;
                            long combinedLane2Pairs = (combinedLane2 >>> 2 | combinedLane2 >>> 1) & 0x33333333L;
                            long combinedLane2Nibbles = (combinedLane2Pairs | combinedLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long combinedLane1 = combined >>> 16 & 0xaaaaL;
                            long combinedLane1Pairs = (combinedLane1 >>> 2 | combinedLane1 >>> 1) & 0x33333333L;
                            long combinedLane1Nibbles = (combinedLane1Pairs | combinedLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long combinedLane0 = combined & 0xaaaaL;
                            long combinedLane0Pairs = (combinedLane0 >>> 2 | combinedLane0 >>> 1) & 0x33333333L;
                            long combinedLane0Nibbles = (combinedLane0Pairs | combinedLane0Pairs >>> 2) & 0xf0f0f0fL;
                            int nameSize = KeyStoreSecretKeyCheck.class.getName().length();
                            // Writes a literal key byte at an index built from the name length and
                            // the odd-lane result of combine. As with the other computed indices,
                            // a value outside 0 to 56 throws ArrayIndexOutOfBoundsException.
                            messageKey[0xdae0b8bf ^ (0x12e00020 & nameSize) - 1732247536 - (nameSize & 0x10c00000)
                                    + ((int) (((combinedLane0Nibbles | combinedLane0Nibbles >>> 4) & 0xff00ffL)
                                    + ((((combinedLane1Nibbles | combinedLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + (((combinedLane3Nibbles | combinedLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((combinedLane2Nibbles | combinedLane2Nibbles >>> 4) & 0xff00ffL) << 16)))
                                    & 0x4220b8a0)] = -27;
                            messageKey[16] = 20;
                            messageKey[17] = 56;
                            messageKey[18] = -20;
                            messageKey[19] = -83;
                            messageKey[20] = 31;
                            messageKey[21] = -34;
                            messageKey[22] = 111;
                            messageKey[23] = 127;
                            messageKey[24] = 23;
                            messageKey[25] = -123;
                            messageKey[26] = -43;
                            messageKey[27] = 17;
                            messageKey[28] = -98;
                            messageKey[29] = -35;
                            messageKey[30] = 104;
                            // complementBits and unionBits come only from the name length, so the
                            // key byte below is constant for a given class name.
                            int complementBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0xce06775c) & 0x919230a2;
                            int nameCount = KeyStoreSecretKeyCheck.class.getName().length();
                            int unionBits = (0x159002e2 & nameCount ^ 0x4c000240) + (nameCount & 0x4000240);
                            int negComplement = -complementBits;
                            // (~a & b) * 2 - (a ^ b) equals b - a, because a ^ b = (a & ~b) + (~a
                            // & b). With a = -complementBits, the value inside the XOR is
                            // unionBits + complementBits, which is then cut to a byte.
                            messageKey[31] = (byte) (0xdd9232d4 ^ (~negComplement & unionBits) * 2 - (negComplement ^ unionBits));
                            messageKey[32] = 87;
                            messageKey[33] = 125;
                            messageKey[34] = 51;
                            messageKey[35] = 90;
                            messageKey[36] = 1;
                            messageKey[37] = -38;
                            messageKey[38] = -50;
                            messageKey[39] = -24;
                            messageKey[40] = -64;
                            messageKey[41] = 10;
                            messageKey[42] = 33;
                            messageKey[43] = -29;
                            messageKey[44] = 6;
                            messageKey[45] = -108;
                            messageKey[46] = 29;
                            messageKey[47] = -55;
                            messageKey[48] = 81;
                            // offsetBase and the OR/subtract term give this index. (0x8011086 | n)
                            // - (n ^ 0x8011086) equals n & 0x8011086, by (a | b) - (a ^ b) = a &
                            // b, so only those bits of the name length reach that term.
                            int offsetBase = (~KeyStoreSecretKeyCheck.class.getName().length() | 0xffffef7f) - 1001909623;
                            int keyNameSize = KeyStoreSecretKeyCheck.class.getName().length();
                            messageKey[offsetBase + (0x8230406 | (0x8011086 | keyNameSize) - (keyNameSize ^ 0x8011086))
                                    ^ 0xcc6b16bf] = -115;
                            messageKey[50] = -66;
                            messageKey[51] = 36;
                            // The low byte of a name-length expression of the same shape as the
                            // computed message bytes.
                            messageKey[52] = (byte) (((~KeyStoreSecretKeyCheck.class.getName().length() | 0xdc4cdcf3) & 0x8d044890)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x1000002 | 0x729006) ^ 0x7289272e);
                            messageKey[53] = 9;
                            messageKey[54] = 74;
                            // ClassSeed.value is called with -1 and this class. The index below
                            // combines it with the name length, so a different ClassSeed result
                            // can move this write.
                            int classSeed = ClassSeed.value(-1, KeyStoreSecretKeyCheck.class);
                            messageKey[(classSeed | 0x237e9cde) - ((0x22269cc8 | classSeed) ^ 0x21788496)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x35c0256 | 0x2041240)
                                    ^ 0x237c96e1] = -19;
                            messageKey[56] = 88;
                            // Rewrites message in place using messageKey. transform can also write
                            // into messageKey, which is not read again afterwards.
                            transform(message, messageKey);
                            Charset charset = StandardCharsets.UTF_8;
                            // Decodes the rewritten bytes as UTF-8 and interns the result, so
                            // repeated failures share one String instance.
                            String text = new String(message, charset).intern();
                            // Thrown without a cause; callers see only the rebuilt text.
                            throw new KeyStoreException(text);
                        }
                    // -920896045 is reached when containsAlias is false, and -734280846 ends the
                    // null-entry and unmatched-state path. Both report false without throwing.
                    case -920896045:
                    case -734280846:
                        return false;
                    // Entered after any break out of the switch, whether from a null entry or an
                    // unmatched state; it only forwards to the false-returning case.
                    case -600335631:
                        state = -734280846;
                        continue;
                    case -202742803:
                        {
                            // Reached when a try block catches NullPointerException. The cast
                            // holds because each catch that sets this state stores a
                            // NullPointerException in entryOrError.
                            NullPointerException cause = (NullPointerException) entryOrError;
                            // An 87-byte message and, further down, an 87-byte key. The flow
                            // matches the other throwing case, except that here the caught
                            // exception becomes the cause.
                            byte[] message = new byte[87];
                            message[0] = -69;
                            message[1] = 0;
                            message[2] = 11;
                            message[3] = -117;
                            message[4] = -59;
                            message[5] = -113;
                            message[6] = 120;
                            // invertedBits and the combine result below both come from the name
                            // length; invertedMaskSum is the complement of the odd-bit lanes read
                            // back from that result.
                            int invertedBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0xbf25a023) & 0x5a0d618;
                            long maskedLength = KeyStoreSecretKeyCheck.class.getName().length() & 0x805e58;
                            long maskSum = LaneArithmetic.combine(0L, 18691701886976L,
                                    (((maskedLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & maskedLength) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((maskedLength >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((maskedLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32), 6148914691236517205L);
                            long maskSumLane3 = maskSum >>> 48 & 0xaaaaL;
                            long maskSumLane3Pairs = (maskSumLane3 >>> 2 | maskSumLane3 >>> 1) & 0x33333333L;
                            long maskSumLane3Nibbles = (maskSumLane3Pairs | maskSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long maskSumLane2 = maskSum >>> 32 & 0xaaaaL;
                            long maskSumLane2Pairs = (maskSumLane2 >>> 2 | maskSumLane2 >>> 1) & 0x33333333L;
                            long maskSumLane2Nibbles = (maskSumLane2Pairs | maskSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long maskSumLane1 = maskSum >>> 16 & 0xaaaaL;
                            long maskSumLane1Pairs = (maskSumLane1 >>> 2 | maskSumLane1 >>> 1) & 0x33333333L;
                            long maskSumLane1Nibbles = (maskSumLane1Pairs | maskSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long maskSumLane0 = maskSum & 0xaaaaL;
                            long maskSumLane0Pairs = (maskSumLane0 >>> 2 | maskSumLane0 >>> 1) & 0x33333333L;
                            long maskSumLane0Nibbles = (maskSumLane0Pairs | maskSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            int invertedMaskSum = ~(int) (((maskSumLane0Nibbles | maskSumLane0Nibbles >>> 4) & 0xff00ffL)
                                    + ((((maskSumLane1Nibbles | maskSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + (((maskSumLane3Nibbles | maskSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((maskSumLane2Nibbles | maskSumLane2Nibbles >>> 4) & 0xff00ffL) << 16)));
                            int negInverted = -invertedBits;
                            // IntTriple.fold receives ~(-invertedBits), which equals invertedBits
                            // - 1, along with invertedMaskSum and invertedMaskSum - invertedBits +
                            // 1. Its result is spread, a constant is added, and the even lanes
                            // give the index of the next write.
                            long folded = IntTriple.fold(~negInverted, invertedMaskSum, invertedMaskSum + negInverted + 1);
                            long foldedSum = ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((folded >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((folded >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & folded) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 4878534456922453L;
                            long foldedSumLane3 = foldedSum >>> 48 & 0x5555L;
                            long foldedSumLane3Pairs = (foldedSumLane3 | foldedSumLane3 >>> 1) & 0x33333333L;
                            long foldedSumLane3Nibbles = (foldedSumLane3Pairs | foldedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long foldedSumLane2 = foldedSum >>> 32 & 0x5555L;
                            long foldedSumLane2Pairs = (foldedSumLane2 | foldedSumLane2 >>> 1) & 0x33333333L;
                            long foldedSumLane2Nibbles = (foldedSumLane2Pairs | foldedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long foldedSumLane1 = foldedSum >>> 16 & 0x5555L;
                            long foldedSumLane1Pairs = (foldedSumLane1 | foldedSumLane1 >>> 1) & 0x33333333L;
                            long foldedSumLane1Nibbles = (foldedSumLane1Pairs | foldedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long foldedSumLane0 = foldedSum & 0x5555L;
                            long foldedSumLane0Pairs = (foldedSumLane0 | foldedSumLane0 >>> 1) & 0x33333333L;
                            long foldedSumLane0Nibbles = (foldedSumLane0Pairs | foldedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The index is assembled from the four even-bit lanes; a result
                            // outside 0 to 86 throws ArrayIndexOutOfBoundsException here.
                            message[(int) (((foldedSumLane0Nibbles | foldedSumLane0Nibbles >>> 4) & 0xff00ffL)
                                    + (((foldedSumLane1Nibbles | foldedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8
                                    | (((foldedSumLane2Nibbles | foldedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                                    + (((foldedSumLane3Nibbles | foldedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24)))] = -92;
                            message[8] = -70;
                            // Computed index mixing the complemented and the plain name length
                            // with OR, addition and XOR.
                            message[((~KeyStoreSecretKeyCheck.class.getName().length() | 0x5e713d72) & 0x1a042182)
                                    + ((KeyStoreSecretKeyCheck.class.getName().length() | 0xbfebfb3f) + 1075053761 | 0x40900441)
                                    ^ 0x5a9425ca] = 56;
                            message[10] = -96;
                            int complementBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0x5afcd7ab) & 0x482404ac;
                            int offsetBits = (KeyStoreSecretKeyCheck.class.getName().length() | 0xfffffdfb) + 517;
                            int mixedBits = ~((KeyStoreSecretKeyCheck.class.getName().length() | 0xfd67bcfe | offsetBits)
                                    - (offsetBits | KeyStoreSecretKeyCheck.class.getName().length() & 0x2984301));
                            // mixedBits uses the pattern ~((n | c | o) - (o | n & m)). The stored
                            // byte is the low eight bits of IntTriple.fold applied to mixedBits,
                            // ~complementBits and ~mixedBits - complementBits - 1, XORed with a
                            // constant.
                            message[11] = (byte) (IntTriple.fold(mixedBits, ~complementBits, ~mixedBits - complementBits - 1) ^ 0x4abc47ad);
                            message[12] = 42;
                            message[13] = -17;
                            message[14] = -113;
                            message[15] = -65;
                            message[16] = -63;
                            message[17] = -25;
                            long nameLength = KeyStoreSecretKeyCheck.class.getName().length();
                            long lengthSum = ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & nameLength) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((nameLength >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((nameLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + 6148914691236517205L;
                            long lengthSumLane3 = lengthSum >>> 48 & 0x5555L;
                            long lengthSumLane3Pairs = (lengthSumLane3 | lengthSumLane3 >>> 1) & 0x33333333L;
                            long lengthSumLane3Nibbles = (lengthSumLane3Pairs | lengthSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long lengthSumLane2 = lengthSum >>> 32 & 0x5555L;
                            long lengthSumLane2Pairs = (lengthSumLane2 | lengthSumLane2 >>> 1) & 0x33333333L;
                            long lengthSumLane2Nibbles = (lengthSumLane2Pairs | lengthSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long lengthSumLane1 = lengthSum >>> 16 & 0x5555L;
                            long lengthSumLane1Pairs = (lengthSumLane1 | lengthSumLane1 >>> 1) & 0x33333333L;
                            long lengthSumLane1Nibbles = (lengthSumLane1Pairs | lengthSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long lengthSumLane0 = lengthSum & 0x5555L;
                            long lengthSumLane0Pairs = (lengthSumLane0 | lengthSumLane0 >>> 1) & 0x33333333L;
                            long lengthSumLane0Nibbles = (lengthSumLane0Pairs | lengthSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The name length goes through two spread, add and compact rounds. The
                            // first round adds the even-bit constant and reads the even lanes;
                            // this packed value is spread again, a second constant is added, and
                            // the odd lanes give packedIndex.
                            long lengthSumPacked = (int) (((lengthSumLane0Nibbles | lengthSumLane0Nibbles >>> 4) & 0xff00ffL)
                                    + (((lengthSumLane3Nibbles | lengthSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((lengthSumLane2Nibbles | lengthSumLane2Nibbles >>> 4) & 0xff00ffL) << 16
                                    | ((lengthSumLane1Nibbles | lengthSumLane1Nibbles >>> 4) & 0xff00ffL) << 8));
                            long packedSum = ((((lengthSumPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & lengthSumPacked) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((lengthSumPacked >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((lengthSumPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32)) + -7612603352364983654L;
                            long packedSumLane3 = packedSum >>> 48 & 0xaaaaL;
                            long packedSumLane3Pairs = (packedSumLane3 >>> 2 | packedSumLane3 >>> 1) & 0x33333333L;
                            long packedSumLane3Nibbles = (packedSumLane3Pairs | packedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long packedSumLane2 = packedSum >>> 32 & 0xaaaaL;
                            long packedSumLane2Pairs = (packedSumLane2 >>> 2 | packedSumLane2 >>> 1) & 0x33333333L;
                            long packedSumLane2Nibbles = (packedSumLane2Pairs | packedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long packedSumLane1 = packedSum >>> 16 & 0xaaaaL;
                            long packedSumLane1Pairs = (packedSumLane1 >>> 2 | packedSumLane1 >>> 1) & 0x33333333L;
                            long packedSumLane1Nibbles = (packedSumLane1Pairs | packedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long packedSumLane0 = packedSum & 0xaaaaL;
                            long packedSumLane0Pairs = (packedSumLane0 >>> 2 | packedSumLane0 >>> 1) & 0x33333333L;
                            long packedSumLane0Nibbles = (packedSumLane0Pairs | packedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            int packedIndex = (int) (((packedSumLane0Nibbles | packedSumLane0Nibbles >>> 4) & 0xff00ffL)
                                    + (((packedSumLane1Nibbles | packedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8
                                    | (((packedSumLane2Nibbles | packedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                                    + (((packedSumLane3Nibbles | packedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
                            // 337125672 is 0x14182128, and x + c - (x | c) = x & c, so the sum
                            // starts as packedIndex & 0x14182128. The masked name length is added
                            // to it before the XOR.
                            message[0x5698653b ^ 337125672 + packedIndex - (packedIndex | 0x14182128)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x6102000 | 0x42804401)] = -67;
                            message[19] = 72;
                            message[20] = -111;
                            message[21] = 66;
                            message[22] = 42;
                            message[23] = 46;
                            message[24] = -70;
                            message[25] = -19;
                            message[26] = 49;
                            message[27] = -116;
                            message[28] = 120;
                            message[29] = -27;
                            message[30] = -112;
                            message[31] = 77;
                            message[32] = 125;
                            message[33] = 89;
                            message[34] = -21;
                            message[35] = 123;
                            message[36] = 54;
                            message[37] = -21;
                            message[38] = -33;
                            message[39] = 8;
                            message[40] = -127;
                            message[41] = -8;
                            message[42] = -46;
                            int invertedLength = ~KeyStoreSecretKeyCheck.class.getName().length();
                            // maskedSeed combines a complement-and-subtract mix of the name
                            // length, masked to 0x20c84216, with the name length masked and ORed
                            // with a constant.
                            long maskedSeed = (~((KeyStoreSecretKeyCheck.class.getName().length() | 0xd020fe01 | invertedLength)
                                    - (invertedLength | KeyStoreSecretKeyCheck.class.getName().length() & 0x2fdf01fe)) & 0x20c84216)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x88024600 | 0xc9020460);
                            long seedSum = ((((maskedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & maskedSeed) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((maskedSeed >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16 | (((maskedSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + 77692665306633476L;
                            long seedSumLane3 = seedSum >>> 48 & 0x5555L;
                            long seedSumLane3Pairs = (seedSumLane3 | seedSumLane3 >>> 1) & 0x33333333L;
                            long seedSumLane3Nibbles = (seedSumLane3Pairs | seedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long seedSumLane2 = seedSum >>> 32 & 0x5555L;
                            long seedSumLane2Pairs = (seedSumLane2 | seedSumLane2 >>> 1) & 0x33333333L;
                            long seedSumLane2Nibbles = (seedSumLane2Pairs | seedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long seedSumLane1 = seedSum >>> 16 & 0x5555L;
                            long seedSumLane1Pairs = (seedSumLane1 | seedSumLane1 >>> 1) & 0x33333333L;
                            long seedSumLane1Nibbles = (seedSumLane1Pairs | seedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long seedSumLane0 = seedSum & 0x5555L;
                            long seedSumLane0Pairs = (seedSumLane0 | seedSumLane0 >>> 1) & 0x33333333L;
                            long seedSumLane0Nibbles = (seedSumLane0Pairs | seedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // This byte comes from the even lanes after 77692665306633476 is added
                            // to the spread maskedSeed; only the low byte of the packed int
                            // survives the cast.
                            message[43] = (byte) (int) ((seedSumLane0Nibbles | seedSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((seedSumLane3Nibbles | seedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((seedSumLane2Nibbles | seedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16
                                    | ((seedSumLane1Nibbles | seedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8));
                            message[44] = -55;
                            message[45] = -97;
                            message[46] = -20;
                            message[47] = -51;
                            message[48] = 28;
                            message[49] = -116;
                            message[50] = -110;
                            message[51] = -3;
                            message[52] = 105;
                            message[53] = -38;
                            message[54] = -59;
                            message[55] = -119;
                            message[56] = 102;
                            message[57] = 108;
                            message[58] = -109;
                            message[59] = -117;
                            message[60] = 88;
                            message[61] = 19;
                            message[62] = -92;
                            int lowBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0x7e69dba9) & 0x39018200;
                            long nameLengthWide = KeyStoreSecretKeyCheck.class.getName().length();
                            // 281474994552832 is added to the spread name length.
                            long offsetSum = 281474994552832L + ((((nameLengthWide >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameLengthWide >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + (((0xffL & nameLengthWide) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L | (((nameLengthWide >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
                            long offsetSumLane3 = offsetSum >>> 48 & 0xaaaaL;
                            long offsetSumLane3Pairs = (offsetSumLane3 >>> 2 | offsetSumLane3 >>> 1) & 0x33333333L;
                            long offsetSumLane3Nibbles = (offsetSumLane3Pairs | offsetSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long offsetSumLane2 = offsetSum >>> 32 & 0xaaaaL;
                            long offsetSumLane2Pairs = (offsetSumLane2 >>> 2 | offsetSumLane2 >>> 1) & 0x33333333L;
                            long offsetSumLane2Nibbles = (offsetSumLane2Pairs | offsetSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long offsetSumLane1 = offsetSum >>> 16 & 0xaaaaL;
                            long offsetSumLane1Pairs = (offsetSumLane1 >>> 2 | offsetSumLane1 >>> 1) & 0x33333333L;
                            long offsetSumLane1Nibbles = (offsetSumLane1Pairs | offsetSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long offsetSumLane0 = 0xaaaaL & offsetSum;
                            long offsetSumLane0Pairs = (offsetSumLane0 >>> 2 | offsetSumLane0 >>> 1) & 0x33333333L;
                            long offsetSumLane0Nibbles = (offsetSumLane0Pairs | offsetSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The index is (lowBits + (oddLanePacked | 0x8054c2)) ^ 0x3981d6fd,
                            // where oddLanePacked is the int packed from the odd lanes of
                            // offsetSum.
                            message[lowBits + ((int) ((offsetSumLane0Nibbles | offsetSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((offsetSumLane1Nibbles | offsetSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + (((offsetSumLane3Nibbles | offsetSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((offsetSumLane2Nibbles | offsetSumLane2Nibbles >>> 4) & 0xff00ffL) << 16))
                                    | 0x8054c2) ^ 0x3981d6fd] = -20;
                            message[64] = 125;
                            message[65] = -100;
                            message[66] = -59;
                            message[67] = -88;
                            message[68] = -121;
                            message[69] = -98;
                            message[70] = 101;
                            message[71] = -19;
                            message[72] = 109;
                            message[73] = 7;
                            message[74] = 42;
                            int highBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0xd0274dd2) & 0x80740410;
                            int setBits = KeyStoreSecretKeyCheck.class.getName().length() & 0x500020 | 0x480802c;
                            // Same (L | C) - (n & ~C & L) + ((C | n) & L) form as in the other
                            // throwing case, so the value XORed with the constant is setBits +
                            // highBits.
                            message[75] = (byte) (0x7b0b7ba5 ^ (setBits | highBits)
                                    - (KeyStoreSecretKeyCheck.class.getName().length() & ~highBits & setBits)
                                    + ((highBits | KeyStoreSecretKeyCheck.class.getName().length()) & setBits));
                            message[76] = -125;
                            message[77] = -25;
                            message[78] = -98;
                            message[79] = 7;
                            message[80] = 111;
                            message[81] = -60;
                            message[82] = -86;
                            message[83] = 100;
                            message[84] = 58;
                            message[85] = 6;
                            message[86] = 51;
                            // Key table matching the 87-byte message slot for slot.
                            byte[] messageKey = new byte[87];
                            messageKey[0] = -14;
                            messageKey[1] = 110;
                            int invertedName = ~KeyStoreSecretKeyCheck.class.getName().length();
                            int leftPart = (0xe8c1895 | invertedName) - 972330848 - (invertedName | 0xce8f78b5);
                            int nameSize = KeyStoreSecretKeyCheck.class.getName().length();
                            int rightPart = 0x10008106 | -1073520352 + nameSize - (nameSize | 0xc0036120);
                            // (r & l) + (r | l) equals r + l, so the index is 0xd60be9a4 ^
                            // (rightPart + leftPart), and both parts come from the name length.
                            messageKey[0xd60be9a4 ^ (rightPart & leftPart) + (rightPart | leftPart)] = 125;
                            messageKey[3] = -22;
                            messageKey[4] = (byte) (((~KeyStoreSecretKeyCheck.class.getName().length() | 0x33dcc2c6) & 0x47921111)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x440a1973 | 0x80862) ^ 0xb865e6da);
                            messageKey[5] = -26;
                            messageKey[6] = 28;
                            messageKey[7] = -124;
                            long invertedSeed = ~KeyStoreSecretKeyCheck.class.getName().length() | 0xe8b03fa8;
                            // invertedSeed is an int whose top bit is set by the OR constant, so
                            // widening to long fills the upper 32 bits with ones. Only its low
                            // four bytes are spread, so those upper bits never reach the lanes.
                            long invertedSum = 1536872340507332609L + ((((invertedSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & invertedSeed)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((invertedSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((invertedSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            long invertedSumLane3 = invertedSum >>> 48 & 0xaaaaL;
                            long invertedSumLane3Pairs = (invertedSumLane3 >>> 2 | invertedSumLane3 >>> 1) & 0x33333333L;
                            long invertedSumLane3Nibbles = (invertedSumLane3Pairs | invertedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long invertedSumLane2 = invertedSum >>> 32 & 0xaaaaL;
                            long invertedSumLane2Pairs = (invertedSumLane2 >>> 2 | invertedSumLane2 >>> 1) & 0x33333333L;
                            long invertedSumLane2Nibbles = (invertedSumLane2Pairs | invertedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long invertedSumLane1 = invertedSum >>> 16 & 0xaaaaL;
                            long invertedSumLane1Pairs = (invertedSumLane1 >>> 2 | invertedSumLane1 >>> 1) & 0x33333333L;
                            long invertedSumLane1Nibbles = (invertedSumLane1Pairs | invertedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long invertedSumLane0 = invertedSum & 0xaaaaL;
                            long invertedSumLane0Pairs = (invertedSumLane0 >>> 2 | invertedSumLane0 >>> 1) & 0x33333333L;
                            long invertedSumLane0Nibbles = (invertedSumLane0Pairs | invertedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            messageKey[(int) ((((invertedSumLane1Nibbles | invertedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + ((((invertedSumLane2Nibbles | invertedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                                    + (((invertedSumLane3Nibbles | invertedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24))
                                    | (invertedSumLane0Nibbles | invertedSumLane0Nibbles >>> 4) & 0xff00ffL)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x164c8155 | 0x40934) ^ 0x7e5c9d7d] = -44;
                            messageKey[9] = 77;
                            messageKey[10] = -52;
                            messageKey[11] = 108;
                            messageKey[12] = 10;
                            messageKey[13] = -122;
                            messageKey[14] = -31;
                            int nameCount = KeyStoreSecretKeyCheck.class.getName().length();
                            int complement = ~nameCount - nameCount + nameCount;
                            int maskedComplement = ~((KeyStoreSecretKeyCheck.class.getName().length() | 0x127ab543 | complement)
                                    - (complement | KeyStoreSecretKeyCheck.class.getName().length() & 0xed854abc)) & 0xa40270c5;
                            int selected = KeyStoreSecretKeyCheck.class.getName().length() & 0x4b3251 | 0x2c90210;
                            // complement is just ~nameCount, because - nameCount + nameCount
                            // cancels. The index is 0xa6cb72da ^ (selected + maskedComplement), by
                            // (a & b) + (a | b) = a + b.
                            messageKey[0xa6cb72da ^ (selected & maskedComplement) + (maskedComplement | selected)] = -49;
                            messageKey[16] = -76;
                            messageKey[17] = -109;
                            long keyNameLength = KeyStoreSecretKeyCheck.class.getName().length();
                            long keyLengthSum = ((((keyNameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keyNameLength >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((keyNameLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyNameLength) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6148914691236517205L;
                            long keyLengthSumLane3 = keyLengthSum >>> 48 & 0x5555L;
                            long keyLengthSumLane3Pairs = (keyLengthSumLane3 | keyLengthSumLane3 >>> 1) & 0x33333333L;
                            long keyLengthSumLane3Nibbles = (keyLengthSumLane3Pairs | keyLengthSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long keyLengthSumLane2 = keyLengthSum >>> 32 & 0x5555L;
                            long keyLengthSumLane2Pairs = (keyLengthSumLane2 | keyLengthSumLane2 >>> 1) & 0x33333333L;
                            long keyLengthSumLane2Nibbles = (keyLengthSumLane2Pairs | keyLengthSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long keyLengthSumLane1 = keyLengthSum >>> 16 & 0x5555L;
                            long keyLengthSumLane1Pairs = (keyLengthSumLane1 | keyLengthSumLane1 >>> 1) & 0x33333333L;
                            long keyLengthSumLane1Nibbles = (keyLengthSumLane1Pairs | keyLengthSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long keyLengthSumLane0 = keyLengthSum & 0x5555L;
                            long keyLengthSumLane0Pairs = (keyLengthSumLane0 | keyLengthSumLane0 >>> 1) & 0x33333333L;
                            long keyLengthSumLane0Nibbles = (keyLengthSumLane0Pairs | keyLengthSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The first round's even lanes, packed and sign-extended to long,
                            // become the input to the second spread below.
                            long keyLengthPacked = (int) ((keyLengthSumLane0Nibbles | keyLengthSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((keyLengthSumLane3Nibbles | keyLengthSumLane3Nibbles >>> 4) & 0xff00ffL)
                                    << 24 | ((keyLengthSumLane2Nibbles | keyLengthSumLane2Nibbles >>> 4) & 0xff00ffL) << 16
                                    | ((keyLengthSumLane1Nibbles | keyLengthSumLane1Nibbles >>> 4) & 0xff00ffL) << 8));
                            long keyPackedSum = ((((keyLengthPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyLengthPacked >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((keyLengthPacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyLengthPacked)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + -6510417897799195287L;
                            long keyPackedSumLane3 = keyPackedSum >>> 48 & 0xaaaaL;
                            long keyPackedSumLane3Pairs = (keyPackedSumLane3 >>> 2 | keyPackedSumLane3 >>> 1) & 0x33333333L;
                            long keyPackedSumLane3Nibbles = (keyPackedSumLane3Pairs | keyPackedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long keyPackedSumLane2 = keyPackedSum >>> 32 & 0xaaaaL;
                            long keyPackedSumLane2Pairs = (keyPackedSumLane2 >>> 2 | keyPackedSumLane2 >>> 1) & 0x33333333L;
                            long keyPackedSumLane2Nibbles = (keyPackedSumLane2Pairs | keyPackedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long keyPackedSumLane1 = keyPackedSum >>> 16 & 0xaaaaL;
                            long keyPackedSumLane1Pairs = (keyPackedSumLane1 >>> 2 | keyPackedSumLane1 >>> 1) & 0x33333333L;
                            long keyPackedSumLane1Nibbles = (keyPackedSumLane1Pairs | keyPackedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long keyPackedSumLane0 = keyPackedSum & 0xaaaaL;
                            long keyPackedSumLane0Pairs = (keyPackedSumLane0 >>> 2 | keyPackedSumLane0 >>> 1) & 0x33333333L;
                            long keyPackedSumLane0Nibbles = (keyPackedSumLane0Pairs | keyPackedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The even-bit constant was added first and -6510417897799195287 in
                            // the second round. The odd lanes are packed, masked to 0x323c0e8 and
                            // added to name-length bits before the final XOR picks the slot.
                            messageKey[((int) ((keyPackedSumLane0Nibbles | keyPackedSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((keyPackedSumLane3Nibbles | keyPackedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((keyPackedSumLane2Nibbles | keyPackedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16
                                    | ((keyPackedSumLane1Nibbles | keyPackedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8))
                                    & 0x323c0e8) + (KeyStoreSecretKeyCheck.class.getName().length() & 0xa1088aa | 0x8502c02)
                                    ^ 0xb73ecf8] = -99;
                            messageKey[19] = 33;
                            messageKey[20] = -1;
                            int keyLowBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0x6c69c2e5) & 0x60888203;
                            int keyNameSize = KeyStoreSecretKeyCheck.class.getName().length();
                            int keyUnion = (0x80820112 | keyNameSize) - (keyNameSize ^ 0x80820112);
                            // keyUnion equals keyNameSize & 0x80820112 by (a | b) - (a ^ b) = a &
                            // b, and (c ^ u) + (u & c) equals c | u. keySeed is therefore
                            // (0x90021910 | keyUnion) + keyLowBits, computed in int and then
                            // sign-extended to long.
                            long keySeed = (0x90021910 ^ keyUnion) + (keyUnion & 0x90021910) + keyLowBits;
                            long keySeedSum = ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & keySeed)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((keySeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keySeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + 6124966155120869396L;
                            long keySeedSumLane3 = keySeedSum >>> 48 & 0x5555L;
                            long keySeedSumLane3Pairs = (keySeedSumLane3 | keySeedSumLane3 >>> 1) & 0x33333333L;
                            long keySeedSumLane3Nibbles = (keySeedSumLane3Pairs | keySeedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long keySeedSumLane2 = keySeedSum >>> 32 & 0x5555L;
                            long keySeedSumLane2Pairs = (keySeedSumLane2 | keySeedSumLane2 >>> 1) & 0x33333333L;
                            long keySeedSumLane2Nibbles = (keySeedSumLane2Pairs | keySeedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long keySeedSumLane1 = keySeedSum >>> 16 & 0x5555L;
                            long keySeedSumLane1Pairs = (keySeedSumLane1 | keySeedSumLane1 >>> 1) & 0x33333333L;
                            long keySeedSumLane1Nibbles = (keySeedSumLane1Pairs | keySeedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long keySeedSumLane0 = keySeedSum & 0x5555L;
                            long keySeedSumLane0Pairs = (keySeedSumLane0 | keySeedSumLane0 >>> 1) & 0x33333333L;
                            long keySeedSumLane0Nibbles = (keySeedSumLane0Pairs | keySeedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            // The index is the packed even lanes of keySeedSum, so it depends only
                            // on the name length.
                            messageKey[(int) ((keySeedSumLane0Nibbles | keySeedSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((keySeedSumLane1Nibbles | keySeedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + ((((keySeedSumLane2Nibbles | keySeedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                                    + (((keySeedSumLane3Nibbles | keySeedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24)))] = 98;
                            messageKey[22] = 65;
                            messageKey[23] = 75;
                            messageKey[24] = -61;
                            messageKey[25] = -98;
                            messageKey[26] = 69;
                            long keyInverted = ~KeyStoreSecretKeyCheck.class.getName().length() | 0x4817c4e5;
                            long keyInvertedSum = 18313745923391505L + ((((keyInverted >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL
                                    & keyInverted) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L | (((keyInverted >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keyInverted >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32));
                            long keyInvertedSumLane3 = keyInvertedSum >>> 48 & 0xaaaaL;
                            long keyInvertedSumLane3Pairs = (keyInvertedSumLane3 >>> 2 | keyInvertedSumLane3 >>> 1) & 0x33333333L;
                            long keyInvertedSumLane3Nibbles = (keyInvertedSumLane3Pairs | keyInvertedSumLane3Pairs >>> 2) & 0xf0f0f0fL;
                            long keyInvertedSumLane2 = keyInvertedSum >>> 32 & 0xaaaaL;
                            long keyInvertedSumLane2Pairs = (keyInvertedSumLane2 >>> 2 | keyInvertedSumLane2 >>> 1) & 0x33333333L;
                            long keyInvertedSumLane2Nibbles = (keyInvertedSumLane2Pairs | keyInvertedSumLane2Pairs >>> 2) & 0xf0f0f0fL;
                            long keyInvertedSumLane1 = keyInvertedSum >>> 16 & 0xaaaaL;
                            long keyInvertedSumLane1Pairs = (keyInvertedSumLane1 >>> 2 | keyInvertedSumLane1 >>> 1) & 0x33333333L;
                            long keyInvertedSumLane1Nibbles = (keyInvertedSumLane1Pairs | keyInvertedSumLane1Pairs >>> 2) & 0xf0f0f0fL;
                            long keyInvertedSumLane0 = 0xaaaaL & keyInvertedSum;
                            long keyInvertedSumLane0Pairs = (keyInvertedSumLane0 >>> 2 | keyInvertedSumLane0 >>> 1) & 0x33333333L;
                            long keyInvertedSumLane0Nibbles = (keyInvertedSumLane0Pairs | keyInvertedSumLane0Pairs >>> 2) & 0xf0f0f0fL;
                            int keyInvertedPacked = (int) ((keyInvertedSumLane0Nibbles | keyInvertedSumLane0Nibbles >>> 4) & 0xff00ffL
                                    | (((keyInvertedSumLane1Nibbles | keyInvertedSumLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                                    + (((keyInvertedSumLane3Nibbles | keyInvertedSumLane3Nibbles >>> 4) & 0xff00ffL) << 24
                                    | ((keyInvertedSumLane2Nibbles | keyInvertedSumLane2Nibbles >>> 4) & 0xff00ffL) << 16));
                            int keyOffset = (KeyStoreSecretKeyCheck.class.getName().length() | 0xecb7f4df) + 323488545 | 0x72200020;
                            // keyOffset comes from the name length. The byte is the low eight bits
                            // of IntTriple.fold on keyOffset, ~keyInvertedPacked and ~keyOffset -
                            // keyInvertedPacked - 1, XORed with a constant.
                            messageKey[27] = (byte) (IntTriple.fold(keyOffset, ~keyInvertedPacked, ~keyOffset - keyInvertedPacked - 1)
                                    ^ 0x84967446);
                            messageKey[28] = 10;
                            messageKey[29] = -128;
                            messageKey[30] = -80;
                            messageKey[31] = 40;
                            messageKey[32] = 19;
                            messageKey[33] = 45;
                            messageKey[34] = -103;
                            messageKey[35] = 2;
                            messageKey[36] = 22;
                            messageKey[37] = -124;
                            messageKey[38] = -83;
                            messageKey[39] = 40;
                            messageKey[40] = -24;
                            int keyMaskBits = (~KeyStoreSecretKeyCheck.class.getName().length() | 0xdd2c43a4) & 0x1c1100c4;
                            int keyNameCount = KeyStoreSecretKeyCheck.class.getName().length();
                            int classSeed = ClassSeed.value(keyNameCount, KeyStoreSecretKeyCheck.class)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x911040);
                            // ClassSeed.value is called here with the name length rather than -1.
                            // (n | 0x911040) - (keyNameCount | 0x911040) is zero because both read
                            // the same length, so the OR term reduces to 0x3801801 | classSeed.
                            messageKey[41] = (byte) (keyMaskBits + (0x3801801
                                    | (KeyStoreSecretKeyCheck.class.getName().length() | 0x911040) - (keyNameCount | 0x911040)
                                    + classSeed) ^ 0xe06ee753);
                            messageKey[42] = -90;
                            messageKey[43] = -31;
                            messageKey[44] = -69;
                            messageKey[45] = -15;
                            messageKey[46] = -115;
                            messageKey[47] = -95;
                            // Computed index built only from the complemented and the plain name
                            // length, with masks, ORs and an XOR.
                            messageKey[((~KeyStoreSecretKeyCheck.class.getName().length() | 0xdf10597f) & 0x4c9cc200)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x108c8240 | 0x11400042)
                                    ^ 0x5ddcc272] = 60;
                            messageKey[49] = -27;
                            messageKey[50] = -31;
                            messageKey[51] = -114;
                            messageKey[52] = 28;
                            messageKey[53] = -65;
                            messageKey[54] = -27;
                            messageKey[55] = -32;
                            messageKey[56] = 8;
                            messageKey[57] = 76;
                            messageKey[58] = -25;
                            messageKey[59] = -29;
                            messageKey[60] = 61;
                            messageKey[61] = 51;
                            messageKey[62] = -49;
                            messageKey[63] = -119;
                            messageKey[64] = 4;
                            messageKey[65] = -17;
                            // Another index of the same shape; a change in name length can move
                            // it.
                            messageKey[((~KeyStoreSecretKeyCheck.class.getName().length() | 0x6263a1f0) & 0xc61e2816)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x843c0906 | 0x10a10180)
                                    ^ 0xd6bf29d4] = -79;
                            messageKey[67] = -57;
                            messageKey[68] = -11;
                            messageKey[69] = -5;
                            messageKey[70] = 69;
                            messageKey[71] = -113;
                            messageKey[72] = 4;
                            messageKey[73] = 105;
                            messageKey[74] = 78;
                            messageKey[75] = -4;
                            messageKey[76] = -15;
                            messageKey[77] = -57;
                            int keyIndexBits = ((~KeyStoreSecretKeyCheck.class.getName().length() | 0x8f23622d) & 0x5050260)
                                    + ((KeyStoreSecretKeyCheck.class.getName().length() | 0xffdbff3f) + 2359489 | 0x60220080);
                            // TripleIntMix.mix picks the index from keyIndexBits, which depends
                            // only on the name length.
                            messageKey[TripleIntMix.mix(0x652702ae | keyIndexBits, 1697055406, keyIndexBits)] = -6;
                            messageKey[79] = 98;
                            messageKey[80] = 27;
                            messageKey[81] = -95;
                            messageKey[82] = -55;
                            messageKey[83] = 16;
                            messageKey[84] = 95;
                            messageKey[85] = 98;
                            // Last key byte; it uses ClassSeed.value with -1, so it follows any
                            // change in that result.
                            messageKey[86] = (byte) (((ClassSeed.value(-1, KeyStoreSecretKeyCheck.class) | 0x6f3eff0d) & 0x2a8b601)
                                    + (KeyStoreSecretKeyCheck.class.getName().length() & 0x9340c0 | 0x901340c8) ^ 0x92bbf6d4);
                            // Same rebuild as in the other throwing case: transform over both
                            // tables, then UTF-8 decoding and interning.
                            transform(message, messageKey);
                            Charset charset = StandardCharsets.UTF_8;
                            String text = new String(message, charset).intern();
                            // Unlike the other throwing case, this one keeps the
                            // NullPointerException as the cause.
                            throw new KeyStoreException(text, cause);
                        }
                    case -153039865:
                        {
                            // The alias is read from keyStoreParameter and cast to String. A
                            // KeyStoreException from containsAlias is not caught here and leaves
                            // hasSecretKey directly.
                            String alias = (String) keyStoreParameter.alias;
                            // Chooses between the false-returning state and the fetch step.
                            state = !this.keyStore.containsAlias(alias) ? -920896045 : 554180938;
                            continue;
                        }
                    case 554180938:
                        try {
                            // getEntry re-reads the alias and is given a null protection
                            // parameter. The returned entry, or null, is kept in entryOrError for
                            // the class test.
                            entryOrError = this.keyStore.getEntry((String) keyStoreParameter.alias, null);
                            // A null entry leaves the switch with break, which sends control
                            // through -600335631 to a false result and never reaches the class
                            // test.
                            if (entryOrError == null) {
                                break;
                            }
                            state = 1532206902;
                            continue;
                        } catch (UnsupportedOperationException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                            entryOrError = ex;
                            state = -1517730732;
                            continue;
                        } catch (NullPointerException ex) {
                            entryOrError = ex;
                            state = -202742803;
                            continue;
                        }
                    case 665408754:
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (UnrecoverableEntryException) null;
                            }
                            state = -1770721831;
                            // Sets result to true and jumps straight to -1770721831 with an inner
                            // continue, which keeps the value.
                            result = true;
                            continue;
                        } catch (UnsupportedOperationException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                            entryOrError = ex;
                            state = -1517730732;
                            continue;
                        } catch (NullPointerException ex) {
                            entryOrError = ex;
                            state = -202742803;
                            continue;
                        }
                    case 1532206902:
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (UnrecoverableEntryException) null;
                            }
                            // Compares the exact runtime class with KeyStore.SecretKeyEntry, which
                            // is a final class, so only secret-key entries match. Any other entry
                            // type goes to -1550124474 and yields false.
                            state = ((KeyStore.Entry) entryOrError).getClass() == KeyStore.SecretKeyEntry.class ? 665408754
                                    : -1550124474;
                            continue;
                        } catch (UnsupportedOperationException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                            entryOrError = ex;
                            state = -1517730732;
                            continue;
                        } catch (NullPointerException ex) {
                            entryOrError = ex;
                            state = -202742803;
                            continue;
                        }
                    default:
                        break;
                }
                // Every break out of the switch lands here; -600335631 then forwards to
                // -734280846, which returns false.
                state = -600335631;
            }
        }
    }

    // Combines the key into the data in place: whole four-byte words first, then the trailing bytes.
    public static void transform(byte[] data, byte[] key) {
        // buffer is later set from source, so writes through buffer change the caller's data
        // array. keyBuffer likewise refers to the caller's key array, and one case writes into it.
        byte[] source = data;
        byte[] buffer = null;
        // Starting state. Each pass maps state through the arithmetic below to a caseKey, so state
        // values never appear as case labels, and the order of steps can only be followed through
        // that mapping.
        int state = -585497720;
        // tailPos counts down the trailing bytes, and the byte handled is at buffer.length -
        // tailPos. offset is the start of the current four-byte word. remaining carries the next
        // tail count from one state to the next.
        int tailPos = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBuffer = null;
        while (true) {
            // flag is state << 24 modulo 2^32. If bit 24 is set, the first product is (state |
            // 0x1000000) * 2^24 and the second is zero. If it is clear, the first product is zero
            // and the second is state * 2^24. In both cases bit 24 itself moves past bit 31.
            int flag = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = ~((~shifted | 0xf1cb17fb | flag) - (shifted & 0xf1cb17fb | flag));
            int folded = -1081514022 - (merged & 2 | -10362931 - merged);
            // caseKey also depends on TripleIntMix.mix, so changing any state constant means
            // recomputing this chain to find out which case it selects.
            int caseKey = TripleIntMix.mix(folded | 0xe67a7917, folded, -428181225);
            // Reset to 1 on every pass; only the entry case clears it, when data has fewer than
            // four bytes.
            int hasWords = 1;
            switch (caseKey) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int bufferLength = buffer.length;
                        int tail = 0 - negTail;
                        // Handles one trailing byte. The index (a & ~t) - (~a & t) equals a - t,
                        // here buffer.length - tailPos, and the key index below reduces to the
                        // same value, so data and key are read at the same position.
                        byte dataByte = buffer[(bufferLength & ~tail) - (~bufferLength & tail)];
                        int lengthForKey = buffer.length;
                        byte keyByte = keyBuffer[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey)
                                + ((negTail | 0x9bfb9859) & lengthForKey)];
                        // The store index (length | negTail) * 2 - (length ^ negTail) is length -
                        // tailPos again. The value 2(k | d) - k - d equals k ^ d: for k = 0x0C and
                        // d = 0x0A, 0x1C - 0x16 gives 0x06.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // remaining becomes tailPos - 1 for tailPos 1 to 3: tailPos 3 gives 4 - (2
                        // | 2) = 2, tailPos 2 gives 4 - (3 | 2) = 1, and tailPos 1 gives 4 - (4 |
                        // 0) = 0.
                        remaining = 4 - (5 - tailPos | tailPos & 2);
                        long position = tailPos;
                        // more is 1 only when tailPos is below 2, because the comparison yields -1
                        // and -1 >>> 31 is 1. In that case state 2100390411 is taken with
                        // continue. Otherwise break leads to the assignment after the switch,
                        // which replaces the -897645243 set here with -2079636786.
                        int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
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
                        int length = data.length;
                        // Entry step. The test expression equals length - length % 4: length 10
                        // gives 10 - 2 = 8, so words exist, while length 3 gives 0, so hasWords
                        // drops to 0. A null data array throws NullPointerException here.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        // The net effect of the two assignments is -1469476344 when whole words
                        // exist and 1251644638 otherwise; the same pair is chosen after each word.
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        // keyBuffer, buffer and offset are bound here, so the word and tail cases
                        // depend on this step running first.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        // Both key reads use index length - tailPos, so current and other are the
                        // same key byte.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int bufferLength = buffer.length;
                        byte other = keyBuffer[(negTail | bufferLength) * 2 - (bufferLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // The stored value reduces to 2 * current modulo 256. With n = -current,
                        // other ^ n ^ (n | other) is n & other, and (n | other) + (n & other) - 2n
                        // equals other - n. This writes into the caller's key array.
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent))
                                + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from transform.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Handles one word at offset, which is a multiple of 4. index3 is offset +
                        // 3, because (-1 - offset | 0xfffffffc) equals -1 - (offset & 3). index2
                        // and index1 reduce to offset + 2 and offset + 1, so offset 4 gives 7, 6
                        // and 5.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        // keyTopShifted is keyTop << 24 by the same product rule as flag. The next
                        // two products shift the unsigned middle bytes to bits 16 and 8, because
                        // the mask bit is always set in ~x for any x up to 0xff.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        // ~((T | ~S | m) - (S & m | T)) equals T | S when T and S share no bits:
                        // the subtrahend lies inside the minuend, so the difference is ~T & ~S.
                        // keyHigh therefore holds the byte at index3 in bits 24 to 31 and the byte
                        // at index2 in bits 16 to 23, and keyUpper adds the byte at index1 in bits
                        // 8 to 15 the same way.
                        int keyHigh = ~((keyTopShifted | (~keyByte2Shifted | 0x1bdaa809)) - (keyByte2Shifted & 0x1bdaa809 | keyTopShifted));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // WordJoiner.join merges the lowest key byte into keyUpper. The data word
                        // is built the same way, except that WordMerger.merge joins its top two
                        // bytes.
                        int keyWord = WordJoiner.join(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = WordMerger.merge(~dataTopShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted,
                                dataTopShifted, (dataTopShifted | 0x622bed86) & dataByte2Shifted);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataHigh));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = WordJoiner.join(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; keyShifted therefore equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b: for 0x0F and 0x05, 0x14 - 0x0A gives
                        // 0x0A.
                        int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        // Written back little-endian, with the low byte at offset and the top byte
                        // at offset + 3, matching the order in which the bytes were read.
                        buffer[offset] = (byte) mixedWord;
                        buffer[index1] = (byte) (mixedWord >>> 8);
                        buffer[index2] = (byte) (mixedWord >>> 16);
                        buffer[index3] = (byte) (mixedWord >>> 24);
                        // Advances by 4 for an aligned offset: with offsetBit 0, -11 - (-15 -
                        // offset) equals offset + 4, so 4 becomes 8.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int tail = TailLength.of(buffer.length);
                        long nextOffset = offset;
                        // limit is length - tail, by (a & ~b) * 2 - (a ^ b) = a - b, with tail
                        // from TailLength.of. Another word is processed only while the new offset
                        // is below limit.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = 1 & (nextOffset < limit ? -1 : nextOffset == limit ? 0 : 1) >>> 31;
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
                        int length = buffer.length;
                        int negRemaining = 0 - remaining;
                        // The index reduces to length - remaining. The key byte is widened to
                        // double and compared with NaN, and that comparison is always false, so
                        // the ternary gives 1 and state always becomes -1057239115.
                        double tailKeyByte = (byte) keyBuffer[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
                                + ((negRemaining | 0x310b7971) & length)];
                        if ((tailKeyByte < Double.NaN ? -1 : tailKeyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // Starts the trailing-byte count at the value computed by the previous
                        // step.
                        tailPos = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // remaining is the number of bytes after the last whole word, 0 to 3. The
                        // key array must be at least as long as data, or the tail reads throw
                        // ArrayIndexOutOfBoundsException.
                        remaining = buffer.length % 4;
                        long count = remaining;
                        // none is 1 only when remaining is 0, which sends control to 2100390411.
                        // Otherwise break leads to the assignment after the switch.
                        int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // An unmatched caseKey sets -897645243 and loops again, so that value's own
                    // caseKey decides what runs next.
                    state = -897645243;
                    continue;
            }
            // Reached only through a break out of the switch; it replaces whatever state was set
            // just before the break.
            state = -2079636786;
        }
    }
}
