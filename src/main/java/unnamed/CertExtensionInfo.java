/*
 * Reads one extension from an X509Certificate and splits its decoded ASN.1 sequence into four
 * ints, two byte arrays and two CertConstraints objects. It then walks the certificate's critical
 * and non-critical extension OIDs through a switch-driven state machine, gathering into a local
 * set those that differ from strings built at runtime. Every string the class uses comes from
 * passing a byte array and a key through decodeShorts, decryptBlock, decodeWords or decodeBytes;
 * these decoders rewrite their first argument, so each array must be completely filled before the
 * call. An absent or empty extension makes the constructor decode a message and throw
 * CertExtensionException. toString joins decoded labels with the field values, Base64 text of the
 * two byte arrays and both CertConstraints objects.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Objects come only from the single constructor, which either assigns all eight final instance
 * fields or throws; nothing changes a field afterwards.
 */
public final class CertExtensionInfo {
    /**
     * Shared StringDecoder6 instance, created as the last step of the static initializer after the
     * startup decryptBlock call; toString calls StringDecoder6.format statically rather than
     * through this field.
     */
    public static final StringDecoder6 formatter;
    /**
     * Result of Asn1Utils.toInt on element 0 of the decoded extension sequence; toString appends
     * it as a plain decimal int.
     */
    public final int major;
    /**
     * Element 1 of the sequence, converted by Asn1Utils.toInt; toString renders it through
     * StringDecoder6.format instead of plain concatenation.
     */
    public final int minor;
    /**
     * Element 2, converted with Asn1Utils.toInt and appended to toString output as a plain int.
     */
    public final int patch;
    /**
     * Element 3, converted with Asn1Utils.toInt; like minor it is rendered by
     * StringDecoder6.format, and the OID loop in the constructor feeds it into the index
     * arithmetic for one comparison byte.
     */
    public final int revision;
    /**
     * Bytes of element 4 from Asn1Utils.toBytes; the reference is final, but the array contents
     * stay writable by whoever holds the array. toString prints them as Base64.
     */
    public final byte[] digest;
    /**
     * Bytes of element 5, handled like digest: Base64 in toString, and the contents are not
     * protected by the final modifier.
     */
    public final byte[] nonce;
    /**
     * Built from element 6 with a second argument of 0; toString appends it through
     * String.valueOf.
     */
    public final CertConstraints issuer;
    /**
     * Built from element 7 in the same way as issuer and appended last in toString.
     */
    public final CertConstraints subject;

