/*
 * Carries a client's name, version and three collaborators, and resolves one string through its
 * DatabaseHelper. lookup builds two 11-byte names at run time. Each byte array is passed with a
 * key array to DatabaseHelper.scrambleBytes, then read as UTF-8 and interned. The first name is
 * checked with resolver.contains. Only if it is present is the second name built and passed to
 * resolver.getString; otherwise the result is null. Several key and name bytes, and two array
 * indices, are computed from the length of DatabaseHelper's class name, BitMixer.mix and
 * ClassKeys.derive.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

public final class ClientInfo {
    /**
     * Both are static, so every ClientInfo shares one lock and one instance slot; because instance
     * is volatile, a write from one thread is seen by reads on other threads.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile ClientInfo instance;
    public final String name;
    public final String version;
    public final HttpRequest config;
    public final AsyncLoader cache;
    public final DatabaseHelper resolver;
    public final Buffer2 monitor;

    public ClientInfo(String name, String version, HttpRequest config, AsyncLoader cache, DatabaseHelper resolver) {
        // monitor is the only field the caller does not supply; each instance gets its own new
        // Buffer2.
        this.monitor = new Buffer2();
        this.name = name;
        this.version = version;
        this.config = config;
        this.cache = cache;
        this.resolver = resolver;
    }

    public final AsyncLoader getCache() {
        return this.cache;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * No result is cached: each call allocates fresh arrays and repeats the whole derivation
     * before querying the resolver.
     */
    public final String lookup() {
        // The key bytes are derived at run time; the entry name is decoded in place with them.
        final byte[] nameBytes = {-98, 64, 30, -56, 108,
                (byte) (((~DatabaseHelper.class.getName().length() | 0x83d359ca) & 0x1c1190e4)
                + (DatabaseHelper.class.getName().length() & 0xbc00c024 | 0xa2004012) ^ 0xbe11d0c5), 37, 11, 17, -38, 1};
        // The length must match nameBytes, because scrambleBytes pairs the two arrays. key[0] and
        // key[3] through key[9] are literals, key[1] and key[2] are computed, and one more slot is
        // picked by a computed index further down.
        final byte[] key = new byte[11];
        key[0] = -105;
        int invertedLength = ~DatabaseHelper.class.getName().length();
        int maskedInverse = 0x10c0c515 & (~invertedLength & 0x75578491) + invertedLength;
        long maskedLength = DatabaseHelper.class.getName().length() & 0x80412c;
        // The decimal constants are 0x0101010101010101, 0x8040201008040201 and 0x0102040810204081.
        // Multiplying a byte by the first copies it into all eight lanes, the mask keeps one
        // distinct bit per lane, and the second multiply with the shift by 49 gathers them. The
        // byte's bits end up on the even positions of a 16-bit group, which is what the 0x5555
        // mask keeps. The four groups sit at shifts 48, 32, 16 and 0 before going to BitMixer.mix.
        long mixed = BitMixer.mix(5787125521171087360L, 4398046512192L,
                (((maskedLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((maskedLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((maskedLength >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskedLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        // This reverses the spread for the odd bits. Masking with 0xaaaa keeps bits 1, 3, …, 15 of
        // each 16-bit group. The shifts by one and two under 0x33333333 pack them into pairs,
        // 0x0f0f0f0f joins the pairs into nibbles, and the 0xff00ff step below joins the nibbles
        // into a single byte.
        long mixedTop = mixed >>> 48 & 0xaaaaL;
        long mixedTopPairs = (mixedTop >>> 2 | mixedTop >>> 1) & 0x33333333L;
        long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
        long mixedHigh = mixed >>> 32 & 0xaaaaL;
        long mixedHighPairs = (mixedHigh >>> 2 | mixedHigh >>> 1) & 0x33333333L;
        long mixedHighNibbles = (mixedHighPairs >>> 2 | mixedHighPairs) & 0xf0f0f0fL;
        long mixedLow = mixed >>> 16 & 0xaaaaL;
        long mixedLowPairs = (mixedLow >>> 2 | mixedLow >>> 1) & 0x33333333L;
        long mixedLowNibbles = (mixedLowPairs >>> 2 | mixedLowPairs) & 0xf0f0f0fL;
        long mixedBottom = mixed & 0xaaaaL;
        long mixedBottomPairs = (mixedBottom >>> 2 | mixedBottom >>> 1) & 0x33333333L;
        long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
        // Each compacted group is at most 0xff, so the four shifted bytes never overlap. That
        // makes the mix of | and + between them yield the same int, bottom group in bits 0-7 up to
        // top group in bits 24-31.
        long sum = maskedInverse + (int) ((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL
                | (((mixedLowNibbles >>> 4 | mixedLowNibbles) & 0xff00ffL) << 8
                | (((mixedHighNibbles >>> 4 | mixedHighNibbles) & 0xff00ffL) << 16)
                + (((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24)));
        // Adding a constant to an even-bit spread puts the per-bit carries in the odd positions
        // and the per-bit sums in the even positions; here the even bits (0x5555) are compacted
        // back below.
        long spreadSum = ((((sum >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((sum >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sum >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sum & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 5859275475529040197L;
        long sumTop = spreadSum >>> 48 & 0x5555L;
        long sumTopPairs = (sumTop >>> 1 | sumTop) & 0x33333333L;
        long sumTopNibbles = (sumTopPairs >>> 2 | sumTopPairs) & 0xf0f0f0fL;
        long sumHigh = spreadSum >>> 32 & 0x5555L;
        long sumHighPairs = (sumHigh >>> 1 | sumHigh) & 0x33333333L;
        long sumHighNibbles = (sumHighPairs >>> 2 | sumHighPairs) & 0xf0f0f0fL;
        long sumLow = spreadSum >>> 16 & 0x5555L;
        long sumLowPairs = (sumLow >>> 1 | sumLow) & 0x33333333L;
        long sumLowNibbles = (sumLowPairs >>> 2 | sumLowPairs) & 0xf0f0f0fL;
        long sumBottom = spreadSum & 0x5555L;
        long sumBottomPairs = (sumBottom >>> 1 | sumBottom) & 0x33333333L;
        long sumBottomNibbles = (sumBottomPairs >>> 2 | sumBottomPairs) & 0xf0f0f0fL;
        // The reassembled bottom group is at most 0xff and the higher groups start at bit 8. The
        // (byte) cast therefore keeps only the compacted bottom group of spreadSum.
        key[1] = (byte) (int) ((sumBottomNibbles >>> 4 | sumBottomNibbles) & 0xff00ffL
                | (((sumLowNibbles >>> 4 | sumLowNibbles) & 0xff00ffL) << 8
                | (((sumHighNibbles >>> 4 | sumHighNibbles) & 0xff00ffL) << 16
                | ((sumTopNibbles >>> 4 | sumTopNibbles) & 0xff00ffL) << 24)));
        long nameLength = DatabaseHelper.class.getName().length();
        // 6148914691236517205 is 0x5555555555555555, a 1 on every even bit. Adding it to a spread
        // value sets each even bit to the inverse of the source bit and carries the source bit
        // into the odd bit above. For a length of 20 (0x14), the even bits below compact to 0xEB
        // in the bottom byte and 0xFF in the other three, so the int is ~20.
        long spreadLength = 6148914691236517205L + ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameLength >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameLength >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long lengthTop = spreadLength >>> 48 & 0x5555L;
        long lengthTopPairs = (lengthTop >>> 1 | lengthTop) & 0x33333333L;
        long lengthTopNibbles = (lengthTopPairs >>> 2 | lengthTopPairs) & 0xf0f0f0fL;
        long lengthHigh = spreadLength >>> 32 & 0x5555L;
        long lengthHighPairs = (lengthHigh >>> 1 | lengthHigh) & 0x33333333L;
        long lengthHighNibbles = (lengthHighPairs >>> 2 | lengthHighPairs) & 0xf0f0f0fL;
        long lengthLow = spreadLength >>> 16 & 0x5555L;
        long lengthLowPairs = (lengthLow >>> 1 | lengthLow) & 0x33333333L;
        long lengthLowNibbles = (lengthLowPairs >>> 2 | lengthLowPairs) & 0xf0f0f0fL;
        long lengthBottom = spreadLength & 0x5555L;
        long lengthBottomPairs = (lengthBottom >>> 1 | lengthBottom) & 0x33333333L;
        long lengthBottomNibbles = (lengthBottomPairs >>> 2 | lengthBottomPairs) & 0xf0f0f0fL;
        // The compacted value equals ~nameLength, as traced above, so this is (~nameLength |
        // 0x7228528) & 0xf605911.
        int maskedSpread = ((int) ((lengthBottomNibbles >>> 4 | lengthBottomNibbles) & 0xff00ffL
                | (((lengthLowNibbles >>> 4 | lengthLowNibbles) & 0xff00ffL) << 8
                | (((lengthHighNibbles >>> 4 | lengthHighNibbles) & 0xff00ffL) << 16
                | ((lengthTopNibbles >>> 4 | lengthTopNibbles) & 0xff00ffL) << 24))) | 0x7228528)
                & 0xf605911;
        long lengthValue = DatabaseHelper.class.getName().length();
        // The name length is spread as before, offset by a different constant, and its odd bits
        // are compacted below.
        long offsetLength = ((((lengthValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((lengthValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((lengthValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 90089585022861649L;
        long offsetTop = offsetLength >>> 48 & 0xaaaaL;
        long offsetTopPairs = (offsetTop >>> 2 | offsetTop >>> 1) & 0x33333333L;
        long offsetTopNibbles = (offsetTopPairs >>> 2 | offsetTopPairs) & 0xf0f0f0fL;
        long offsetHigh = offsetLength >>> 32 & 0xaaaaL;
        long offsetHighPairs = (offsetHigh >>> 2 | offsetHigh >>> 1) & 0x33333333L;
        long offsetHighNibbles = (offsetHighPairs >>> 2 | offsetHighPairs) & 0xf0f0f0fL;
        long offsetLow = offsetLength >>> 16 & 0xaaaaL;
        long offsetLowPairs = (offsetLow >>> 2 | offsetLow >>> 1) & 0x33333333L;
        long offsetLowNibbles = (offsetLowPairs >>> 2 | offsetLowPairs) & 0xf0f0f0fL;
        long offsetBottom = offsetLength & 0xaaaaL;
        long offsetBottomPairs = (offsetBottom >>> 2 | offsetBottom >>> 1) & 0x33333333L;
        long offsetBottomNibbles = (offsetBottomPairs >>> 2 | offsetBottomPairs) & 0xf0f0f0fL;
        // The whole expression is cast to byte, so only its low eight bits reach key[2].
        key[2] = (byte) (maskedSpread + ((int) ((offsetBottomNibbles >>> 4 | offsetBottomNibbles) & 0xff00ffL
                | (((offsetLowNibbles >>> 4 | offsetLowNibbles) & 0xff00ffL) << 8)
                + (((offsetHighNibbles >>> 4 | offsetHighNibbles) & 0xff00ffL) << 16
                | ((offsetTopNibbles >>> 4 | offsetTopNibbles) & 0xff00ffL) << 24)) | 0x1002044c)
                ^ 0xe09da2a5);
        key[3] = 0xF;
        key[4] = 0x7A;
        key[5] = 111;
        key[6] = -10;
        key[7] = -59;
        key[8] = 0x4E;
        key[9] = -77;
        long classValue = ClassKeys.derive(-1, DatabaseHelper.class);
        // The value from ClassKeys.derive goes through the same spread, offset and odd-bit
        // compaction, and the result is used as an array index rather than a byte.
        long spreadClass = ((((classValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((classValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((classValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((classValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7379880923021809062L;
        long classTop = spreadClass >>> 48 & 0xaaaaL;
        long classTopPairs = (classTop >>> 2 | classTop >>> 1) & 0x33333333L;
        long classTopNibbles = (classTopPairs >>> 2 | classTopPairs) & 0xf0f0f0fL;
        long classHigh = spreadClass >>> 32 & 0xaaaaL;
        long classHighPairs = (classHigh >>> 2 | classHigh >>> 1) & 0x33333333L;
        long classHighNibbles = (classHighPairs >>> 2 | classHighPairs) & 0xf0f0f0fL;
        long classLow = spreadClass >>> 16 & 0xaaaaL;
        long classLowPairs = (classLow >>> 2 | classLow >>> 1) & 0x33333333L;
        long classLowNibbles = (classLowPairs >>> 2 | classLowPairs) & 0xf0f0f0fL;
        long classBottom = spreadClass & 0xaaaaL;
        long classBottomPairs = (classBottom >>> 2 | classBottom >>> 1) & 0x33333333L;
        long classBottomNibbles = (classBottomPairs >>> 2 | classBottomPairs) & 0xf0f0f0fL;
        // The computed index must fall in 0..10, otherwise the store throws
        // ArrayIndexOutOfBoundsException. It must also run before scrambleBytes reads the key.
        key[((int) (((classBottomNibbles >>> 4 | classBottomNibbles) & 0xff00ffL)
                + ((((classLowNibbles >>> 4 | classLowNibbles) & 0xff00ffL) << 8)
                + ((((classHighNibbles >>> 4 | classHighNibbles) & 0xff00ffL) << 16)
                + (((classTopNibbles >>> 4 | classTopNibbles) & 0xff00ffL) << 24)))) & 0x3a280004)
                + (DatabaseHelper.class.getName().length() & 0x28004080 | 0x80006091) ^ 0xba28609f] = 101;
        // Every key slot must be written before this call, since nameBytes is rewritten in place
        // using them.
        DatabaseHelper.scrambleBytes(nameBytes, key);
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the canonical String instance for this content; the same name is produced
        // on every call.
        String entryName = new String(nameBytes, charset).intern();
        // The second name and key are built only when the resolver holds the first name.
        if (this.resolver.contains(entryName)) {
            // Indices 0, 2, 3, 5, 6 and 8 through 10 get literals; index 1 is computed, and two
            // more slots are chosen by computed indices.
            byte[] valueBytes = new byte[11];
            valueBytes[0] = -65;
            long invertedLong = ~DatabaseHelper.class.getName().length();
            // The inverted name length is spread into even bits and mixed with BitMixer.mix. Its
            // odd bits are then compacted to feed valueBytes[1].
            long mixedInverse = BitMixer.mix(91479367430963200L, 93807739945989L,
                    ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long inverseTop = mixedInverse >>> 48 & 0xaaaaL;
            long inverseTopPairs = (inverseTop >>> 2 | inverseTop >>> 1) & 0x33333333L;
            long inverseTopNibbles = (inverseTopPairs >>> 2 | inverseTopPairs) & 0xf0f0f0fL;
            long inverseHigh = mixedInverse >>> 32 & 0xaaaaL;
            long inverseHighPairs = (inverseHigh >>> 2 | inverseHigh >>> 1) & 0x33333333L;
            long inverseHighNibbles = (inverseHighPairs >>> 2 | inverseHighPairs) & 0xf0f0f0fL;
            long inverseLow = mixedInverse >>> 16 & 0xaaaaL;
            long inverseLowPairs = (inverseLow >>> 2 | inverseLow >>> 1) & 0x33333333L;
            long inverseLowNibbles = (inverseLowPairs >>> 2 | inverseLowPairs) & 0xf0f0f0fL;
            long inverseBottom = mixedInverse & 0xaaaaL;
            long inverseBottomPairs = (inverseBottom >>> 2 | inverseBottom >>> 1) & 0x33333333L;
            long inverseBottomNibbles = (inverseBottomPairs >>> 2 | inverseBottomPairs) & 0xf0f0f0fL;
            valueBytes[1] = (byte) (0x4966981f ^ (DatabaseHelper.class.getName().length() & 0x20082550 | 0x94180401)
                    + ~-((int) (((inverseBottomNibbles >>> 4 | inverseBottomNibbles) & 0xff00ffL)
                    + ((((inverseLowNibbles >>> 4 | inverseLowNibbles) & 0xff00ffL) << 8)
                    + ((((inverseHighNibbles >>> 4 | inverseHighNibbles) & 0xff00ffL) << 16)
                    + (((inverseTopNibbles >>> 4 | inverseTopNibbles) & 0xff00ffL) << 24)))) & 0x228163d2)
                    + 1);
            valueBytes[2] = -115;
            valueBytes[3] = 79;
            // indexBase, plus the compacted odd bits of spreadBits, XORed with 0x318daf88, selects
            // the slot below; the result must lie in 0..10.
            int indexBase = (~DatabaseHelper.class.getName().length() | 0x4a0bde48) & 0x1105ac88;
            long lengthBits = DatabaseHelper.class.getName().length() & 0x31042180;
            long spreadBits = ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6437215711010641253L;
            long bitsTop = spreadBits >>> 48 & 0xaaaaL;
            long bitsTopPairs = (bitsTop >>> 2 | bitsTop >>> 1) & 0x33333333L;
            long bitsTopNibbles = (bitsTopPairs >>> 2 | bitsTopPairs) & 0xf0f0f0fL;
            long bitsHigh = spreadBits >>> 32 & 0xaaaaL;
            long bitsHighPairs = (bitsHigh >>> 2 | bitsHigh >>> 1) & 0x33333333L;
            long bitsHighNibbles = (bitsHighPairs >>> 2 | bitsHighPairs) & 0xf0f0f0fL;
            long bitsLow = spreadBits >>> 16 & 0xaaaaL;
            long bitsLowPairs = (bitsLow >>> 2 | bitsLow >>> 1) & 0x33333333L;
            long bitsLowNibbles = (bitsLowPairs >>> 2 | bitsLowPairs) & 0xf0f0f0fL;
            long bitsBottom = spreadBits & 0xaaaaL;
            long bitsBottomPairs = (bitsBottom >>> 2 | bitsBottom >>> 1) & 0x33333333L;
            long bitsBottomNibbles = (bitsBottomPairs >>> 2 | bitsBottomPairs) & 0xf0f0f0fL;
            valueBytes[indexBase + (int) (((bitsBottomNibbles >>> 4 | bitsBottomNibbles) & 0xff00ffL)
                    + (((bitsLowNibbles >>> 4 | bitsLowNibbles) & 0xff00ffL) << 8
                    | (((bitsHighNibbles >>> 4 | bitsHighNibbles) & 0xff00ffL) << 16
                    | ((bitsTopNibbles >>> 4 | bitsTopNibbles) & 0xff00ffL) << 24))) ^ 0x318daf88] = -13;
            valueBytes[5] = -49;
            valueBytes[6] = -20;
            long rawLength = DatabaseHelper.class.getName().length();
            // The same all-ones offset as spreadLength, so the even bits compacted below form
            // ~rawLength.
            long spreadRaw = 6148914691236517205L + ((((rawLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((rawLength >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((rawLength >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((rawLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long rawTop = spreadRaw >>> 48 & 0x5555L;
            long rawTopPairs = (rawTop >>> 1 | rawTop) & 0x33333333L;
            long rawTopNibbles = (rawTopPairs >>> 2 | rawTopPairs) & 0xf0f0f0fL;
            long rawHigh = spreadRaw >>> 32 & 0x5555L;
            long rawHighPairs = (rawHigh >>> 1 | rawHigh) & 0x33333333L;
            long rawHighNibbles = (rawHighPairs >>> 2 | rawHighPairs) & 0xf0f0f0fL;
            long rawLow = spreadRaw >>> 16 & 0x5555L;
            long rawLowPairs = (rawLow >>> 1 | rawLow) & 0x33333333L;
            long rawLowNibbles = (rawLowPairs >>> 2 | rawLowPairs) & 0xf0f0f0fL;
            long rawBottom = spreadRaw & 0x5555L;
            long rawBottomPairs = (rawBottom >>> 1 | rawBottom) & 0x33333333L;
            long rawBottomNibbles = (rawBottomPairs >>> 2 | rawBottomPairs) & 0xf0f0f0fL;
            int length = DatabaseHelper.class.getName().length();
            int classOffset = ClassKeys.derive(length, DatabaseHelper.class) + (DatabaseHelper.class.getName().length() & 0x4000996);
            // Both terms of the subtraction read the same class-name length, so they cancel to
            // zero. The index reduces to 0x4192f98 XOR the sum of the masked value and
            // (classOffset | 0x102d00), and that result must lie in 0..10.
            valueBytes[0x4192f98 ^ (((int) ((rawBottomNibbles >>> 4 | rawBottomNibbles) & 0xff00ffL
                    | (((rawLowNibbles >>> 4 | rawLowNibbles) & 0xff00ffL) << 8)
                    + ((((rawHighNibbles >>> 4 | rawHighNibbles) & 0xff00ffL) << 16)
                    + (((rawTopNibbles >>> 4 | rawTopNibbles) & 0xff00ffL) << 24)))
                    | 0x88db5a09) & 0x409029f)
                    + ((DatabaseHelper.class.getName().length() | 0x4000996) - (length | 0x4000996) + classOffset | 0x102d00)] = -13;
            valueBytes[8] = -106;
            valueBytes[9] = 113;
            valueBytes[10] = 101;
            // Unlike the first name, this key is a literal array and needs no run-time derivation.
            DatabaseHelper.scrambleBytes(valueBytes, new byte[]{-74, -86, 107, -120, -27, -109, 63, 61, -55, 24, 1});
            // The decoded second name is interned and used as the key whose string value is
            // returned.
            return this.resolver.getString(new String(valueBytes, charset).intern());
        }
        // This is reached only when the first name is absent from the resolver.
        return null;
    }
}
