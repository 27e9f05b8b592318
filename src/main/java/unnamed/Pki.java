/*
 * Converts an X509Certificate into a JSONObject. certificateToJson builds each key by filling a
 * byte array, rewriting it in place with transformBytes against a key array and decoding the bytes
 * as UTF-8, then stores a value read from the certificate. Alternative names go through
 * issuerAltNamesToJson and subjectAltNamesToJson, and unique IDs go through booleansToString.
 * transformBytes and reverseTransformBytes each run a loop driven by a local state integer: first
 * they combine whole four-byte little-endian words of the buffer with key words at the same
 * offsets, then they XOR the one to three trailing bytes with the key bytes at the same positions.
 * All five methods are static and share no fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Many constants below are derived from the length of this class's fully qualified name.
public abstract class Pki implements JsonWritable {
    /**
     * The certificate must not be null, because getIssuerDN is called on it. Each key string is
     * decoded with UTF-8 and interned, and is then used with put. The two DN entries are added
     * only when the matching Principal is non-null. Renaming or moving the class changes the name
     * length, and with it every computed byte and index below.
     */
    public static JSONObject certificateToJson(final X509Certificate certificate) throws JSONException {
        // Key names are built from encoded byte arrays that transformBytes rewrites in place
        byte[] warmUpName = {};
        byte[] warmUpKey = new byte[11];
        warmUpKey[0] = 104;
        warmUpKey[1] = 55;
        warmUpKey[2] = -53;
        warmUpKey[3] = 110;
        // maskA and lowA both mask the class-name length, and seedA adds them to one more masked
        // term. The index chosen at the end of this block therefore depends on nothing but that
        // length.
        int maskA = (~Pki.class.getName().length() | 0x6075a2b2) & 0x48634d88;
        int lowA = Pki.class.getName().length() & 0x80a4d0a;
        long seedA = (~lowA & 0x30c0003) + lowA + maskA;
        // Each byte of seedA is spread into the even bits of a 16-bit lane. Multiplying by
        // 0x0101010101010101 copies the byte into all eight byte positions, the 0x8040201008040201
        // mask keeps bit i of copy i, and the second multiply with the shift by 49 and the mask
        // 0x5555 gathers those bits two apart. For example, byte 3 (binary 11) becomes 5 (binary
        // 101). The lanes are stacked at shifts 48, 32, 16 and 0, and the constant is added
        // afterwards, so carries can move bits between lanes.
        long wovenA = 1172365633578418261L + ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // These blocks reverse the spreading one lane at a time. Masking with 0x5555 keeps the
        // even bits, and the shift-or steps with 0x33333333 and then 0x0f0f0f0f pull them
        // together, first in pairs and then in nibbles. Lane value 5 gives (2 | 5) & 0x33333333 =
        // 3, which then stays 3.
        long field48A = wovenA >>> 48 & 0x5555L;
        long pairs48A = (field48A >>> 1 | field48A) & 0x33333333L;
        long nibbles48A = (pairs48A >>> 2 | pairs48A) & 0xf0f0f0fL;
        long field32A = wovenA >>> 32 & 0x5555L;
        long pairs32A = (field32A >>> 1 | field32A) & 0x33333333L;
        long nibbles32A = (pairs32A >>> 2 | pairs32A) & 0xf0f0f0fL;
        long field16A = wovenA >>> 16 & 0x5555L;
        long pairs16A = (field16A >>> 1 | field16A) & 0x33333333L;
        long nibbles16A = (pairs16A >>> 2 | pairs16A) & 0xf0f0f0fL;
        long field0A = wovenA & 0x5555L;
        long pairs0A = (field0A >>> 1 | field0A) & 0x33333333L;
        long nibbles0A = (pairs0A >>> 2 | pairs0A) & 0xf0f0f0fL;
        // The final step (n >>> 4 | n) & 0xff00ff leaves one byte per lane. The four bytes are
        // added at shifts 0, 8, 16 and 24 to form the index, which must lie in 0..10, or the store
        // throws ArrayIndexOutOfBoundsException.
        warmUpKey[(int) (((nibbles0A >>> 4 | nibbles0A) & 0xff00ffL) + ((((nibbles16A >>> 4 | nibbles16A) & 0xff00ffL) << 8)
                + ((((nibbles32A >>> 4 | nibbles32A) & 0xff00ffL) << 16) + (((nibbles48A >>> 4 | nibbles48A) & 0xff00ffL) << 24))))] = -92;
        warmUpKey[5] = -107;
        int maskB = (~Pki.class.getName().length() | 0xb58f2a6f) & 0x84830621;
        long seedB = Pki.class.getName().length();
        long wovenB = 1224979099719565328L + ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedB >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedB >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This block masks with 0xaaaa, so it keeps the odd bits of each lane. Shifting by 2 and
        // by 1 moves bits 1 and 3 onto positions 0 and 1 before the same nibble compaction.
        long field48B = wovenB >>> 48 & 0xaaaaL;
        long pairs48B = (field48B >>> 2 | field48B >>> 1) & 0x33333333L;
        long nibbles48B = (pairs48B >>> 2 | pairs48B) & 0xf0f0f0fL;
        long field32B = wovenB >>> 32 & 0xaaaaL;
        long pairs32B = (field32B >>> 2 | field32B >>> 1) & 0x33333333L;
        long nibbles32B = (pairs32B >>> 2 | pairs32B) & 0xf0f0f0fL;
        long field16B = wovenB >>> 16 & 0xaaaaL;
        long pairs16B = (field16B >>> 2 | field16B >>> 1) & 0x33333333L;
        long nibbles16B = (pairs16B >>> 2 | pairs16B) & 0xf0f0f0fL;
        long field0B = wovenB & 0xaaaaL;
        long pairs0B = (field0B >>> 2 | field0B >>> 1) & 0x33333333L;
        long nibbles0B = (pairs0B >>> 2 | pairs0B) & 0xf0f0f0fL;
        int packedB = (int) ((nibbles0B >>> 4 | nibbles0B) & 0xff00ffL | (((nibbles16B >>> 4 | nibbles16B) & 0xff00ffL) << 8)
                + ((((nibbles32B >>> 4 | nibbles32B) & 0xff00ffL) << 16) + (((nibbles48B >>> 4 | nibbles48B) & 0xff00ffL) << 24))) | 0x52288814;
        // (a & b) + (a | b) equals a + b, so this is packedB + maskB XORed with a constant. The
        // cast keeps only the low eight bits.
        warmUpKey[6] = (byte) (0x295471e8 ^ (packedB & maskB) + (packedB | maskB));
        warmUpKey[7] = -57;
        warmUpKey[8] = 16;
        warmUpKey[9] = -93;
        warmUpKey[10] = -32;
        transformBytes(warmUpName, warmUpKey);
        // Every key below is decoded with UTF-8. Byte sequences that are not valid UTF-8 are
        // replaced with U+FFFD by the String constructor rather than raising an error.
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance, but the result is not kept, so this pair adds no
        // entry to the result.
        new String(warmUpName, charset).intern();
        final JSONObject result = new JSONObject();
        final Principal issuerDn = certificate.getIssuerDN();
        // getIssuerDN can return null. In that case the entry is skipped entirely instead of being
        // stored as a null value.
        if (issuerDn != null) {
            byte[] issuerDnName = new byte[6];
            int maskDn = (~Pki.class.getName().length() | 0xbcb728e8) & 0x534a191;
            // Byte 0 is computed from the name length through masks and constants. The cast keeps
            // only the low eight bits of the int expression.
            issuerDnName[0] = (byte) (0x9f74a38f ^ -1707081215 - (~(Pki.class.getName().length() & 0x3408111) | 0x9a400202) + maskDn);
            issuerDnName[1] = -125;
            issuerDnName[2] = 79;
            issuerDnName[3] = 5;
            int lowDn = (~Pki.class.getName().length() | 0x64ac0510) & 0x46083da;
            int nameLengthDn = Pki.class.getName().length();
            int mixDn = ClassMix.apply(nameLengthDn, Pki.class) + (Pki.class.getName().length() & 0x4682ce);
            // (length | c) - (nameLengthDn | c) is zero, because both operands hold the same
            // length. orDn therefore reduces to mixDn ORed with the constant.
            int orDn = (Pki.class.getName().length() | 0x4682ce) - (nameLengthDn | 0x4682ce) + mixDn | 0x41060004;
            int negDn = -lowDn;
            // (~a & b) - (a & ~b) equals b - a. Since negDn is -lowDn, indexDn is orDn + lowDn.
            int indexDn = (~negDn & orDn) - (negDn & ~orDn);
            // BinaryMix gets arguments of the form (c | x, c, x): 0x456683da and 1164346330 are
            // the same int. Its result must fall in 0..5 to be a valid index.
            issuerDnName[BinaryMix.apply(0x456683da | indexDn, 1164346330, indexDn)] = 76;
            issuerDnName[5] = -123;
            transformBytes(issuerDnName, new byte[]{});
            // put replaces any earlier value under the same key. getName gives the distinguished
            // name as a single string.
            result.put(new String(issuerDnName, charset).intern(), issuerDn.getName());
        }
        // The name and key arrays are both 22 bytes long. Each has one slot whose index is
        // computed at run time, and the key array also has one computed value.
        byte[] issuerAltName = new byte[22];
        issuerAltName[0] = -58;
        issuerAltName[1] = 121;
        issuerAltName[2] = 124;
        issuerAltName[3] = -101;
        // seedC is the complement of the name length, so for any realistic name its upper three
        // bytes are all ones. The lanes at shifts 48, 32 and 16 therefore each spread 0xff into
        // 0x5555 before the negative constant is added.
        long seedC = ~Pki.class.getName().length();
        long wovenC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -6438341616571356519L;
        long field48C = wovenC >>> 48 & 0xaaaaL;
        long pairs48C = (field48C >>> 2 | field48C >>> 1) & 0x33333333L;
        long nibbles48C = (pairs48C >>> 2 | pairs48C) & 0xf0f0f0fL;
        long field32C = wovenC >>> 32 & 0xaaaaL;
        long pairs32C = (field32C >>> 2 | field32C >>> 1) & 0x33333333L;
        long nibbles32C = (pairs32C >>> 2 | pairs32C) & 0xf0f0f0fL;
        long field16C = wovenC >>> 16 & 0xaaaaL;
        long pairs16C = (field16C >>> 2 | field16C >>> 1) & 0x33333333L;
        long nibbles16C = (pairs16C >>> 2 | pairs16C) & 0xf0f0f0fL;
        long field0C = wovenC & 0xaaaaL;
        long pairs0C = (field0C >>> 2 | field0C >>> 1) & 0x33333333L;
        long nibbles0C = (pairs0C >>> 2 | pairs0C) & 0xf0f0f0fL;
        // packedC keeps only the bits under mask 0x96264000 and then adds masked bits of the name
        // length. PairMix turns two forms of it into the index of the computed slot, which must
        // lie in 0..21.
        int packedC = ((int) (((nibbles0C >>> 4 | nibbles0C) & 0xff00ffL) + ((((nibbles16C >>> 4 | nibbles16C) & 0xff00ffL) << 8)
                + ((((nibbles32C >>> 4 | nibbles32C) & 0xff00ffL) << 16) + (((nibbles48C >>> 4 | nibbles48C) & 0xff00ffL) << 24)))) & 0x96264000)
                + (Pki.class.getName().length() & 0x2004800 | 0x40101c01);
        issuerAltName[PairMix.apply(~packedC | 0xd6365c05, -701080571 - packedC)] = -62;
        issuerAltName[5] = -46;
        issuerAltName[6] = 77;
        issuerAltName[7] = 45;
        issuerAltName[8] = 99;
        issuerAltName[9] = -16;
        issuerAltName[10] = 54;
        issuerAltName[11] = -94;
        issuerAltName[12] = 80;
        issuerAltName[13] = 1;
        issuerAltName[14] = 63;
        issuerAltName[15] = -24;
        issuerAltName[16] = 92;
        issuerAltName[17] = 116;
        issuerAltName[18] = -54;
        issuerAltName[19] = 6;
        issuerAltName[20] = 27;
        issuerAltName[21] = -47;
        byte[] issuerAltKey = new byte[22];
        issuerAltKey[0] = 3;
        issuerAltKey[1] = 20;
        issuerAltKey[2] = -99;
        issuerAltKey[3] = -120;
        issuerAltKey[4] = 3;
        issuerAltKey[5] = -78;
        issuerAltKey[6] = -2;
        issuerAltKey[7] = -29;
        issuerAltKey[8] = 115;
        issuerAltKey[9] = -69;
        issuerAltKey[10] = -38;
        int invLengthC = ~Pki.class.getName().length();
        // ClassMix receives the class itself along with the complemented length. sumC adds its
        // result to masked forms of the length and of that complement.
        int mixC = ClassMix.apply(invLengthC | 0xab0202be, Pki.class) + (Pki.class.getName().length() & 0x8c08d202);
        int sumC = (Pki.class.getName().length() | 0x8c08d202) - (invLengthC | 0xaf0ad2be) + mixC;
        int nameLengthC = Pki.class.getName().length();
        // (c | n) - (n ^ c) equals n & c, so only the length bits shared with the constant reach
        // this term. Because ^ binds looser than +, the whole sum is XORed last, and the index
        // must fall in 0..21.
        issuerAltKey[sumC + (0x402400a0 | (0x4408d000 | nameLengthC) - (nameLengthC ^ 0x4408d000)) ^ 0xcc2cd2a9] = 106;
        issuerAltKey[12] = -107;
        issuerAltKey[13] = -102;
        // Only the low eight bits of this expression survive the cast. The expression mixes masked
        // forms of the length and its complement with constants.
        issuerAltKey[14] = (byte) ((~Pki.class.getName().length() | 0xfffefffe) - 2063531966
                + (Pki.class.getName().length() & 0x130001 | 0x924000) ^ 0x7a6cbf98);
        issuerAltKey[15] = 60;
        issuerAltKey[16] = 101;
        issuerAltKey[17] = 44;
        issuerAltKey[18] = 93;
        issuerAltKey[19] = 4;
        issuerAltKey[20] = 126;
        issuerAltKey[21] = -94;
        transformBytes(issuerAltName, issuerAltKey);
        // issuerAltNamesToJson never returns null, so this key is always stored, possibly mapped
        // to an empty array.
        result.put(new String(issuerAltName, charset).intern(), issuerAltNamesToJson(certificate));
        byte[] issuerIdName = new byte[8];
        int maskD = (~Pki.class.getName().length() | 0xc706c89f) & 0x3080980e;
        int lowD = Pki.class.getName().length() & 0x30801020;
        // ~-maskD + 1 equals maskD, because ~(-x) is x - 1. The rest of the expression combines
        // masked forms of the name length.
        issuerIdName[0] = (byte) (0x473f47ca ^ ~((Pki.class.getName().length() | 0x77bfdfdf | lowD)
                - (Pki.class.getName().length() & 0x88402020 | lowD)) + ~-maskD + 1);
        issuerIdName[1] = 3;
        issuerIdName[2] = -1;
        issuerIdName[3] = 104;
        issuerIdName[4] = -60;
        issuerIdName[5] = -99;
        issuerIdName[6] = -83;
        int shiftMaskD = (~Pki.class.getName().length() | 0xe79ed4d8) & 0x898e0400;
        long seedD = Pki.class.getName().length() & 0x8003004;
        // LongMix combines the spread lanes of seedD with three constants into wovenD. wovenD is
        // then compacted by odd bits, as in the earlier blocks.
        long wovenD = LongMix.apply(73183493944770560L, 352584720L,
                (((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long field48D = wovenD >>> 48 & 0xaaaaL;
        long pairs48D = (field48D >>> 2 | field48D >>> 1) & 0x33333333L;
        long nibbles48D = (pairs48D >>> 2 | pairs48D) & 0xf0f0f0fL;
        long field32D = wovenD >>> 32 & 0xaaaaL;
        long pairs32D = (field32D >>> 2 | field32D >>> 1) & 0x33333333L;
        long nibbles32D = (pairs32D >>> 2 | pairs32D) & 0xf0f0f0fL;
        long field16D = wovenD >>> 16 & 0xaaaaL;
        long pairs16D = (field16D >>> 2 | field16D >>> 1) & 0x33333333L;
        long nibbles16D = (pairs16D >>> 2 | pairs16D) & 0xf0f0f0fL;
        long field0D = wovenD & 0xaaaaL;
        long pairs0D = (field0D >>> 2 | field0D >>> 1) & 0x33333333L;
        long nibbles0D = (pairs0D >>> 2 | pairs0D) & 0xf0f0f0fL;
        // The packed lanes are added to shiftMaskD before the XOR, because ^ binds looser than +.
        // The resulting index must lie in 0..7.
        issuerIdName[0x9b8e7623 ^ shiftMaskD + (int) ((nibbles0D >>> 4 | nibbles0D) & 0xff00ffL | (((nibbles16D >>> 4 | nibbles16D) & 0xff00ffL) << 8
                | (((nibbles32D >>> 4 | nibbles32D) & 0xff00ffL) << 16) + (((nibbles48D >>> 4 | nibbles48D) & 0xff00ffL) << 24)))] = -47;
        transformBytes(issuerIdName, new byte[]{});
        // getIssuerUniqueID returns null when the certificate carries no issuer unique ID.
        // booleansToString then returns null, and org.json's put with a null value removes the key
        // instead of storing it.
        result.put(new String(issuerIdName, charset).intern(), booleansToString(certificate.getIssuerUniqueID()));
        byte[] serialName = new byte[6];
        int maskE = (~Pki.class.getName().length() | 0xa3b35e6c) & 0x322e10;
        int lowE = Pki.class.getName().length() & 0x1000a132;
        // QuadMix's result is XORed with a constant to select the slot, which must fall in 0..5.
        serialName[QuadMix.apply(lowE, -lowE - 1 | 0xefff6edd, 268472611, maskE) ^ 0x1032bf32] = -57;
        serialName[1] = 118;
        serialName[2] = -47;
        serialName[3] = -25;
        int shiftMaskE = (~Pki.class.getName().length() | 0x74ba44f4) & 0x4003522a;
        long seedE = Pki.class.getName().length();
        long wovenE = 4504703451004996L + ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedE >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long field48E = wovenE >>> 48 & 0xaaaaL;
        long pairs48E = (field48E >>> 2 | field48E >>> 1) & 0x33333333L;
        long nibbles48E = (pairs48E >>> 2 | pairs48E) & 0xf0f0f0fL;
        long field32E = wovenE >>> 32 & 0xaaaaL;
        long pairs32E = (field32E >>> 2 | field32E >>> 1) & 0x33333333L;
        long nibbles32E = (pairs32E >>> 2 | pairs32E) & 0xf0f0f0fL;
        long field16E = wovenE >>> 16 & 0xaaaaL;
        long pairs16E = (field16E >>> 2 | field16E >>> 1) & 0x33333333L;
        long nibbles16E = (pairs16E >>> 2 | pairs16E) & 0xf0f0f0fL;
        long field0E = wovenE & 0xaaaaL;
        long pairs0E = (field0E >>> 2 | field0E >>> 1) & 0x33333333L;
        long nibbles0E = (pairs0E >>> 2 | pairs0E) & 0xf0f0f0fL;
        // The stored byte is the low eight bits of shiftMaskE plus the packed lanes, ORed with one
        // constant and XORed with another.
        serialName[4] = (byte) (shiftMaskE + ((int) (((nibbles0E >>> 4 | nibbles0E) & 0xff00ffL) + ((((nibbles16E >>> 4 | nibbles16E) & 0xff00ffL) << 8)
                + ((((nibbles32E >>> 4 | nibbles32E) & 0xff00ffL) << 16) + (((nibbles48E >>> 4 | nibbles48E) & 0xff00ffL) << 24)))) | 0xc900000)
                ^ 0xb36cadcb);
        serialName[5] = 99;
        // The key length is computed from the name length. Because slots 0 through 7 are written
        // next, it must come out to at least 8.
        byte[] serialKey = new byte[((~Pki.class.getName().length() | 0x24b4b3ef) & 0x244194c1)
                + (Pki.class.getName().length() & 0x94d0400 | 0x90c0206) ^ 0x2d4d96cf];
        serialKey[0] = 24;
        serialKey[1] = 1;
        serialKey[2] = 49;
        serialKey[3] = 35;
        serialKey[4] = -128;
        serialKey[5] = 15;
        serialKey[6] = 33;
        serialKey[7] = -89;
        transformBytes(serialName, serialKey);
        // getSerialNumber returns a BigInteger. put stores that object as the value, not its
        // decimal text.
        result.put(new String(serialName, charset).intern(), certificate.getSerialNumber());
        final Principal subjectDn = certificate.getSubjectDN();
        if (subjectDn != null) {
            long seedF = Pki.class.getName().length();
            long wovenF = 6148914691236517205L + ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedF >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedF >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long field48F = wovenF >>> 48 & 0x5555L;
            long pairs48F = (field48F >>> 1 | field48F) & 0x33333333L;
            long nibbles48F = (pairs48F >>> 2 | pairs48F) & 0xf0f0f0fL;
            long field32F = wovenF >>> 32 & 0x5555L;
            long pairs32F = (field32F >>> 1 | field32F) & 0x33333333L;
            long nibbles32F = (pairs32F >>> 2 | pairs32F) & 0xf0f0f0fL;
            long field16F = wovenF >>> 16 & 0x5555L;
            long pairs16F = (field16F >>> 1 | field16F) & 0x33333333L;
            long nibbles16F = (pairs16F >>> 2 | pairs16F) & 0xf0f0f0fL;
            long field0F = wovenF & 0x5555L;
            long pairs0F = (field0F >>> 1 | field0F) & 0x33333333L;
            long nibbles0F = (pairs0F >>> 2 | pairs0F) & 0xf0f0f0fL;
            int packedF = ((int) (((nibbles0F >>> 4 | nibbles0F) & 0xff00ffL) + ((((nibbles16F >>> 4 | nibbles16F) & 0xff00ffL) << 8)
                    + ((((nibbles32F >>> 4 | nibbles32F) & 0xff00ffL) << 16) + (((nibbles48F >>> 4 | nibbles48F) & 0xff00ffL) << 24)))) | 0xf02d6170)
                    & 0x19608528;
            long seedG = Pki.class.getName().length();
            long wovenG = 19439366653870400L + ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedG >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedG >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long field48G = wovenG >>> 48 & 0xaaaaL;
            long pairs48G = (field48G >>> 2 | field48G >>> 1) & 0x33333333L;
            long nibbles48G = (pairs48G >>> 2 | pairs48G) & 0xf0f0f0fL;
            long field32G = wovenG >>> 32 & 0xaaaaL;
            long pairs32G = (field32G >>> 2 | field32G >>> 1) & 0x33333333L;
            long nibbles32G = (pairs32G >>> 2 | pairs32G) & 0xf0f0f0fL;
            long field16G = wovenG >>> 16 & 0xaaaaL;
            long pairs16G = (field16G >>> 2 | field16G >>> 1) & 0x33333333L;
            long nibbles16G = (pairs16G >>> 2 | pairs16G) & 0xf0f0f0fL;
            long field0G = wovenG & 0xaaaaL;
            long pairs0G = (field0G >>> 2 | field0G >>> 1) & 0x33333333L;
            long nibbles0G = (pairs0G >>> 2 | pairs0G) & 0xf0f0f0fL;
            int packedG = packedF + ((int) ((nibbles0G >>> 4 | nibbles0G) & 0xff00ffL | (((nibbles16G >>> 4 | nibbles16G) & 0xff00ffL) << 8
                    | (((nibbles32G >>> 4 | nibbles32G) & 0xff00ffL) << 16) + (((nibbles48G >>> 4 | nibbles48G) & 0xff00ffL) << 24))) | 0x2000054)
                    ^ 0xe49f7aae;
            long seedH = ((~Pki.class.getName().length() | 0xae748cba) & 0x80e1258a)
                    + (Pki.class.getName().length() & 0x8832110 | 0xa1e0810);
            long wovenH = 4630920140476727381L + ((((seedH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedH >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedH >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedH & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long field48H = wovenH >>> 48 & 0x5555L;
            long pairs48H = (field48H >>> 1 | field48H) & 0x33333333L;
            long nibbles48H = (pairs48H >>> 2 | pairs48H) & 0xf0f0f0fL;
            long field32H = wovenH >>> 32 & 0x5555L;
            long pairs32H = (field32H >>> 1 | field32H) & 0x33333333L;
            long nibbles32H = (pairs32H >>> 2 | pairs32H) & 0xf0f0f0fL;
            long field16H = wovenH >>> 16 & 0x5555L;
            long pairs16H = (field16H >>> 1 | field16H) & 0x33333333L;
            long nibbles16H = (pairs16H >>> 2 | pairs16H) & 0xf0f0f0fL;
            long field0H = wovenH & 0x5555L;
            long pairs0H = (field0H >>> 1 | field0H) & 0x33333333L;
            long nibbles0H = (pairs0H >>> 2 | pairs0H) & 0xf0f0f0fL;
            byte[] subjectDnName = {};
            // ClassMix is called with -1 and the class, and the result is narrowed by the two
            // masks. The first key byte below is built from maskJ and the name length.
            int maskJ = (ClassMix.apply(-1, Pki.class) | 0x9cefbac3) & 0x1e8480c0;
            int lowJ = Pki.class.getName().length() & 0x82420102;
            transformBytes(subjectDnName, new byte[]{(byte) (maskJ + ~((Pki.class.getName().length() | 0x3fbdbef9 | lowJ)
                    - (Pki.class.getName().length() & 0xc0424106 | lowJ)) ^ 0x21393e79), -105, -93, 127, -73, 118, -17,
                    -49});
            // getName gives the subject's distinguished name as one string, stored only inside
            // this non-null branch.
            result.put(new String(subjectDnName, charset).intern(), subjectDn.getName());
        }
        byte[] subjectAltName = new byte[23];
        subjectAltName[0] = 118;
        subjectAltName[1] = 81;
        subjectAltName[2] = 89;
        subjectAltName[3] = 93;
        // The index is a fixed function of the name length, built from masked forms and then XORed
        // with a constant. It must fall in 0..22.
        subjectAltName[((~Pki.class.getName().length() | 0x16116c40) & 0x4000ed83)
                + (Pki.class.getName().length() & 0x40808193 | 0xc800050) ^ 0x4c80edd7] = 34;
        subjectAltName[5] = 98;
        subjectAltName[6] = -12;
        subjectAltName[7] = 86;
        subjectAltName[8] = 95;
        subjectAltName[9] = 69;
        subjectAltName[10] = 69;
        subjectAltName[11] = 57;
        subjectAltName[12] = 51;
        subjectAltName[13] = -98;
        subjectAltName[14] = -75;
        subjectAltName[15] = 81;
        subjectAltName[16] = 93;
        subjectAltName[17] = 87;
        subjectAltName[18] = 107;
        subjectAltName[19] = -26;
        subjectAltName[20] = 40;
        subjectAltName[21] = 9;
        subjectAltName[22] = 53;
        byte[] subjectAltKey = new byte[23];
        subjectAltKey[0] = 105;
        subjectAltKey[1] = 74;
        subjectAltKey[2] = -87;
        subjectAltKey[3] = -43;
        subjectAltKey[4] = -93;
        subjectAltKey[5] = 44;
        int invLengthI = ~Pki.class.getName().length();
        // (x ^ c) + (x & c) equals x | c, so maskI is (invLengthI | 0xd2047705) & 0x70042a45.
        int maskI = (invLengthI ^ 0xd2047705) + (invLengthI & 0xd2047705) & 0x70042a45;
        int nameLengthI = Pki.class.getName().length();
        int offsetI = (nameLengthI & 0x20780840) - 2139619198 - (nameLengthI & 0x780000);
        // PartialMix and ScaleMix combine maskI and offsetI. The XOR result is cut to its low byte
        // by the cast.
        subjectAltKey[6] = (byte) (ScaleMix.apply(maskI, 3, -(offsetI & 2 | PartialMix.apply(maskI, offsetI)), 1) ^ 0xf07c2ad5);
        subjectAltKey[7] = -8;
        subjectAltKey[8] = 111;
        subjectAltKey[9] = 71;
        subjectAltKey[10] = -46;
        subjectAltKey[11] = -23;
        subjectAltKey[12] = -71;
        subjectAltKey[13] = -22;
        subjectAltKey[14] = 83;
        subjectAltKey[15] = -35;
        subjectAltKey[16] = 119;
        subjectAltKey[17] = 32;
        subjectAltKey[18] = -109;
        long seedI = ~Pki.class.getName().length() | 0xea30d56e;
        long wovenI = 1430550816489537L + ((((seedI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedI >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedI >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedI & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long field48I = wovenI >>> 48 & 0xaaaaL;
        long pairs48I = (field48I >>> 2 | field48I >>> 1) & 0x33333333L;
        long nibbles48I = (pairs48I >>> 2 | pairs48I) & 0xf0f0f0fL;
        long field32I = wovenI >>> 32 & 0xaaaaL;
        long pairs32I = (field32I >>> 2 | field32I >>> 1) & 0x33333333L;
        long nibbles32I = (pairs32I >>> 2 | pairs32I) & 0xf0f0f0fL;
        long field16I = wovenI >>> 16 & 0xaaaaL;
        long pairs16I = (field16I >>> 2 | field16I >>> 1) & 0x33333333L;
        long nibbles16I = (pairs16I >>> 2 | pairs16I) & 0xf0f0f0fL;
        long field0I = wovenI & 0xaaaaL;
        long pairs0I = (field0I >>> 2 | field0I >>> 1) & 0x33333333L;
        long nibbles0I = (pairs0I >>> 2 | pairs0I) & 0xf0f0f0fL;
        int tailLengthI = Pki.class.getName().length();
        // The XOR binds looser than the + and - terms, so the whole sum, including the packed
        // lanes of wovenI, is XORed with the constant to form an index within 0..22.
        subjectAltKey[0xb7f5828 ^ (0x1470811 & tailLengthI) + 134807602 - (tailLengthI & 0x10010) + (int) (((nibbles0I >>> 4 | nibbles0I) & 0xff00ffL)
                + (((nibbles16I >>> 4 | nibbles16I) & 0xff00ffL) << 8
                | (((nibbles32I >>> 4 | nibbles32I) & 0xff00ffL) << 16 | ((nibbles48I >>> 4 | nibbles48I) & 0xff00ffL) << 24)))] = 41;
        // - -12911011 adds 12911011. The index is again a masked sum XORed with a constant and
        // must fall in 0..22.
        subjectAltKey[((ClassMix.apply(-1, Pki.class) | 0xbb9ab255) & 0x147b1a2)
                + ((Pki.class.getName().length() | 0xff3afe5d) - -12911011 | 0x20b04000) ^ 0x21f7f1b6] = 69;
        subjectAltKey[21] = 108;
        subjectAltKey[22] = 70;
        transformBytes(subjectAltName, subjectAltKey);
        // subjectAltNamesToJson never returns null, so this key is always stored, possibly with an
        // empty array.
        result.put(new String(subjectAltName, charset).intern(), subjectAltNamesToJson(certificate));
        byte[] subjectIdName = {};
        byte[] subjectIdKey = new byte[9];
        subjectIdKey[0] = -48;
        subjectIdKey[1] = -64;
        subjectIdKey[2] = -25;
        subjectIdKey[3] = 87;
        subjectIdKey[4] = 10;
        subjectIdKey[5] = 31;
        subjectIdKey[6] = 118;
        int sumK = ((~Pki.class.getName().length() | 0x120e08a0) & 0x438a92e4)
                + (Pki.class.getName().length() & 0xc194924e | 0x8014400a);
        // BinaryMix again gets arguments of the form (c | x, c, x): 0xc39ed2e9 and -1013001495 are
        // the same int. The result must be a valid index into the 9-byte key.
        subjectIdKey[BinaryMix.apply(0xc39ed2e9 | sumK, -1013001495, sumK)] = -122;
        subjectIdKey[8] = -11;
        transformBytes(subjectIdName, subjectIdKey);
        // When getSubjectUniqueID returns null, booleansToString passes null on, and put removes
        // the key rather than storing a null value.
        result.put(new String(subjectIdName, charset).intern(), booleansToString(certificate.getSubjectUniqueID()));
        return result;
    }

    /**
     * getIssuerAlternativeNames returns null when the certificate has no such extension, and that
     * yields an empty array. Each entry is a list holding a type code and a value, and it is
     * stored as its List.toString text of the form "[type, value]".
     */
    public static JSONArray issuerAltNamesToJson(X509Certificate certificate) {
        JSONArray result = null;
        try {
            result = new JSONArray();
            final Collection<List<?>> altNames = certificate.getIssuerAlternativeNames();
            if (altNames != null) {
                for (List<?> entry : altNames) {
                    result.put(entry.toString());
                }
            }
        } catch (Exception e) {
            // Any exception, including the CertificateParsingException that
            // getIssuerAlternativeNames declares, discards the entries gathered so far and returns
            // a new empty array.
            result = new JSONArray();
        }
        return result;
    }

    /**
     * Follows the same steps as issuerAltNamesToJson but reads getSubjectAlternativeNames. A
     * missing extension or any exception yields an empty array, and the method never returns null.
     */
    public static JSONArray subjectAltNamesToJson(X509Certificate certificate) {
        JSONArray result = null;
        try {
            result = new JSONArray();
            final Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> entry : altNames) {
                    result.put(entry.toString());
                }
            }
        } catch (Exception e) {
            result = new JSONArray();
        }
        return result;
    }

    /**
     * Returns null for a null array and an empty string for an empty array. Otherwise it
     * concatenates, in array order, the text the formatter produces for each boxed value.
     */
    public static String booleansToString(boolean[] booles) {
        String result = null;
        if (booles != null) {
            // One formatter, built with the byte 19, serves every element of the array.
            BooleanFormatter formatter = new BooleanFormatter((byte) 19);
            StringBuilder sb = new StringBuilder();
            for (boolean value : booles) {
                // The result of invoke is cast to CharSequence, so any other returned type throws
                // ClassCastException here.
                sb.append((CharSequence) formatter.invoke(Boolean.valueOf(value)));
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Rewrites buf in place and returns nothing. Each pass of the loop derives a switch label from
     * state, and the case that runs sets the next state. Setup binds the arrays and chooses either
     * the word loop or the trailing-byte setup. The word case rewrites four bytes at a time and
     * advances by 4. The tail steps XOR each of the last buf.length % 4 bytes with the key byte at
     * the same index. Each rewritten position reads keys at that same position.
     */
    public static void transformBytes(byte[] buf, byte[] keys) {
        byte[] source = buf;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remaining = 0;
        int current = 0;
        int offset = 0;
        byte[] bytes = null;
        // Flattened state machine: each pass derives the case label from the current state
        while (true) {
            // lowShifted equals state << 24. At most one of the two products is nonzero, depending
            // on bit 24, and that product multiplies state by 2^24.
            int lowShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int highShifted = state >>> 8;
            // (~h | c | l) - ((h & c) | l) equals ~h & ~l, because every subtracted bit lies in
            // the first operand. rotated is therefore l | h, which is Integer.rotateRight(state,
            // 8).
            int rotated = ~((~highShifted | 0xbeb383ec | lowShifted) - (highShifted & 0xbeb383ec | lowShifted));
            int folded = -1171264002 - (rotated & 2 | -130029571 - rotated);
            // ~f + (f | 1) * 2 equals f ^ 1 and is evaluated before the outer XOR, so the label is
            // 0xbdd888e4 ^ folded ^ 1.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                // Copies remaining into current, which the tail step uses as a distance back from
                // the end of the buffer. probe reads one key byte through IndexMix and only
                // influences which state follows.
                case -1922532006:
                    {
                        int length = bytes.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) keyBytes[IndexMix.apply(length & 2 | PartialMix.apply(negRemaining, length), negRemaining * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        current = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = buf.length;
                        // The double negation leaves rem as buf.length % 4. It lies in 0..3
                        // because a length is never negative.
                        int rem = 0 - (0 - buf.length % 4);
                        int hasBody;
                        // (a & ~b) - (~a & b) equals a - b, so the test is length - length % 4 <=
                        // 0, which holds when buf has no whole word. Length 3 gives 0 and skips
                        // the word loop; length 6 gives 4 and enters it.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            hasBody = 0;
                        } else {
                            hasBody = 1;
                        }
                        state = hasBody != 0 ? -1515449616 : 935800592;
                        if (hasBody == 0) {
                            // This is the same state the word case sets after its last word, so
                            // both paths continue to the same trailing-byte setup.
                            state = -10521562;
                        }
                        // keyBytes and bytes refer to the caller's arrays, so every write below
                        // changes them in place.
                        keyBytes = keys;
                        bytes = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Both key indexes simplify to bytes.length - current, so value and other
                        // are the same byte v. Because v ^ ~v is -1, which cancels the + 1, the
                        // stored result is (byte)(2 * v). For example, v = 3 becomes 6 and v = 100
                        // becomes -56. When this case runs it writes into the caller's keys array.
                        int length = bytes.length;
                        int negCurrent = 0 - current;
                        int index = (length | negCurrent) * 2 - (length ^ negCurrent);
                        byte value = keyBytes[index];
                        int otherLength = bytes.length;
                        byte other = keyBytes[(negCurrent | otherLength) - (0x45569591 & ~negCurrent & otherLength) + ((negCurrent | 0x45569591) & otherLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~value) + (byte) (2 * (byte) (other | value))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // offset is always a multiple of 4 here, because it starts at 0 and grows
                        // by 4. With bits 0 and 1 clear, index3, index2 and index1 work out to
                        // offset + 3, + 2 and + 1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // Using the same bit-24 product as lowShifted, keyByte3 is keyTop << 24,
                        // so the sign extension from the byte cast is shifted out.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyValue2 = keyBytes[index2] & 0xff;
                        // keyValue2 lies in 0..255, so bit 16 of ~keyValue2 is always set and the
                        // product is keyValue2 << 16. The same reasoning gives << 8 for byte 1.
                        int keyByte2 = keyValue2 * (~keyValue2 & 0x10000);
                        int keyHigh = QuadMix.apply(keyByte2, keyByte3, 1, -1 - keyByte2 | -1 - keyByte3);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyValue1 = keyBytes[index1] & 0xff;
                        int keyByte1 = keyValue1 * (~keyValue1 & 0x100);
                        // keyByte1 - 1 - (~keyHigh | keyByte1) equals keyByte1 + (keyHigh &
                        // ~keyByte1), which is keyByte1 | keyHigh.
                        int keyUpper = keyByte1 - 1 - (~keyHigh | keyByte1);
                        int keyValue0 = keyBytes[offset] & 0xff;
                        // The form ~((x | ~y | c) - ((y & c) | x)) equals x | y, so keyWord is
                        // keyValue0 | keyUpper, the key word read in little-endian order.
                        int keyWord = ~((keyValue0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyValue0));
                        byte dataTop = (byte) bytes[index3];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataValue2 = bytes[index2] & 0xff;
                        int dataByte2 = dataValue2 * (~dataValue2 & 0x10000);
                        int dataValue1 = bytes[index1] & 0xff;
                        int dataByte1 = dataValue1 * (~dataValue1 & 0x100);
                        int dataValue0 = bytes[offset] & 0xff;
                        double probe = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Since 1 >>>
                        // 31 is 0, shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int partial3 = -659933419 - (dataByte3 & 2 | 1983400305 - dataByte3);
                        int partial2 = (~dataByte2 ^ partial3) + (partial3 | dataByte2) * 2 + 1;
                        int partial0 = (partial2 ^ dataValue0) + (partial2 & dataValue0) * 2;
                        // (a | b) - (c & ~a & b) + ((a | c) & b) equals a + b, so dataWord is
                        // dataByte1 + partial0. BinaryMix then receives (a | b, a, b), as it does
                        // elsewhere.
                        int dataWord = (dataByte1 | partial0) - (0x8249843b & ~dataByte1 & partial0) + ((dataByte1 | 0x8249843b) & partial0);
                        int mixedWord = BinaryMix.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        // Writes the result back little-endian, with the low byte at offset and
                        // the top byte at offset + 3, matching the order in which the words were
                        // read.
                        bytes[offset] = (byte) mixedWord;
                        bytes[index1] = (byte) (mixedWord >>> 8);
                        bytes[index2] = (byte) (mixedWord >>> 16);
                        bytes[index3] = (byte) (mixedWord >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4, using a + b = (a ^ b) + 2(a & b).
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = bytes.length;
                        int negRem = 0 - bytes.length % 4;
                        long offsetLong = offset;
                        // limit is length + negRem, that is length - length % 4. For length 6 the
                        // limit is 4, so one word is processed before the trailing bytes.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        // >>> 31 & 1 maps -1 to 1 and both 0 and 1 to 0, so more is 1 exactly when
                        // offset < limit.
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Counts the trailing bytes. With none, the code picks the same state used
                        // after the last trailing byte; otherwise it picks the state that starts
                        // the first one.
                        remaining = bytes.length % 4;
                        long remainingLong = remaining;
                        int below = 1 & (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Every index here simplifies to bytes.length - current. Since ~k + 2 * (k
                        // | 1) equals k ^ 1, the stored byte is keyValue ^ value: the trailing
                        // byte is XORed with the key byte at the same position. For length 6,
                        // current 2 rewrites index 4 and then current 1 rewrites index 5.
                        int length = bytes.length;
                        int negCurrent = 0 - current;
                        int posCurrent = 0 - negCurrent;
                        int combined = posCurrent | length;
                        int otherLength = bytes.length;
                        byte value = bytes[(posCurrent ^ otherLength) - (~otherLength & posCurrent) * 2];
                        int keyLength = bytes.length;
                        byte keyValue = keyBytes[(negCurrent | keyLength) * 2 - (keyLength ^ negCurrent)];
                        bytes[combined - posCurrent * 2 + (length ^ posCurrent ^ combined)] = (byte) ((byte) ~keyValue + (byte) (2 * (byte) (keyValue | 1)) ^ value
                                ^ 1);
                        // ~current + current * 2 equals current - 1. The test below ends the tail
                        // after current 1, which is the last byte of the buffer.
                        remaining = ~current + current * 2;
                        long currentLong = current;
                        int below = 1 & (currentLong < 2L ? -1 : currentLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and labels that match no case, reach this line and reset state
            // before the next pass.
            state = 935800592;
        }
    }

    /**
     * Uses the same loop shape and array roles as transformBytes. The setup step binds keys and
     * bufferIn. The word case XORs each whole word with a word built from keys at the same offset,
     * and the tail steps XOR each trailing byte with the key byte at its index. Here the labels
     * come from BinaryMix, and a label that matches no case sets a state and continues directly.
     */
    public static void reverseTransformBytes(byte[] bufferIn, byte[] keys) {
        byte[] source = bufferIn;
        byte[] bytes = null;
        int state = -585497720;
        int current = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        // Flattened state machine: each pass derives the case label from the current state
        while (true) {
            int lowShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int highShifted = state >>> 8;
            // By the same identities as in transformBytes, rotated is lowShifted | highShifted,
            // which is Integer.rotateRight(state, 8).
            int rotated = ~((~highShifted | 0xf1cb17fb | lowShifted) - (highShifted & 0xf1cb17fb | lowShifted));
            int folded = -1081514022 - (rotated & 2 | -10362931 - rotated);
            // BinaryMix again receives (a | b, a, b): 0xe67a7917 and -428181225 are the same int.
            int dispatch = BinaryMix.apply(folded | 0xe67a7917, folded, -428181225);
            // hasBody is reset to 1 on every pass, and only the setup case lowers it.
            int hasBody = 1;
            switch (dispatch) {
                case -1819084085:
                    {
                        int length = bytes.length;
                        int negCurrent = 0 - current;
                        int otherLength = bytes.length;
                        int posCurrent = 0 - negCurrent;
                        // Both indexes simplify to bytes.length - current. Since 2 * (k | v) - k -
                        // v equals k ^ v, the trailing byte is XORed with the key byte at that
                        // position, the same operation as the tail step of transformBytes.
                        byte value = bytes[(otherLength & ~posCurrent) - (~otherLength & posCurrent)];
                        int keyLength = bytes.length;
                        byte keyValue = keyBytes[(keyLength | negCurrent) - (0x9bfb9859 & ~negCurrent & keyLength) + ((negCurrent | 0x9bfb9859) & keyLength)];
                        bytes[(length | negCurrent) * 2 - (length ^ negCurrent)] = (byte) ((byte) ((byte) (2 * (byte) (keyValue | value))
                                - (byte) keyValue) - (byte) value);
                        // 4 - ((5 - current) | (current & 2)) gives current - 1 for 1..3. Current
                        // 3 gives 4 - (2 | 2) = 2, current 2 gives 4 - (3 | 2) = 1, and current 1
                        // gives 4 - 4 = 0.
                        remaining = 4 - (5 - current | current & 2);
                        long currentLong = current;
                        int below = 1 & (currentLong < 2L ? -1 : currentLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = bufferIn.length;
                        int negRem = 0 - bufferIn.length % 4;
                        // Adding and subtracting the bits masked by the constant cancel, leaving
                        // length + negRem. The test is therefore length - length % 4 <= 0, which
                        // means no whole word is present.
                        if ((length | negRem) - (0x3831aa16 & ~negRem & length) + ((negRem | 0x3831aa16) & length) <= 0) {
                            hasBody = 0;
                        }
                        state = hasBody != 0 ? -897645243 : 1251644638;
                        if (hasBody != 0) {
                            state = -1469476344;
                        }
                        // Both arrays are the caller's own, so the in-place writes below are seen
                        // by the caller.
                        keyBytes = keys;
                        bytes = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = bytes.length;
                        int negCurrent = 0 - current;
                        // Both key indexes reduce to bytes.length - current, so value and other
                        // are the same byte v. combined - 2 * negValue + (other ^ negValue ^
                        // combined) equals other - negValue, which is 2 * v. For example, 3
                        // becomes 6.
                        int index = (length | negCurrent) - (0xe14783f0 & ~negCurrent & length) + ((negCurrent | 0xe14783f0) & length);
                        byte value = keyBytes[index];
                        int otherLength = bytes.length;
                        byte other = keyBytes[(negCurrent | otherLength) * 2 - (otherLength ^ negCurrent)];
                        int negValue = 0 - (byte) value;
                        int combined = negValue | other;
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negValue)) + (byte) (other ^ negValue ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset is a multiple of 4, so -1 - offset has its two low bits set, the
                        // OR gives -1, and index3 is offset + 3. index2 and index1 likewise come
                        // out as offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyValue2 = keyBytes[index2] & 0xff;
                        int keyByte2 = keyValue2 * (~keyValue2 & 0x10000);
                        // Through the identity ~((x | ~y | c) - ((y & c) | x)) = x | y, keyHigh is
                        // keyByte3 | keyByte2, and the next step ORs in keyByte1 the same way.
                        int keyHigh = ~((keyByte3 | (~keyByte2 | 0x1bdaa809)) - (keyByte2 & 0x1bdaa809 | keyByte3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyValue1 = keyBytes[index1] & 0xff;
                        int keyByte1 = keyValue1 * (~keyValue1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyByte1 | 0x4f34c9ef)) - (keyByte1 & 0x4f34c9ef | keyHigh));
                        int keyValue0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadMix.apply(keyUpper, keyValue0, 1, -1 - keyUpper | -1 - keyValue0);
                        byte dataTop = (byte) bytes[index3];
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataValue2 = bytes[index2] & 0xff;
                        int dataByte2 = dataValue2 * (~dataValue2 & 0x10000);
                        int dataHigh = MaskMix.apply(~dataByte3 & 0x622bed86 & dataByte2, dataByte2, dataByte3, (dataByte3 | 0x622bed86) & dataByte2);
                        int dataValue1 = bytes[index1] & 0xff;
                        int dataByte1 = dataValue1 * (~dataValue1 & 0x100);
                        // By the same identity, dataUpper is dataHigh | dataByte1. QuadMix then
                        // adds in the low data byte.
                        int dataUpper = ~((dataHigh | (~dataByte1 | 0x853f6546)) - (dataByte1 & 0x853f6546 | dataHigh));
                        int dataValue0 = bytes[offset] & 0xff;
                        int dataWord = QuadMix.apply(dataUpper, dataValue0, 1, -1 - dataUpper | -1 - dataValue0);
                        double probe = keyWord;
                        // As in transformBytes, comparisons with NaN are false, so the shift is 0
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        bytes[offset] = (byte) mixedWord;
                        bytes[index1] = (byte) (mixedWord >>> 8);
                        bytes[index2] = (byte) (mixedWord >>> 16);
                        bytes[index3] = (byte) (mixedWord >>> 24);
                        // offsetBit is 0 for a multiple of 4, so this becomes -11 - (-15 -
                        // offset), which is offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = bytes.length;
                        int negRem = RemainderMix.apply(bytes.length);
                        long offsetLong = offset;
                        long limit = (length & ~negRem) * 2 - (length ^ negRem);
                        // more is 1 exactly when the new offset is below the limit derived from
                        // RemainderMix and the length. While it is 1, the word case runs again.
                        int more = 1 & (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31;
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
                        int length = bytes.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length) + ((negRemaining | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // Copies remaining into current, the distance from the end of the buffer
                        // used by the tail step. The key byte read into probe only influences the
                        // next state.
                        current = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the trailing bytes. With none, the code picks the same state used
                        // after the last trailing byte.
                        remaining = bytes.length % 4;
                        long remainingLong = remaining;
                        int below = 1 & (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // A label that matches no case lands here and continues with a fixed state
                    // instead of reaching the reset at the end of the loop.
                    state = -897645243;
                    continue;
            }
            // Only cases that break reach this line, and it gives them a common next state.
            state = -2079636786;
        }
    }
}