    static {
        // Twenty-four bytes handed to decryptBlock together with the equally long key below.
        // decryptBlock reads the key at the same positions as the data, so the key must be at
        // least as long as this array.
        byte[] data = new byte[24];
        data[0] = -81;
        data[1] = 50;
        data[2] = -46;
        data[3] = -4;
        data[4] = 65;
        data[5] = 60;
        data[6] = -100;
        data[7] = 95;
        data[8] = 36;
        data[9] = 68;
        data[10] = 99;
        data[11] = 63;
        data[12] = 9;
        data[13] = 3;
        data[14] = -93;
        data[15] = -61;
        data[16] = 89;
        data[17] = 75;
        data[18] = 61;
        data[19] = -93;
        data[20] = 3;
        data[21] = 89;
        data[22] = 9;
        // The last store uses an index computed by TernaryMix and then a fixed XOR. A result
        // outside 0..23 would throw ArrayIndexOutOfBoundsException during class initialization,
        // which reaches callers as ExceptionInInitializerError.
        data[TernaryMix.apply(1962934311, -33751111, -1996685422) ^ 0x77030079] = 24;
        // Key for decryptBlock. Each data byte is combined with the key byte at its own position,
        // which is why this array has the same length as data.
        byte[] key = new byte[24];
        key[0] = 98;
        key[1] = 14;
        key[2] = 119;
        key[3] = 113;
        key[4] = -45;
        key[5] = 7;
        key[6] = 63;
        key[7] = -20;
        key[8] = -4;
        key[9] = 31;
        key[10] = -28;
        key[11] = -113;
        key[12] = -100;
        // LongMix combines four constant 64-bit values into one; the lines below read only the odd
        // bit positions of each 16-bit lane of that result.
        long mixed = LongMix.apply(292733975779082240L, 70386277500160L, 6148914691236517204L, 6148914691236517205L);
        // Packs the odd bits of each 16-bit lane back into an int index.
        long bits3 = mixed >>> 48 & 0xaaaaL;
        // Each step halves the spacing of the kept bits. With lane bits 1 and 3 set (0xa), (0xa
        // >>> 2 | 0xa >>> 1) & 0x33333333 gives 0x3, so the two odd bits become adjacent in bits 0
        // and 1; the next two steps repeat this at nibble and byte width.
        long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long bits2 = mixed >>> 32 & 0xaaaaL;
        long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long bits1 = mixed >>> 16 & 0xaaaaL;
        long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long bits0 = mixed & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        // The four packed bytes are joined with lane 0 lowest and lane 3 highest, then masked,
        // offset and XORed into an index into key. An index outside 0..23 throws while the class
        // initializes.
        key[((int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))) & 0x81920080)
                + 1207962112 ^ 0xc9920a8d] = -63;
        key[14] = 37;
        key[15] = 20;
        key[16] = -60;
        key[17] = 22;
        key[18] = -99;
        key[19] = 43;
        key[20] = -106;
        key[21] = 104;
        key[22] = 74;
        key[23] = 77;
        // Runs only after both arrays are completely filled, because decryptBlock rewrites data in
        // place while it reads key at matching offsets.
        decryptBlock(data, key);
        // UTF-8 is used for every byte-to-string conversion in this class.
        Charset charset = StandardCharsets.UTF_8;
        // This String constructor replaces malformed UTF-8 sequences with the replacement
        // character instead of failing; intern() places the text in the JVM string pool.
        new String(data, charset).intern();
        formatter = new StringDecoder6();
    }

    /**
     * Fills every field from the certificate, or throws CertExtensionException when
     * getExtensionValue yields nothing usable. A sequence that is too short or holds the wrong
     * element types fails inside List.get or the casts instead.
     */
    public CertExtensionInfo(X509Certificate certificate) throws CertificateParsingException {
        byte[] nameBytes = {};
        // decodeShorts rewrites nameBytes in place, so the String built on the next line sees the
        // decoded bytes, not the literal ones.
        decodeShorts(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        byte[] oidBytes = {};
        // The OID string passed to getExtensionValue is whatever decryptBlock leaves in oidBytes,
        // so changing this array or its key changes which extension is read.
        decryptBlock(oidBytes, new byte[]{});
        // getExtensionValue returns null when the certificate has no extension with that OID. When
        // the extension is present it returns the DER encoding of the extension's OCTET STRING,
        // which Asn1Utils.decode then parses.
        byte[] extensionValue = certificate.getExtensionValue(new String(oidBytes, charset).intern());
        // A null result and a zero-length result both skip this block and fall through to the
        // exception below.
        if (extensionValue != null && extensionValue.length != 0) {
            // Elements are taken purely by position, 0 through 7. A list with fewer than eight
            // entries throws IndexOutOfBoundsException, and an entry that is not a TlvElement
            // throws ClassCastException, so no partly built object is returned.
            List list = Asn1Utils.decode(extensionValue).getElements();
            this.major = Asn1Utils.toInt((TlvElement) list.get(0));
            this.minor = Asn1Utils.toInt((TlvElement) list.get(1));
            this.patch = Asn1Utils.toInt((TlvElement) list.get(2));
            this.revision = Asn1Utils.toInt((TlvElement) list.get(3));
            digest = Asn1Utils.toBytes((TlvElement) list.get(4));
            nonce = Asn1Utils.toBytes((TlvElement) list.get(5));
            // Both CertConstraints objects receive the literal 0 as their second argument; only
            // the element passed differs.
            issuer = new CertConstraints((TlvElement) list.get(6), 0);
            subject = new CertConstraints((TlvElement) list.get(7), 0);
            // Gathers the critical and non-critical extension OIDs that do not match the known ones.
            Collection pending = null;
            Iterable oids = null;
            String oid = null;
            Iterator iterator = null;
            // Entry state. The first case creates the set and reads the critical OIDs; every later
            // state value is only a label that the previous case chooses.
            int state = 2138570872;
            // Flags written in one case and tested in a later one: keepCritical belongs to the
            // current critical OID and keepNonCritical to the current non-critical OID. A value of
            // 1 means the OID is added to pending.
            int keepNonCritical = 0;
            int keepCritical = 0;
            // next holds the element most recently returned by iterator; it is shared between the
            // case that fetches it and the case that adds it to pending.
            Object next = null;
            AbstractCollection collectedOids = null;
            // The loop leaves only through the return in state 1823970460, so the exception code
            // after this block runs only when the extension bytes were null or empty.
            while (true) {
                switch (state) {
                    // The critical OID differed from the comparison string, so it is marked to be
                    // kept before the decision state 1411711470.
                    case -2037286696:
                        state = 1411711470;
                        keepCritical = 1;
                        continue;
                    // Second phase. getNonCriticalExtensionOIDs can return null; a null result
                    // jumps to -1405744801, which has no case, so the default ends the loop after
                    // the critical OIDs have already been merged.
                    case -1677731698:
                        oids = certificate.getNonCriticalExtensionOIDs();
                        state = oids != null ? 319508008 : -1405744801;
                        continue;
                    // Keeps the current non-critical OID. The break reaches the assignment after
                    // the switch, which sends control back to the non-critical hasNext test.
                    case -1381699762:
                        {
                            pending.add(next);
                            break;
                        }
                    // Critical phase setup: a fresh pending list and an iterator over the critical
                    // set, followed by the hasNext test.
                    case -1218433213:
                        pending = new ArrayList<>();
                        iterator = oids.iterator();
                        state = 127846682;
                        continue;
                    // Second comparison for a non-critical OID, reached only after it differed
                    // from skippedOid. A mismatch here keeps the OID; a match drops it.
                    case -611321065:
                        {
                            // Twenty-four comparison bytes. The index of one slot below is
                            // computed from this.major through QuadMix, so the major value read
                            // from the extension takes part in building this string.
                            byte[] excludedOid = new byte[24];
                            excludedOid[0] = -90;
                            excludedOid[1] = 9;
                            excludedOid[2] = 48;
                            excludedOid[3] = -84;
                            excludedOid[4] = 30;
                            excludedOid[5] = -108;
                            excludedOid[6] = 83;
                            excludedOid[7] = -58;
                            excludedOid[8] = 1;
                            excludedOid[9] = -6;
                            excludedOid[10] = -27;
                            excludedOid[11] = 35;
                            excludedOid[12] = 19;
                            excludedOid[13] = 117;
                            excludedOid[14] = 84;
                            excludedOid[15] = -96;
                            excludedOid[16] = 84;
                            int majorValue = this.major;
                            int masked = majorValue & 0x41863044;
                            excludedOid[QuadMix.apply(masked, -masked - 1 | 0xfedfefbd, 18878531, (~majorValue | 0xbf79dffb) + 1350968598) ^ 0x51a63546] = 8;
                            excludedOid[18] = 79;
                            excludedOid[19] = 81;
                            excludedOid[20] = -17;
                            excludedOid[21] = -95;
                            excludedOid[22] = 8;
                            excludedOid[23] = 46;
                            // decodeBytes rewrites excludedOid in place before the bytes are read
                            // as UTF-8.
                            decodeBytes(excludedOid, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            // Objects.equals accepts a null oid. A mismatch leads to
                            // keepNonCritical = 1 and a match to keepNonCritical = 0.
                            if (!Objects.equals(oid, new String(excludedOid, utf8).intern())) {
                                state = 1020216743;
                                continue;
                            }
                            state = 453537667;
                            continue;
                        }
                    // Decision point for a non-critical OID: a flagged OID goes to the add state,
                    // any other returns straight to the hasNext test.
                    case -489689159:
                        state = keepNonCritical != 0 ? -1381699762 : 1838897578;
                        continue;
                    // The critical iteration is finished. pending's contents join collectedOids,
                    // whose HashSet semantics collapse duplicates, and the non-critical phase
                    // begins.
                    case -466896765:
                        {
                            collectedOids.addAll(pending);
                            state = -1677731698;
                            continue;
                        }
                    // The critical OID matched the comparison string, so it is not kept.
                    case -232749607:
                        state = 1411711470;
                        keepCritical = 0;
                        continue;
                    // Takes the next critical OID. getCriticalExtensionOIDs returns a Set of
                    // String, so the cast holds.
                    case 121641777:
                        {
                            next = iterator.next();
                            oid = (String) next;
                            byte[] excludedOid = new byte[9];
                            int revisionValue = this.revision;
                            // mask is derived from this.revision. Each of its bytes is spread into
                            // the even bits of a 16-bit lane: (b * 0x0101010101010101 &
                            // 0x8040201008040201) * 0x0102040810204081 >>> 49 & 0x5555 moves bit k
                            // of b to bit 2k, so b = 3 gives 0x5. A constant is added to the
                            // 64-bit result before its odd bits are packed back.
                            long mask = -1 - revisionValue | 0x2aabf3c9;
                            long mixed = 1152927294239560769L + ((((mask >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mask >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((mask >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((mask & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            long bits3 = mixed >>> 48 & 0xaaaaL;
                            long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
                            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                            long bits2 = mixed >>> 32 & 0xaaaaL;
                            long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
                            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                            long bits1 = mixed >>> 16 & 0xaaaaL;
                            long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
                            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                            long bits0 = mixed & 0xaaaaL;
                            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                            // The packed lanes, XORed with a constant and offset by masked bits of
                            // revision, choose the slot that receives -90. An index outside 0..8
                            // throws ArrayIndexOutOfBoundsException.
                            excludedOid[0xf3bad0ed ^ (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL)
                                    << 8 | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                                    + (revisionValue & 0x71900020 | 0xb380c004)] = -90;
                            excludedOid[1] = 85;
                            excludedOid[2] = -3;
                            excludedOid[3] = -9;
                            excludedOid[4] = 10;
                            excludedOid[5] = -62;
                            excludedOid[6] = 14;
                            excludedOid[7] = 66;
                            excludedOid[8] = 81;
                            decodeBytes(excludedOid, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            // A critical OID that differs from the decoded string is marked for
                            // keeping; an equal one is dropped.
                            state = !Objects.equals(oid, new String(excludedOid, utf8).intern()) ? -2037286696 : -232749607;
                            continue;
                        }
                    case 127846682:
                        // Critical loop test: remaining OIDs go to the fetch-and-compare state,
                        // otherwise pending is merged into the result set.
                        state = iterator.hasNext() ? 121641777 : -466896765;
                        continue;
                    // Non-critical fetch. The OID is first compared with skippedOid, and only a
                    // mismatch goes on to the second comparison; a match drops it at once.
                    case 263169186:
                        {
                            next = iterator.next();
                            oid = (String) next;
                            byte[] skippedOid = {};
                            int patchValue = this.patch;
                            long inverted = ~patchValue;
                            // patch, inverted, is spread into four lanes and combined through
                            // LongMix; the odd bits of the result are then packed into spareIndex.
                            long mixed = LongMix.apply(1535727472933339136L, 89077623050305L,
                                    (((inverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((inverted >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((inverted >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((inverted & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long bits3 = mixed >>> 48 & 0xaaaaL;
                            long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
                            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                            long bits2 = mixed >>> 32 & 0xaaaaL;
                            long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
                            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                            long bits1 = mixed >>> 16 & 0xaaaaL;
                            long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
                            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                            long bits0 = mixed & 0xaaaaL;
                            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                            int spareIndex = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                                    | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                            // skippedOid is decoded in place before it is read as a string.
                            decodeBytes(skippedOid, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            if (!Objects.equals(oid, new String(skippedOid, utf8).intern())) {
                                state = -611321065;
                                continue;
                            }
                            state = 453537667;
                            continue;
                        }
                    // Non-critical setup. The break falls to the assignment after the switch,
                    // which starts the hasNext test.
                    case 319508008:
                        pending = new ArrayList<>();
                        iterator = oids.iterator();
                        break;
                    // A null critical set skips straight to the non-critical phase.
                    case 442289224:
                        state = -1677731698;
                        continue;
                    // The non-critical iteration is done: pending is merged into collectedOids and
                    // the walk finishes.
                    case 445398877:
                        {
                            collectedOids.addAll(pending);
                            state = 1823970460;
                            continue;
                        }
                    // A matched non-critical OID clears the flag, so the decision state drops it.
                    case 453537667:
                        keepNonCritical = 0;
                        state = -489689159;
                        continue;
                    // Flags the current non-critical OID for keeping.
                    case 1020216743:
                        keepNonCritical = 1;
                        state = -489689159;
                        continue;
                    // Critical decision point. A kept OID passes through the add state, which
                    // returns to the hasNext test just as the drop path does.
                    case 1411711470:
                        if (keepCritical != 0) {
                            state = 1603043530;
                            continue;
                        }
                        state = 127846682;
                        continue;
                    case 1603043530:
                        {
                            pending.add(next);
                            state = 127846682;
                            continue;
                        }
                    // The only exit of the loop; the constructor completes normally here with all
                    // eight fields assigned.
                    case 1823970460:
                        return;
                    case 1838897578:
                        state = iterator.hasNext() ? 263169186 : 445398877;
                        continue;
                    // First state executed: allocates the result set and reads the critical OIDs.
                    // A null set skips the critical phase.
                    case 2138570872:
                        collectedOids = new HashSet<>();
                        oids = certificate.getCriticalExtensionOIDs();
                        state = oids != null ? -1218433213 : 442289224;
                        continue;
                    // Any unmatched label ends the walk, including -1405744801, which is used for
                    // a null non-critical set.
                    default:
                        state = 1823970460;
                        continue;
                }
                // Reached only from cases that use break (adding a non-critical OID, or finishing
                // its setup), and sends control to the non-critical hasNext test.
                state = 1838897578;
            }
        }
        // The extension is missing; the fields are still unset on this path.
        byte[] message = new byte[56];
        message[0] = -95;
        message[1] = 114;
        message[2] = 90;
        message[3] = 104;
        message[4] = -9;
        message[5] = 96;
        message[6] = 64;
        message[7] = -103;
        message[8] = -66;
        message[9] = -18;
        message[10] = 59;
        message[11] = 35;
        message[12] = 36;
        message[13] = 20;
        message[14] = 84;
        message[15] = -125;
        message[16] = -91;
        message[17] = -103;
        message[18] = -1;
        message[19] = -50;
        message[20] = 12;
        message[21] = 52;
        message[22] = -35;
        message[23] = 100;
        message[24] = -122;
        message[25] = -8;
        message[26] = -101;
        message[27] = -50;
        message[28] = -73;
        message[29] = 103;
        message[30] = -109;
        message[31] = 32;
        message[32] = 95;
        message[33] = 12;
        message[34] = 79;
        message[35] = -99;
        // majorValue and minorValue here are local zeros, not the fields. With a zero input every
        // lane of the spread is 0, so majorSpread equals 6148914691236517205, which is
        // 0x5555555555555555.
        int majorValue = 0;
        long majorWide = majorValue;
        long majorSpread = 6148914691236517205L + ((((majorWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((majorWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((majorWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((majorWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Even-bit packing. A lane of 0x5555 compacts to 0x3333, then 0x0f0f, then 0x00ff, so for
        // the zero input each lane yields 0xff and the packed int is 0xffffffff (-1) before the
        // masks below apply.
        long majorBits3 = majorSpread >>> 48 & 0x5555L;
        long majorPairs3 = (majorBits3 >>> 1 | majorBits3) & 0x33333333L;
        long majorNibbles3 = (majorPairs3 >>> 2 | majorPairs3) & 0xf0f0f0fL;
        long majorBits2 = majorSpread >>> 32 & 0x5555L;
        long majorPairs2 = (majorBits2 >>> 1 | majorBits2) & 0x33333333L;
        long majorNibbles2 = (majorPairs2 >>> 2 | majorPairs2) & 0xf0f0f0fL;
        long majorBits1 = majorSpread >>> 16 & 0x5555L;
        long majorPairs1 = (majorBits1 >>> 1 | majorBits1) & 0x33333333L;
        long majorNibbles1 = (majorPairs1 >>> 2 | majorPairs1) & 0xf0f0f0fL;
        long majorBits0 = majorSpread & 0x5555L;
        long majorPairs0 = (majorBits0 >>> 1 | majorBits0) & 0x33333333L;
        long majorNibbles0 = (majorPairs0 >>> 2 | majorPairs0) & 0xf0f0f0fL;
        message[36] = (byte) ((((int) ((majorNibbles0 >>> 4 | majorNibbles0) & 0xff00ffL | (((majorNibbles1 >>> 4 | majorNibbles1) & 0xff00ffL) << 8)
                + (((majorNibbles2 >>> 4 | majorNibbles2) & 0xff00ffL) << 16 | ((majorNibbles3 >>> 4 | majorNibbles3) & 0xff00ffL) << 24)) | 0xe6ebebbb)
                & 0x49418540) + (0x9a04644 & majorValue | 0xb04204) ^ 0x49f1c758);
        message[37] = -37;
        message[38] = 80;
        message[39] = -63;
        message[40] = 56;
        message[41] = 24;
        message[42] = 44;
        message[43] = -91;
        message[44] = 92;
        message[45] = 54;
        message[46] = -21;
        message[47] = -2;
        message[48] = 98;
        // A second zero-valued local goes through three spread-and-pack rounds. The first and
        // third rounds gather even bits and the middle round gathers odd bits; the final packed
        // value indexes message.
        int minorValue = 0;
        long minorWide = minorValue;
        long minorSpread = 6148914691236517205L + ((((minorWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((minorWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((minorWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((minorWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long minorBits3 = minorSpread >>> 48 & 0x5555L;
        long minorPairs3 = (minorBits3 >>> 1 | minorBits3) & 0x33333333L;
        long minorNibbles3 = (minorPairs3 >>> 2 | minorPairs3) & 0xf0f0f0fL;
        long minorBits2 = minorSpread >>> 32 & 0x5555L;
        long minorPairs2 = (minorBits2 >>> 1 | minorBits2) & 0x33333333L;
        long minorNibbles2 = (minorPairs2 >>> 2 | minorPairs2) & 0xf0f0f0fL;
        long minorBits1 = minorSpread >>> 16 & 0x5555L;
        long minorPairs1 = (minorBits1 >>> 1 | minorBits1) & 0x33333333L;
        long minorNibbles1 = (minorPairs1 >>> 2 | minorPairs1) & 0xf0f0f0fL;
        long minorBits0 = minorSpread & 0x5555L;
        long minorPairs0 = (minorBits0 >>> 1 | minorBits0) & 0x33333333L;
        long minorNibbles0 = (minorPairs0 >>> 2 | minorPairs0) & 0xf0f0f0fL;
        // minorSpread is built exactly like majorSpread, so for the zero input minorPacked is -1,
        // as traced for major above.
        long minorPacked = (int) (((minorNibbles0 >>> 4 | minorNibbles0) & 0xff00ffL) + ((((minorNibbles1 >>> 4 | minorNibbles1) & 0xff00ffL) << 8)
                + (((minorNibbles2 >>> 4 | minorNibbles2) & 0xff00ffL) << 16 | ((minorNibbles3 >>> 4 | minorNibbles3) & 0xff00ffL) << 24)));
        // The packed value is spread again with a different constant added, and this time the odd
        // bits are gathered.
        long minorRespread = ((((minorPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((minorPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((minorPacked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((minorPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7684659830512310613L;
        long minorOddBits3 = minorRespread >>> 48 & 0xaaaaL;
        long minorOddPairs3 = (minorOddBits3 >>> 2 | minorOddBits3 >>> 1) & 0x33333333L;
        long minorOddNibbles3 = (minorOddPairs3 >>> 2 | minorOddPairs3) & 0xf0f0f0fL;
        long minorOddBits2 = minorRespread >>> 32 & 0xaaaaL;
        long minorOddPairs2 = (minorOddBits2 >>> 2 | minorOddBits2 >>> 1) & 0x33333333L;
        long minorOddNibbles2 = (minorOddPairs2 >>> 2 | minorOddPairs2) & 0xf0f0f0fL;
        long minorOddBits1 = minorRespread >>> 16 & 0xaaaaL;
        long minorOddPairs1 = (minorOddBits1 >>> 2 | minorOddBits1 >>> 1) & 0x33333333L;
        long minorOddNibbles1 = (minorOddPairs1 >>> 2 | minorOddPairs1) & 0xf0f0f0fL;
        long minorOddBits0 = minorRespread & 0xaaaaL;
        long minorOddPairs0 = (minorOddBits0 >>> 2 | minorOddBits0 >>> 1) & 0x33333333L;
        long minorOddNibbles0 = (minorOddPairs0 >>> 2 | minorOddPairs0) & 0xf0f0f0fL;
        // Masks and offsets the gathered value using minorValue, ahead of a final spread whose
        // even bits form the index.
        long minorMasked = ((int) ((minorOddNibbles0 >>> 4 | minorOddNibbles0) & 0xff00ffL | (((minorOddNibbles1 >>> 4 | minorOddNibbles1) & 0xff00ffL) << 8)
                + (((minorOddNibbles2 >>> 4 | minorOddNibbles2) & 0xff00ffL) << 16 | ((minorOddNibbles3 >>> 4 | minorOddNibbles3) & 0xff00ffL) << 24)) & 0x20289423)
                + (0x11281003 & minorValue | 0x1b040000);
        long maskedSpread = ((((minorMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((minorMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((minorMasked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((minorMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 379714486318137604L;
        long maskedBits3 = maskedSpread >>> 48 & 0x5555L;
        long maskedPairs3 = (maskedBits3 >>> 1 | maskedBits3) & 0x33333333L;
        long maskedNibbles3 = (maskedPairs3 >>> 2 | maskedPairs3) & 0xf0f0f0fL;
        long maskedBits2 = maskedSpread >>> 32 & 0x5555L;
        long maskedPairs2 = (maskedBits2 >>> 1 | maskedBits2) & 0x33333333L;
        long maskedNibbles2 = (maskedPairs2 >>> 2 | maskedPairs2) & 0xf0f0f0fL;
        long maskedBits1 = maskedSpread >>> 16 & 0x5555L;
        long maskedPairs1 = (maskedBits1 >>> 1 | maskedBits1) & 0x33333333L;
        long maskedNibbles1 = (maskedPairs1 >>> 2 | maskedPairs1) & 0xf0f0f0fL;
        long maskedBits0 = maskedSpread & 0x5555L;
        long maskedPairs0 = (maskedBits0 >>> 1 | maskedBits0) & 0x33333333L;
        long maskedNibbles0 = (maskedPairs0 >>> 2 | maskedPairs0) & 0xf0f0f0fL;
        // The computed index must fall in 0..55; otherwise ArrayIndexOutOfBoundsException is
        // thrown in place of CertExtensionException.
        message[(int) ((maskedNibbles0 >>> 4 | maskedNibbles0) & 0xff00ffL | (((maskedNibbles1 >>> 4 | maskedNibbles1) & 0xff00ffL) << 8
                | (((maskedNibbles2 >>> 4 | maskedNibbles2) & 0xff00ffL) << 16) + (((maskedNibbles3 >>> 4 | maskedNibbles3) & 0xff00ffL) << 24)))] = 111;
        message[50] = 24;
        message[51] = -89;
        message[52] = 41;
        message[53] = 57;
        message[54] = 94;
        message[55] = -127;
        // Key for the message. decryptBlock reads it at the same offsets as message, so both
        // arrays are 56 bytes.
        byte[] messageKey = new byte[56];
        messageKey[0] = 1;
        messageKey[1] = 9;
        messageKey[2] = -88;
        messageKey[3] = -22;
        messageKey[4] = -11;
        messageKey[5] = 33;
        messageKey[6] = -58;
        int revisionValue = 0;
        // With revisionValue 0 the expression is (-1 & 0x80d63191) + 0x28018202 = 0xa8d7b393, and
        // the XOR with 0xa8d7b394 gives index 7.
        messageKey[0xa8d7b394 ^ ((~revisionValue | 0x271e5366) & 0x80d63191) + (revisionValue & 0xa8c02291 | 0x28018202)] = -37;
        messageKey[8] = 4;
        messageKey[9] = -75;
        messageKey[10] = -61;
        messageKey[11] = -31;
        messageKey[12] = -24;
        messageKey[13] = 100;
        messageKey[14] = -66;
        messageKey[15] = -111;
        messageKey[16] = 44;
        messageKey[17] = -23;
        messageKey[18] = 2;
        int notMinor = ~minorValue;
        int minorMask = ~(minorValue & 0x8004102a | 0x4120a);
        int negated = -(0x880a2020 & (~notMinor & 2) + 2095820486 + notMinor - ((2 | notMinor) & 0x7cebaec6));
        // messageKey[19] comes from minorValue, zero here, through TernaryMix; only that helper's
        // result decides the byte.
        messageKey[19] = (byte) (TernaryMix.apply(~negated, minorMask, minorMask + negated + 1) ^ 0x880e3272);
        messageKey[20] = -33;
        messageKey[21] = 79;
        messageKey[22] = 111;
        messageKey[23] = -80;
        messageKey[24] = 67;
        messageKey[25] = -110;
        messageKey[26] = 101;
        messageKey[27] = 17;
        messageKey[28] = 20;
        messageKey[29] = 28;
        messageKey[30] = 65;
        messageKey[31] = -93;
        messageKey[32] = 50;
        messageKey[33] = -44;
        messageKey[34] = -13;
        messageKey[35] = -47;
        messageKey[36] = -10;
        messageKey[37] = -26;
        messageKey[38] = -13;
        messageKey[39] = 13;
        messageKey[40] = -24;
        messageKey[41] = 43;
        messageKey[42] = -81;
        messageKey[43] = 41;
        messageKey[44] = 49;
        messageKey[45] = 21;
        messageKey[46] = 108;
        messageKey[47] = 83;
        messageKey[48] = 63;
        messageKey[49] = 115;
        messageKey[50] = -72;
        messageKey[51] = 39;
        messageKey[52] = -4;
        messageKey[53] = 8;
        messageKey[54] = -31;
        messageKey[55] = -44;
        // Decoded only after both 56-byte arrays are complete, since decryptBlock works over the
        // whole message in one call.
        decryptBlock(message, messageKey);
        // charset is the UTF-8 constant set at the top of the constructor and shared by every
        // decode in it.
        String errorMessage = new String(message, charset).intern();
        // Thrown for a null or empty extension value. No field is assigned on this path, and
        // because the constructor throws, no instance is returned.
        throw new CertExtensionException(errorMessage);
    }

    // Decodes data in place using key.
    public static void decodeShorts(byte[] data, byte[] key) {
        int notLength = ~CertExtensionInfo.class.getName().length();
        int index = (~((CertExtensionInfo.class.getName().length() | 0x42fdd19 | notLength) - (notLength | CertExtensionInfo.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (CertExtensionInfo.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classHash = ClassHash.apply(-1, CertExtensionInfo.class);
        int limit = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001)
                + ((CertExtensionInfo.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~CertExtensionInfo.class.getName().length() | 0xdda24923) & 0x10824042)
                + (CertExtensionInfo.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~CertExtensionInfo.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (CertExtensionInfo.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int lengthSpread = (~CertExtensionInfo.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int length = CertExtensionInfo.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + lengthSpread;
        int round = (~CertExtensionInfo.class.getName().length() | 0xffefbfff) + 689325073
                + (CertExtensionInfo.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int seedMask = (~CertExtensionInfo.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLength = CertExtensionInfo.class.getName().length();
        // Initial state label, also computed from the class-name length; the switch compares it
        // against fixed case labels.
        int state = seedMask + (0x905020 | (nameLength | 0xc088c064) - (nameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Expanded key, allocated by the key-expansion setup case and filled one 16-bit word per
        // pass from key bytes.
        short[] keyWords = null;
        while (true) {
            // Per-pass scratch. Most cases set encoded and salt and then break, and the next state
            // is their XOR; the other cases set state directly, often as pivot ^ mixed.
            int encoded;
            int salt;
            int part;
            int complement;
            int bias;
            int mixed;
            int pivot;
            switch (state) {
                // Block loop test: while index is below limit, which the start case sets to
                // data.length minus a remainder, another block is processed.
                case -2143294076:
                    {
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        if (index < limit) {
                            int bits = CertExtensionInfo.class.getName().length() & 0x10001102 | 0x11001200;
                            int negated = -((inverted | 0xa365f19a) - ((0xa365f098 | inverted) ^ 0x20004192));
                            mixed = (~negated & bits) * 2 - (negated ^ bits);
                            pivot = -1524017045;
                            state = pivot ^ mixed;
                            continue;
                        }
                        encoded = ((inverted | 0xd3761f18) & 0x91010410)
                                + (CertExtensionInfo.class.getName().length() & 0x40010002 | 0x42900022);
                        salt = -375509041;
                        break;
                    }
                // One round. right is updated from a mix of left, keyWords and sum, and then left
                // is updated from the new right, so the order of these two assignments matters.
                case -2038999444:
                    {
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        int leftShift = (0x9a04001 & (CertExtensionInfo.class.getName().length() & ~inverted & 0x2f85c3d8) + 797295576 + inverted
                                - ((CertExtensionInfo.class.getName().length() | inverted) & 0x2f85c3d8))
                                + (CertExtensionInfo.class.getName().length() & 0x80200029 | 0x800000ac);
                        // leftMix is (left shifted left, plus a key word) truncated to 16 bits and
                        // XORed with left + sum; BlendMix supplies the shift amount.
                        int leftMix = (short) ((left << BlendMix.apply(leftShift | 0x89a040a9, -1985986391, leftShift)) + keyWords[((~CertExtensionInfo.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (CertExtensionInfo.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int invertedAgain = ~CertExtensionInfo.class.getName().length();
                        int leftShifted = left >>> ((~((CertExtensionInfo.class.getName().length() | 0x255d135a | invertedAgain)
                                - (CertExtensionInfo.class.getName().length() & 0xdaa2eca5 | invertedAgain)) & 0x3910d911)
                                + (CertExtensionInfo.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~CertExtensionInfo.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (CertExtensionInfo.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -leftShifted;
                        int combined = negShifted | keyWord;
                        // keyed simplifies to keyWord + leftShifted. With a = negShifted and b =
                        // keyWord, a ^ b ^ (a | b) is a & b, and (a | b) + (a & b) - 2a equals b -
                        // a.
                        int keyed = combined - negShifted * 2 + (negShifted ^ keyWord ^ combined);
                        // delta is the negated PairMix of keyed and leftMix; right then absorbs it
                        // through CombineMix and ShiftMix.
                        int delta = -PairMix.apply(keyed | ~leftMix, keyed - leftMix);
                        // The (short) casts keep left, right and sum within 16 bits after every
                        // update, wrapping on overflow.
                        right = (short) ShiftMix.apply(right, 3, -(CombineMix.apply(right, delta) | delta & 2), 1);
                        int shiftLow = (~CertExtensionInfo.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = CertExtensionInfo.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by a term built from right in the same shape as leftMix,
                        // using two more keyWords entries and sum.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh))) + keyWords[((~CertExtensionInfo.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (CertExtensionInfo.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (CertExtensionInfo.class.getName().length() & ~right & sum) + ((CertExtensionInfo.class.getName().length() | right) & sum)
                                ^ (right >>> (((~CertExtensionInfo.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (CertExtensionInfo.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~CertExtensionInfo.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (CertExtensionInfo.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int deltaLow = (~CertExtensionInfo.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int deltaHigh = CertExtensionInfo.class.getName().length() & 0x1812164e | 0x10024046;
                        int negDeltaLow = -deltaLow;
                        int stepDelta = (~negDeltaLow & deltaHigh) * 2 - (negDeltaLow ^ deltaHigh);
                        // sum advances through MergeMix once per round, and round counts up for
                        // the bound check in state 2093236949.
                        sum = (short) MergeMix.apply(0x64cd3706 & stepDelta, -1691170567 - stepDelta, sum);
                        round++;
                        encoded = ((~CertExtensionInfo.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (CertExtensionInfo.class.getName().length() & 0x90000c9 | 0x8640001);
                        salt = 1965034008;
                        break;
                    }
                // Block load. Reads data bytes at index-relative offsets into left and right, then
                // resets sum and round, so every block starts its rounds from the same values.
                case -1809249287:
                    {
                        byte firstByte = data[(((~CertExtensionInfo.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (CertExtensionInfo.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~CertExtensionInfo.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (CertExtensionInfo.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int salted = ClassSalt.apply(firstByte, CertExtensionInfo.class) + (CertExtensionInfo.class.getName().length() & byteMask);
                        int lowByte = (CertExtensionInfo.class.getName().length() | byteMask) - (firstByte | byteMask) + salted;
                        int nextOffset = ((~CertExtensionInfo.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (CertExtensionInfo.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (nextOffset & index) * 2 + (nextOffset ^ index) equals nextOffset +
                        // index: the sum is split into a carry part and a carry-free part.
                        byte secondByte = data[(nextOffset & index) * 2 + (nextOffset ^ index)];
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        int saltedMask = ClassSalt.apply(0x21e66ae5 | inverted, CertExtensionInfo.class) + (CertExtensionInfo.class.getName().length() & 0x82840061);
                        left = (short) ((secondByte & (0x8b85418e ^ (CertExtensionInfo.class.getName().length() | 0x82840061)
                                - (inverted | 0xa3e66ae5) + saltedMask + (CertExtensionInfo.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~CertExtensionInfo.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (CertExtensionInfo.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowByte);
                        int invertedAgain = ~CertExtensionInfo.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~invertedAgain & 0xde072d27) + invertedAgain | 0x797d4fbc) - 2038255548
                                + (CertExtensionInfo.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int combined = negIndex | thirdOffset;
                        // combined - 2 * negIndex + (thirdOffset ^ negIndex ^ combined) reduces to
                        // thirdOffset - negIndex, that is thirdOffset + index.
                        byte thirdByte = data[combined - negIndex * 2 + (thirdOffset ^ negIndex ^ combined)];
                        int invertedThird = ~CertExtensionInfo.class.getName().length();
                        int maskLow = (0xf41909d4 | invertedThird) - 1591672428 - (invertedThird | 0xf53909d4);
                        int maskHigh = CertExtensionInfo.class.getName().length() & 0x1601008 | 0x10401868;
                        int rightLow = thirdByte & (0xb1611903 ^ (maskHigh | maskLow) - (CertExtensionInfo.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | CertExtensionInfo.class.getName().length())));
                        int offsetLow = (~CertExtensionInfo.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetHigh = CertExtensionInfo.class.getName().length() & 0x20042840 | 0x2940;
                        int rightHigh = data[(0x20846942 ^ (offsetHigh & offsetLow) + (offsetLow | offsetHigh)) + index] & (((~CertExtensionInfo.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (CertExtensionInfo.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int currentLength = CertExtensionInfo.class.getName().length();
                        right = (short) (rightLow | rightHigh << (((0x6a0f8294 | ~currentLength - currentLength + currentLength) & 0x1ab35a6e)
                                + (CertExtensionInfo.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int invertedSum = ~CertExtensionInfo.class.getName().length();
                        // sum and round restart here from constants derived from the class-name
                        // length.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | invertedSum) + 311432716 - (invertedSum | 0xbff617ec)
                                + (CertExtensionInfo.class.getName().length() & 0x10500249 | 0xc0400841);
                        int invertedRound = ~CertExtensionInfo.class.getName().length();
                        int roundLow = 0x540a0512 & (CertExtensionInfo.class.getName().length() & ~invertedRound & 0x56e9daf) + 91135407 + invertedRound
                                - ((invertedRound | CertExtensionInfo.class.getName().length()) & 0x56e9daf);
                        int roundHigh = CertExtensionInfo.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundLow = -roundLow;
                        round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                        part = (~CertExtensionInfo.class.getName().length() | 0xdfefffff) - -806798471
                                + (CertExtensionInfo.class.getName().length() & 0x28382801 | 0x9282829);
                        complement = 1174056570 - part;
                        bias = -1174056571;
                        // (part & bias) * 2 + complement equals part ^ 1174056570, because bias is
                        // ~1174056570 and complement is 1174056570 - part; the round bound check
                        // sets its state the same way.
                        state = (part & bias) * 2 + complement;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates keyWords and resets index before the key-expansion passes.
                        keyWords = new short[((~CertExtensionInfo.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (CertExtensionInfo.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~CertExtensionInfo.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (CertExtensionInfo.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int bitsLow = (~CertExtensionInfo.class.getName().length() | 0x649dba54) & 0x34011001;
                        int maskedLength = CertExtensionInfo.class.getName().length() & 0x10006009;
                        mixed = (CertExtensionInfo.class.getName().length() & ~maskedLength & 0x406008) + 4218888 + maskedLength
                                - ((maskedLength | CertExtensionInfo.class.getName().length()) & 0x406008) + bitsLow;
                        pivot = 434661073;
                        state = pivot ^ mixed;
                        continue;
                    }
                case -1489518479:
                    {
                        int currentLength = CertExtensionInfo.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - currentLength + (-(-1 - currentLength) - 1 | 0xe1328838))
                                + (CertExtensionInfo.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index (~index & offset) * (~offset & index) + (offset & index) *
                        // (offset | index) equals index * offset, by the identity x*y = (x&y)(x|y)
                        // + (x&~y)(~x&y).
                        int lowByte = key[(~index & offset) * (~offset & index) + (offset & index) * (offset | index)] & (((~CertExtensionInfo.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (CertExtensionInfo.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        int factorHigh = CertExtensionInfo.class.getName().length() & 0x2203110 | 0x200d300;
                        int factorLow = -(0x4622098 & (~inverted & 0x965780aa) + inverted);
                        byte highSource = key[(0x662f39a ^ (~factorLow & factorHigh) * 2 - (factorLow ^ factorHigh)) * index + ((ClassSalt.apply(-1, CertExtensionInfo.class)
                                | 0xfff7dfff) - -67641369 + (CertExtensionInfo.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int invertedAgain = ~CertExtensionInfo.class.getName().length();
                        int highByte = (highSource & ((0x279022c0 & invertedAgain + 1314070430 - (invertedAgain & 0x4e531f9e))
                                + (CertExtensionInfo.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassSalt.apply(-1,
                                CertExtensionInfo.class) | 0xfdfffffe) - -1107366402
                                + (CertExtensionInfo.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highByte ^ lowByte) + (lowByte & highByte) equals highByte | lowByte,
                        // so the word is the shifted high key byte ORed with the low key byte;
                        // index then moves on to the next word.
                        keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        index++;
                        encoded = ((ClassSalt.apply(-1, CertExtensionInfo.class) | 0xf60b90ce) & 0x4505ac40)
                                + (CertExtensionInfo.class.getName().length() & 0x9843d10 | 0x88801110);
                        salt = -533943416;
                        break;
                    }
                // Tail pass. XORs one byte beyond the whole blocks with a key byte chosen by index
                // modulo a count derived from the name length.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int combined = negLength | negIndex;
                        byte current = data[data.length - index];
                        int currentLength = CertExtensionInfo.class.getName().length();
                        // The destination index combined - 2 * negLength + (negLength ^ negIndex ^
                        // combined) reduces to negIndex - negLength, which is data.length - index,
                        // the same byte read into current. With data.length 10 and index 2 it
                        // rewrites data[8].
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | currentLength - 1 - currentLength * 2) & 0x58d38068)
                                + (CertExtensionInfo.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting index down processes the tail from data.length - r forward to
                        // the last byte, where r is the starting remainder.
                        index--;
                        int hashed = (ClassHash.apply(-1, CertExtensionInfo.class) | 0x6d1bd13) & 0x468d5000;
                        int maskedLength = CertExtensionInfo.class.getName().length() & 0x400c4082;
                        encoded = QuadMix.apply(maskedLength, 0xeffdfb7c | -maskedLength - 1, 268567684, hashed);
                        salt = 836032333;
                        break;
                    }
                // Key-expansion bound: while index is below the fixed count, another keyWords
                // entry is built.
                case 766056152:
                    {
                        int bitsLow = (~CertExtensionInfo.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int currentLength = CertExtensionInfo.class.getName().length();
                        int maskedLength = currentLength + 84675108 - (currentLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~maskedLength & 0x24440d24) + maskedLength + bitsLow)) {
                            int partLow = (~CertExtensionInfo.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int partHigh = CertExtensionInfo.class.getName().length() & 0x10025821 | 0xa1888;
                            encoded = OffsetMix.apply(partLow | partHigh, 2, ~partLow ^ partHigh, 1);
                            salt = -717449014;
                            break;
                        }
                        encoded = ((~CertExtensionInfo.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (CertExtensionInfo.class.getName().length() & 0x40094861 | 0x50084862);
                        salt = -887872332;
                        break;
                    }
                // Starts the tail pass. index becomes data.length modulo a value derived from the
                // name length, the number of trailing bytes to XOR; zero means there is nothing to
                // XOR.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int low = (~CertExtensionInfo.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int high = CertExtensionInfo.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -low;
                        index = dataLength % (0x6f267ff2 ^ (~negLow & high) - (negLow & ~high));
                        encoded = ((~CertExtensionInfo.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (CertExtensionInfo.class.getName().length() & 0x900c5408 | 0x11004008);
                        salt = -195569723;
                        break;
                    }
                // Start case. limit is data.length minus its remainder, so only whole blocks enter
                // the round loop.
                case 998066383:
                    index = ((ClassHash.apply(-1, CertExtensionInfo.class) | 0x12b95885) & 0x16208a48)
                            + ((CertExtensionInfo.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~CertExtensionInfo.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (CertExtensionInfo.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    encoded = ((~CertExtensionInfo.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (CertExtensionInfo.class.getName().length() & 0x91180012 | 0xb9102a00);
                    salt = 1002689495;
                    break;
                // The only exit of this method.
                case 1314339506:
                    return;
                // Tail loop test: control stays in the XOR case while index > 0.
                case 1734050766:
                    {
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        if (index > 0) {
                            int currentLength = CertExtensionInfo.class.getName().length();
                            encoded = ((inverted | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | currentLength + 402735200 - (currentLength | 0x18014060));
                            salt = -115901203;
                            break;
                        }
                        int high = CertExtensionInfo.class.getName().length() & 0x1120000 | 0x21004004;
                        int negLow = -((inverted | 0x5a0ddfdd) & 0x18120300);
                        mixed = (~negLow & high) - (negLow & ~high);
                        pivot = 2001041846;
                        state = pivot ^ mixed;
                        continue;
                    }
                // Block store. Splits left and right back into data bytes using masks and right
                // shifts, then advances index by 4.
                case 1771480224:
                    {
                        data[(((~CertExtensionInfo.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (CertExtensionInfo.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~CertExtensionInfo.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((CertExtensionInfo.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~CertExtensionInfo.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (CertExtensionInfo.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftLow = (~CertExtensionInfo.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int currentLength = CertExtensionInfo.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | currentLength + 558960896 - (currentLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~CertExtensionInfo.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (CertExtensionInfo.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offset = ((~CertExtensionInfo.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (CertExtensionInfo.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexMix.apply(~offset | 0x883315f6, -2009917962 - offset, index);
                        int maskLow = (~CertExtensionInfo.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthAgain = CertExtensionInfo.class.getName().length();
                        int maskHigh = ~((0x38b80309 & lengthAgain) + 276825601 - (lengthAgain & 0x10800201));
                        int negMaskLow = -maskLow;
                        data[thirdIndex] = (byte) ((TernaryMix.apply(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~CertExtensionInfo.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (CertExtensionInfo.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        int hashed = ClassHash.apply(0x4763fdfc | inverted, CertExtensionInfo.class) + (CertExtensionInfo.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (CertExtensionInfo.class.getName().length() | 0x2831c0e0) - (inverted | 0x6f73fdfc)
                                + hashed + (CertExtensionInfo.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteMaskLow = (~CertExtensionInfo.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteMaskHigh = CertExtensionInfo.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByteMaskLow = -byteMaskLow;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByteMaskLow & byteMaskHigh) - (negByteMaskLow & ~byteMaskHigh)));
                        index += 4;
                        encoded = ((~CertExtensionInfo.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (CertExtensionInfo.class.getName().length() & 0x2002010 | 0x21402);
                        salt = -1824662634;
                        break;
                    }
                // Round bound. Below the fixed round count, state becomes part ^ -1287294623 (bias
                // is its complement) and another round runs.
                case 2093236949:
                    {
                        if (round < (((~CertExtensionInfo.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (CertExtensionInfo.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            part = ((~CertExtensionInfo.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (CertExtensionInfo.class.getName().length() & 0x34222601 | 0x14002004);
                            complement = -1287294623 - part;
                            bias = 1287294622;
                            state = (part & bias) * 2 + complement;
                            continue;
                        }
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        encoded = (0x4411012e & -1207265904 + inverted + (-inverted - 1 | 0x47f56a70))
                                + (CertExtensionInfo.class.getName().length() & 0x4d110460 | 0x9000440);
                        salt = 612868558;
                        break;
                    }
                // Unmatched labels compute a fallback state through ShiftMix and CombineMix.
                default:
                    {
                        int inverted = ~CertExtensionInfo.class.getName().length();
                        int shifted = (0xed53ecfc | inverted) + 45165696 - (inverted | 0xeff3ecfc);
                        encoded = ShiftMix.apply(shifted, 3, -CombineMix.apply(shifted, CertExtensionInfo.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        salt = -361272203;
                        break;
                    }
            }
            // Every case that breaks picks its successor as encoded ^ salt, so changing either
            // constant reroutes the machine.
            state = encoded ^ salt;
        }
    }

    // Decodes data in place using key.
    public static void decryptBlock(byte[] data, byte[] key) {
        // data is not copied; source and later target refer to the caller's array.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // (s & b) * (s | b) + (s & ~b) * (~s & b) is the product s * b; with b = 0x1000000
            // this makes high equal to state << 24.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted and high share no bits and the subtraction leaves ~(shifted | high), so
            // merged is shifted | high, which is state rotated right by 8 bits.
            int merged = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            // This equals merged - 1041234431 for every merged, because bit 1 of merged is always
            // also set in -130029571 - merged, so the OR adds nothing.
            int folded = -1171264002 - (merged & 2 | -130029571 - merged);
            // ~folded + (folded | 1) * 2 equals folded ^ 1, so the selector is folded ^
            // 0xbdd888e5. State 935800592 rotates to 0x1037c72f and selects 1879000533; -10521562
            // selects 1429728656, and -1216566512 selects 1870596681.
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                // Tail entry. Every ordered or equality comparison with Double.NaN is false, so
                // the ternary yields 1, the test fails, and state 935800592, the tail-byte case,
                // is chosen each time; tail takes the remainder count.
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) keyBytes[SumMix.apply(length & 2 | CombineMix.apply(negRemainder, length), negRemainder * 3)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tail = remainder;
                        continue;
                    }
                // Setup. (length & ~r) - (~length & r) is length - r, the bytes covered by whole
                // words. Data under 4 bytes goes to -10521562, the remainder case; otherwise
                // -1515449616 starts the word case, with offset 0.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainderLength = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainderLength) - (~length & remainderLength) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Both key reads use index target.length - tail, and (other ^ ~current) + 2(other
                // | current) + 1 is twice that byte; the result is written into the caller's key
                // array.
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int position = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[position];
                        int targetLength = target.length;
                        byte other = keyBytes[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                // Word case. offset stays a multiple of 4, and index3, index2 and index1 reduce to
                // offset + 3, offset + 2 and offset + 1. Bytes are assembled little-endian: byte 3
                // shifted by 24, byte 2 by 16 and byte 1 by 8.
                case 256719606:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // keyTop is keyHigh << 24 by the product identity used for high above, and
                        // keyByte * (~keyByte & 0x10000) is keyByte << 16 because a value in
                        // 0..255 never has bit 16 set.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = QuadMix.apply(keyShifted2, keyTop, 1, -1 - keyShifted2 | -1 - keyTop);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMasked = keyShifted1 - 1 - (~keyUpper | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyMasked | 0xd2faa664)) - (keyMasked & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) target[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // keyShiftedWord equals keyWord: the NaN comparison yields 1, and 1 >>> 31
                        // is a shift of 0.
                        int keyShiftedWord = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // dataTop has its low 24 bits clear, so dataTop & 2 is 0 and dataMixed is
                        // dataTop - 2643333724 modulo 2^32. The next three lines are additions
                        // written as bit expressions, so dataWord is the little-endian word minus
                        // that same amount.
                        int dataMixed = -659933419 - (dataTop & 2 | 1983400305 - dataTop);
                        int dataUpper = (~dataShifted2 ^ dataMixed) + (dataMixed | dataShifted2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataShifted1 | dataLower) - (0x8249843b & ~dataShifted1 & dataLower) + ((dataShifted1 | 0x8249843b) & dataLower);
                        // BlendMix combines the key word and the data word, and its 32-bit result
                        // is stored back little-endian over the same four bytes.
                        int result = BlendMix.apply(keyShiftedWord | dataWord, keyShiftedWord, dataWord);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit is target.length - target.length % 4, since 2(a | b) - (a ^ b)
                        // equals a + b. For length 10 the limit is 8, so words start at 0 and 4
                        // and two bytes are left for the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                // remainder is 0 to 3. A zero remainder selects -1216566512, which returns;
                // otherwise -1058029970 enters the tail entry case.
                case 1429728656:
                    {
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        int none = 1 & (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Tail byte. The read index, key index and write index all reduce to target.length
                // - tail, and ~k + 2(k | 1) is k ^ 1, so the stored byte is keyByte ^ dataByte.
                // With length 10 and tail 2 it rewrites target[8] and then target[9].
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int combined = tailIndex | length;
                        int targetLength = target.length;
                        byte dataByte = target[(tailIndex ^ targetLength) - (~targetLength & tailIndex) * 2];
                        int lengthAgain = target.length;
                        byte keyByte = keyBytes[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                        target[combined - tailIndex * 2 + (length ^ tailIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // ~tail + tail * 2 is tail - 1; the loop stops after the pass in which
                        // tail was 1, which handles the last byte.
                        remainder = ~tail + tail * 2;
                        long tailWide = tail;
                        int done = 1 & (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Unmatched selectors break to 935800592, the tail-byte case.
                default:
                    break;
            }
            state = 935800592;
        }
    }

    // Decodes data in place using key.
    public static void decodeWords(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (merged & 2 | -10362931 - merged);
            int selector = BlendMix.apply(folded | 0xe67a7917, folded, -428181225);
            int hasWords = 1;
            switch (selector) {
                // Tail byte. Reads and writes target[target.length - tail] and reads key at the
                // same index; 2(k | d) - k - d equals k ^ d, so the byte is XORed with its key
                // byte.
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int targetLength = target.length;
                        int tailIndex = 0 - negTail;
                        byte dataByte = target[(targetLength & ~tailIndex) - (~targetLength & tailIndex)];
                        int lengthAgain = target.length;
                        byte keyByte = keyBytes[(lengthAgain | negTail) - (0x9bfb9859 & ~negTail & lengthAgain) + ((negTail | 0x9bfb9859) & lengthAgain)];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // 4 - (5 - tail | tail & 2) equals tail - 1 for tail 1 to 3: tail 1 gives
                        // 4 - (4 | 0) = 0, tail 2 gives 4 - (3 | 2) = 1, and tail 3 gives 4 - (2 |
                        // 2) = 2.
                        remainder = 4 - (5 - tail | tail & 2);
                        long tailWide = tail;
                        int done = 1 & (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup. The length test reduces to target.length - length % 4 <= 0, so data
                // shorter than 4 bytes skips the word loop; key and data are used as given.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Both key reads use index target.length - tail, and combined - 2 * negCurrent +
                // (other ^ negCurrent ^ combined) equals other + current, doubling that key byte
                // in the caller's array.
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int position = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[position];
                        int targetLength = target.length;
                        byte other = keyBytes[(negTail | targetLength) * 2 - (targetLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBytes[position] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Word case. index3 = offset + 4 + (~offset | ~3) is offset + 3, index2 is offset
                // + 2 and index1 is offset + 1, for offset a multiple of 4.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int bitTwo = offset & 2;
                        int index2 = offset + 2 - bitTwo;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTop | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyTop));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMasked = ~((keyUpper | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = QuadMix.apply(keyMasked, keyByte0, 1, -1 - keyMasked | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = CarryMix.apply(~dataTop & 0x622bed86 & dataShifted2, dataShifted2, dataTop, (dataTop | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMasked = ~((dataUpper | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = QuadMix.apply(dataMasked, dataByte0, 1, -1 - dataMasked | -1 - dataByte0);
                        double keyValue = keyWord;
                        // The NaN comparison makes the shift 0, so keyShiftedWord is keyWord.
                        int keyShiftedWord = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b; the result is then written back
                        // little-endian.
                        int result = keyShiftedWord + dataWord - (keyShiftedWord & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // With bitTwo 0, -11 - (-15 - offset) is offset + 4.
                        offset = -11 - (-15 - offset | bitTwo);
                        int length = target.length;
                        int negRemainder = RemainderMix.apply(target.length);
                        long position = offset;
                        // (length & ~n) * 2 - (length ^ n) equals length - n, where n comes from
                        // RemainderMix.
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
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
                // The NaN comparison is false, so the else state is taken every time; tail starts
                // at the remainder count.
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = remainder;
                        continue;
                    }
                // none is 1 only when remainder is 0, which chooses state 2100390411.
                case 2013813686:
                    {
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        int none = 1 & (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31;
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
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Decodes data in place using key.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted and high have no bits in common, so a + b - (a & b) is their OR, which is
            // state rotated right by 8.
            int merged = shifted + high - (shifted & high);
            // (a ^ c) + 2(a & c) is a + c, so folded is merged + 0x56e7650f.
            int folded = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Default successor for cases that continue without setting state: 145880015 selects
            // the remainder case.
            state = 145880015;
            int hasWords = 1;
            // folded - 0x557ee643 + 2(~folded & 0x557ee643) equals folded ^ 0x557ee643.
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                // Both key reads use target.length - tail, and 2(other & ~negCurrent) - (other ^
                // negCurrent) is other + current, doubling that byte of the caller's key. State
                // -34715366 then selects the tail-byte case.
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int position = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int targetLength = target.length;
                        byte other = keyBytes[(targetLength ^ notNegTail) + (negTail | targetLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Word case. index3 is offset + 3 and index2 = offset + 3 + (~offset | ~2) is
                // offset + 2; index1 comes from CarryMix. Words are assembled little-endian from
                // the key and from target.
                case -1882653318:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTop | (~keyShifted2 | 0x45bca602)) - (keyShifted2 & 0x45bca602 | keyTop));
                        int index1 = CarryMix.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyMasked = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyMasked - 1 - (~(keyBytes[offset] & 0xff) | keyMasked);
                        byte dataHigh = (byte) target[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTop | (~dataShifted2 | 0xe56f6087)) - (dataShifted2 & 0xe56f6087 | dataTop));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataShifted1 + dataUpper - (dataShifted1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // The NaN comparison makes the shift 0.
                        int keyShiftedWord = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = keyShiftedWord + dataWord - (keyShiftedWord & dataWord) * 2;
                        // Bit 1 of xored is always also set in -1983400303 - xored, so the OR adds
                        // nothing and result is xored + 2643333724 modulo 2^32.
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (a ^ b) + 2(a & b) is a + b, so limit is length - length % 4. State
                        // -826922365 repeats the word case, while 145880015 moves on to the
                        // remainder case.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                // The NaN comparison is false, so state -34715366, the tail-byte case, follows
                // each time; tail starts at the remainder count.
                case 172635213:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = remainder;
                        continue;
                    }
                // Data and key are read at target.length - tail, and k + d - 2(k & d) is k ^ d;
                // the write index comes from SumMix.
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int combined = CombineMix.apply(negTail, length);
                        int targetLength = target.length;
                        byte dataByte = target[(targetLength ^ negTail) + (targetLength & negTail) * 2];
                        int lengthAgain = target.length;
                        int tailIndex = 0 - negTail;
                        byte keyByte = keyBytes[(~tailIndex & lengthAgain) * 2 - (lengthAgain ^ tailIndex)];
                        target[SumMix.apply(length & 2 | combined, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements, so the sum of the two
                        // ORs is tail - 1.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long tailWide = tail;
                        // When tail was 1 the break leads to -518432968, the return case;
                        // otherwise 1298988808 runs the tail entry again.
                        int done = 1 & (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup. (L ^ r) - 2(~L & r) is L - r. With fewer than 4 bytes the state stays
                // 145880015 and the remainder case follows; otherwise -826922365 starts the word
                // loop.
                case 835516413:
                    {
                        int length = data.length;
                        int remainderLength = 0 - (0 - data.length % 4);
                        if ((length ^ remainderLength) - (~length & remainderLength) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // A zero remainder breaks to -518432968 and returns; otherwise 1298988808 enters
                // the tail entry case.
                case 1888416065:
                    {
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        int none = 1 & (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                // Unmatched selectors go to 196573321, which selects the key-doubling case.
                default:
                    state = 196573321;
                    continue;
            }
            // Cases that break end here, and -518432968 selects the return case.
            state = -518432968;
        }
    }

    /**
     * Builds the text from decoded label strings interleaved with the class name, major, minor,
     * patch, revision, Base64 of digest and nonce, issuer and subject, in that order.
     */
    @Override
    public final String toString() {
        byte[] prefixBytes = {};
        // Sixteen-byte key for the prefix label. Two slots use indices computed from major and
        // from minor respectively.
        byte[] prefixKey = new byte[16];
        prefixKey[0] = 34;
        prefixKey[1] = 76;
        prefixKey[2] = 23;
        prefixKey[3] = 44;
        prefixKey[4] = -50;
        prefixKey[5] = 26;
        prefixKey[6] = 85;
        prefixKey[7] = -73;
        prefixKey[8] = -13;
        prefixKey[9] = 39;
        int majorValue = this.major;
        int notMajor = ~majorValue;
        // majorIndex combines masked bits of major and of its complement; the index below
        // subtracts a constant and twice a masked copy of majorIndex.
        int majorIndex = (majorValue & 0xa0c00000) + 8397824 - (majorValue & 0x800000) + ((notMajor ^ 0x49195476) + (notMajor & 0x49195476) & 0xa1500000);
        prefixKey[majorIndex - 1580194806 - (majorIndex & 0xa1d0240a) * 2] = 83;
        prefixKey[11] = 29;
        prefixKey[12] = 101;
        prefixKey[13] = 86;
        int minorValue = this.minor;
        long invertedMinor = ~minorValue;
        long prefixMixed = LongMix.apply(5766014897917788160L, 22076422357313L,
                ((((invertedMinor >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + ((((invertedMinor >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((invertedMinor >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16
                | ((invertedMinor & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long prefixBits3 = prefixMixed >>> 48 & 0xaaaaL;
        long prefixPairs3 = (prefixBits3 >>> 2 | prefixBits3 >>> 1) & 0x33333333L;
        long prefixNibbles3 = (prefixPairs3 >>> 2 | prefixPairs3) & 0xf0f0f0fL;
        long prefixBits2 = prefixMixed >>> 32 & 0xaaaaL;
        long prefixPairs2 = (prefixBits2 >>> 2 | prefixBits2 >>> 1) & 0x33333333L;
        long prefixNibbles2 = (prefixPairs2 >>> 2 | prefixPairs2) & 0xf0f0f0fL;
        long prefixBits1 = prefixMixed >>> 16 & 0xaaaaL;
        long prefixPairs1 = (prefixBits1 >>> 2 | prefixBits1 >>> 1) & 0x33333333L;
        long prefixNibbles1 = (prefixPairs1 >>> 2 | prefixPairs1) & 0xf0f0f0fL;
        long prefixBits0 = prefixMixed & 0xaaaaL;
        long prefixPairs0 = (prefixBits0 >>> 2 | prefixBits0 >>> 1) & 0x33333333L;
        long prefixNibbles0 = (prefixPairs0 >>> 2 | prefixPairs0) & 0xf0f0f0fL;
        prefixKey[((int) ((prefixNibbles0 >>> 4 | prefixNibbles0) & 0xff00ffL | (((prefixNibbles1 >>> 4 | prefixNibbles1) & 0xff00ffL) << 8)
                + ((((prefixNibbles2 >>> 4 | prefixNibbles2) & 0xff00ffL) << 16) + (((prefixNibbles3 >>> 4 | prefixNibbles3) & 0xff00ffL) << 24))) & 0x82225108)
                + (0x10002110 & minorValue | 0x58012016) ^ 0xda237110] = -101;
        prefixKey[15] = 118;
        // decodeWords rewrites prefixBytes in place using prefixKey, and the string is built from
        // the rewritten bytes.
        decodeWords(prefixBytes, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(prefixBytes, charset).intern();
        // String.valueOf on a Class gives "class " followed by the fully qualified name.
        String className = String.valueOf(CertExtensionInfo.class);
        byte[] beforeMajorBytes = {};
        decodeWords(beforeMajorBytes, new byte[]{});
        String beforeMajor = new String(beforeMajorBytes, charset).intern();
        byte[] beforeMinorBytes = {};
        decodeWords(beforeMinorBytes, new byte[]{});
        String beforeMinor = new String(beforeMinorBytes, charset).intern();
        // minor and revision are rendered through StringDecoder6.format, while major and patch are
        // appended as plain decimal ints.
        String minorText = StringDecoder6.format(minorValue);
        byte[] beforePatchBytes = {};
        decodeWords(beforePatchBytes, new byte[]{});
        String beforePatch = new String(beforePatchBytes, charset).intern();
        int patchValue = this.patch;
        byte[] beforeRevisionBytes = {};
        decodeWords(beforeRevisionBytes, new byte[]{});
        String beforeRevision = new String(beforeRevisionBytes, charset).intern();
        int revisionValue = this.revision;
        String revisionText = StringDecoder6.format(revisionValue);
        byte[] afterRevisionBytes = {};
        byte[] afterRevisionKey = new byte[10];
        afterRevisionKey[0] = 2;
        afterRevisionKey[1] = -18;
        afterRevisionKey[2] = 1;
        afterRevisionKey[3] = -3;
        // The slot written here depends on masked bits of the revision field.
        afterRevisionKey[((~revisionValue | 0xbb0d98ef) & 0xd540140d) + (revisionValue & 0x46480e02 | 0x2a90a02) ^ 0xd7e91e0b] = -12;
        afterRevisionKey[5] = -11;
        afterRevisionKey[6] = -102;
        afterRevisionKey[7] = -3;
        afterRevisionKey[8] = -71;
        afterRevisionKey[9] = 51;
        decodeWords(afterRevisionBytes, afterRevisionKey);
        String afterRevision = new String(afterRevisionBytes, charset).intern();
        byte[] beforeDigestBytes = {};
        decodeWords(beforeDigestBytes, new byte[]{});
        String beforeDigest = new String(beforeDigestBytes, charset).intern();
        // Flag 0 is Base64.DEFAULT, which wraps the output into lines and ends it with a newline,
        // so the digest text brings line breaks into the result.
        String digestText = Base64.encodeToString(digest, 0);
        byte[] afterDigestBytes = {-52};
        long spareMixed = LongMix.apply(94575592174780416L, 22266272351317L, 6148914691236517204L, 6148914691236517205L);
        long spareBits3 = spareMixed >>> 48 & 0xaaaaL;
        long sparePairs3 = (spareBits3 >>> 2 | spareBits3 >>> 1) & 0x33333333L;
        long spareNibbles3 = (sparePairs3 >>> 2 | sparePairs3) & 0xf0f0f0fL;
        long spareBits2 = spareMixed >>> 32 & 0xaaaaL;
        long sparePairs2 = (spareBits2 >>> 2 | spareBits2 >>> 1) & 0x33333333L;
        long spareNibbles2 = (sparePairs2 >>> 2 | sparePairs2) & 0xf0f0f0fL;
        long spareBits1 = spareMixed >>> 16 & 0xaaaaL;
        long sparePairs1 = (spareBits1 >>> 2 | spareBits1 >>> 1) & 0x33333333L;
        long spareNibbles1 = (sparePairs1 >>> 2 | sparePairs1) & 0xf0f0f0fL;
        long spareBits0 = spareMixed & 0xaaaaL;
        long sparePairs0 = (spareBits0 >>> 2 | spareBits0 >>> 1) & 0x33333333L;
        long spareNibbles0 = (sparePairs0 >>> 2 | sparePairs0) & 0xf0f0f0fL;
        decodeWords(afterDigestBytes, new byte[]{});
        String afterDigest = new String(afterDigestBytes, charset).intern();
        byte[] beforeNonceBytes = {};
        byte[] beforeNonceKey = new byte[22];
        beforeNonceKey[0] = -65;
        beforeNonceKey[1] = 29;
        beforeNonceKey[2] = 60;
        beforeNonceKey[3] = -50;
        beforeNonceKey[4] = 104;
        beforeNonceKey[5] = 104;
        // The index expression reads revision only through revisionValue & 1 and revisionValue |
        // 0xfffffffe, so only bit 0 of revision affects which slot receives -94.
        beforeNonceKey[(0x53100334 & (revisionValue & 1) + 2075269937 - ((revisionValue | 0xfffffffe) & 0x7bb21b33)) + 141121600 ^ 0x5b795b72] = -94;
        beforeNonceKey[7] = -54;
        beforeNonceKey[8] = 74;
        beforeNonceKey[9] = 69;
        beforeNonceKey[10] = -88;
        beforeNonceKey[11] = 73;
        beforeNonceKey[12] = -115;
        beforeNonceKey[13] = 88;
        beforeNonceKey[14] = -89;
        beforeNonceKey[15] = -76;
        beforeNonceKey[16] = -94;
        beforeNonceKey[17] = -66;
        beforeNonceKey[18] = 94;
        beforeNonceKey[19] = 20;
        beforeNonceKey[20] = 93;
        beforeNonceKey[21] = 92;
        decodeWords(beforeNonceBytes, beforeNonceKey);
        String beforeNonce = new String(beforeNonceBytes, charset).intern();
        // nonce is encoded with the same flag as digest, so it also carries line breaks.
        String nonceText = Base64.encodeToString(nonce, 0);
        byte[] afterNonceBytes = {2};
        decodeWords(afterNonceBytes, new byte[]{});
        String afterNonce = new String(afterNonceBytes, charset).intern();
        byte[] beforeIssuerBytes = {};
        byte[] beforeIssuerKey = new byte[18];
        beforeIssuerKey[0] = -17;
        beforeIssuerKey[1] = -117;
        beforeIssuerKey[2] = 58;
        beforeIssuerKey[3] = -61;
        beforeIssuerKey[4] = -58;
        beforeIssuerKey[5] = -37;
        beforeIssuerKey[6] = 66;
        beforeIssuerKey[7] = 96;
        beforeIssuerKey[8] = -110;
        beforeIssuerKey[9] = 43;
        beforeIssuerKey[10] = 55;
        beforeIssuerKey[11] = -2;
        beforeIssuerKey[12] = 90;
        // For the issuer label key, one index comes from constants only, through LongMix and two
        // spread-and-pack rounds.
        long issuerMixed = LongMix.apply(4904701469183180800L, 93458509611072L, 6148914691236517205L, 6148914691236517205L);
        long issuerBits3 = issuerMixed >>> 48 & 0xaaaaL;
        long issuerPairs3 = (issuerBits3 >>> 2 | issuerBits3 >>> 1) & 0x33333333L;
        long issuerNibbles3 = (issuerPairs3 >>> 2 | issuerPairs3) & 0xf0f0f0fL;
        long issuerBits2 = issuerMixed >>> 32 & 0xaaaaL;
        long issuerPairs2 = (issuerBits2 >>> 2 | issuerBits2 >>> 1) & 0x33333333L;
        long issuerNibbles2 = (issuerPairs2 >>> 2 | issuerPairs2) & 0xf0f0f0fL;
        long issuerBits1 = issuerMixed >>> 16 & 0xaaaaL;
        long issuerPairs1 = (issuerBits1 >>> 2 | issuerBits1 >>> 1) & 0x33333333L;
        long issuerNibbles1 = (issuerPairs1 >>> 2 | issuerPairs1) & 0xf0f0f0fL;
        long issuerBits0 = issuerMixed & 0xaaaaL;
        long issuerPairs0 = (issuerBits0 >>> 2 | issuerBits0 >>> 1) & 0x33333333L;
        long issuerNibbles0 = (issuerPairs0 >>> 2 | issuerPairs0) & 0xf0f0f0fL;
        long issuerMasked = ((int) (((issuerNibbles0 >>> 4 | issuerNibbles0) & 0xff00ffL) + (((issuerNibbles1 >>> 4 | issuerNibbles1) & 0xff00ffL) << 8
                | (((issuerNibbles2 >>> 4 | issuerNibbles2) & 0xff00ffL) << 16 | ((issuerNibbles3 >>> 4 | issuerNibbles3) & 0xff00ffL) << 24))) & 0x960ca4)
                + 606601216;
        long issuerSpread = 292810202863912001L + ((((issuerMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((issuerMasked >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((issuerMasked >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((issuerMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long issuerEven3 = issuerSpread >>> 48 & 0x5555L;
        long issuerEvenPairs3 = (issuerEven3 >>> 1 | issuerEven3) & 0x33333333L;
        long issuerEvenNibbles3 = (issuerEvenPairs3 >>> 2 | issuerEvenPairs3) & 0xf0f0f0fL;
        long issuerEven2 = issuerSpread >>> 32 & 0x5555L;
        long issuerEvenPairs2 = (issuerEven2 >>> 1 | issuerEven2) & 0x33333333L;
        long issuerEvenNibbles2 = (issuerEvenPairs2 >>> 2 | issuerEvenPairs2) & 0xf0f0f0fL;
        long issuerEven1 = issuerSpread >>> 16 & 0x5555L;
        long issuerEvenPairs1 = (issuerEven1 >>> 1 | issuerEven1) & 0x33333333L;
        long issuerEvenNibbles1 = (issuerEvenPairs1 >>> 2 | issuerEvenPairs1) & 0xf0f0f0fL;
        long issuerEven0 = issuerSpread & 0x5555L;
        long issuerEvenPairs0 = (issuerEven0 >>> 1 | issuerEven0) & 0x33333333L;
        long issuerEvenNibbles0 = (issuerEvenPairs0 >>> 2 | issuerEvenPairs0) & 0xf0f0f0fL;
        beforeIssuerKey[(int) (((issuerEvenNibbles0 >>> 4 | issuerEvenNibbles0) & 0xff00ffL) + ((((issuerEvenNibbles1 >>> 4 | issuerEvenNibbles1) & 0xff00ffL) << 8)
                + (((issuerEvenNibbles2 >>> 4 | issuerEvenNibbles2) & 0xff00ffL) << 16 | ((issuerEvenNibbles3 >>> 4 | issuerEvenNibbles3) & 0xff00ffL) << 24)))] = 2;
        beforeIssuerKey[14] = 18;
        beforeIssuerKey[15] = 38;
        beforeIssuerKey[16] = 66;
        beforeIssuerKey[17] = 96;
        decodeWords(beforeIssuerBytes, beforeIssuerKey);
        String beforeIssuer = new String(beforeIssuerBytes, charset).intern();
        // String.valueOf yields "null" for a null issuer instead of throwing, and string
        // concatenation treats subject the same way.
        String issuerText = String.valueOf(issuer);
        byte[] beforeSubjectBytes = {};
        decodeWords(beforeSubjectBytes, new byte[]{});
        // The concatenation order fixes the output layout, with a decoded label placed between
        // each pair of neighbouring values.
        String result = prefix + className + beforeMajor + majorValue + beforeMinor + minorText + beforePatch + patchValue + beforeRevision + revisionText + afterRevision + beforeDigest + digestText + afterDigest + beforeNonce + nonceText + afterNonce + beforeIssuer + issuerText
                + new String(beforeSubjectBytes, charset).intern() + subject;
        // Thirteen trailing bytes are decoded after result has been built; one slot index depends
        // on minor through a spread-and-pack round.
        byte[] trailingBytes = new byte[13];
        trailingBytes[0] = -82;
        trailingBytes[1] = 96;
        trailingBytes[2] = -55;
        trailingBytes[3] = -44;
        trailingBytes[4] = -56;
        trailingBytes[5] = -108;
        trailingBytes[6] = 65;
        trailingBytes[7] = -59;
        long trailMask = ~minorValue | 0x739b5c16;
        long trailSpread = 5699872858570756L + ((((trailMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((trailMask >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((trailMask >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((trailMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long trailBits3 = trailSpread >>> 48 & 0xaaaaL;
        long trailPairs3 = (trailBits3 >>> 2 | trailBits3 >>> 1) & 0x33333333L;
        long trailNibbles3 = (trailPairs3 | trailPairs3 >>> 2) & 0xf0f0f0fL;
        long trailBits2 = trailSpread >>> 32 & 0xaaaaL;
        long trailPairs2 = (trailBits2 >>> 2 | trailBits2 >>> 1) & 0x33333333L;
        long trailNibbles2 = (trailPairs2 >>> 2 | trailPairs2) & 0xf0f0f0fL;
        long trailBits1 = trailSpread >>> 16 & 0xaaaaL;
        long trailPairs1 = (trailBits1 >>> 2 | trailBits1 >>> 1) & 0x33333333L;
        long trailNibbles1 = (trailPairs1 >>> 2 | trailPairs1) & 0xf0f0f0fL;
        long trailBits0 = trailSpread & 0xaaaaL;
        long trailPairs0 = (trailBits0 >>> 2 | trailBits0 >>> 1) & 0x33333333L;
        long trailNibbles0 = (trailPairs0 | trailPairs0 >>> 2) & 0xf0f0f0fL;
        trailingBytes[(int) (((trailNibbles1 >>> 4 | trailNibbles1) & 0xff00ffL) << 8
                | (((trailNibbles2 >>> 4 | trailNibbles2) & 0xff00ffL) << 16) + (((trailNibbles3 | trailNibbles3 >>> 4) & 0xff00ffL) << 24)
                | (trailNibbles0 | trailNibbles0 >>> 4) & 0xff00ffL) + (0x4c120020 & minorValue | 0x48122020) ^ 0x4e93702a] = -120;
        trailingBytes[9] = 116;
        trailingBytes[10] = 41;
        trailingBytes[11] = -50;
        trailingBytes[12] = -59;
        // decodeWords runs in place on trailingBytes before the string is built and interned.
        decodeWords(trailingBytes, new byte[]{});
        new String(trailingBytes, charset).intern();
        // result holds everything assembled above; the trailing decode does not change it.
        return result;
    }
}
