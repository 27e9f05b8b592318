/*
 * Maps a small integer index to a string. Each case builds a data byte array and a key byte array,
 * writing some entries at indexes or with values computed from the index. mixBytes then XORs the
 * two in place, and the result is decoded as UTF-8 and interned. The class also carries a
 * map-merging helper for fh2 values and a lazily created instance that is separate from the
 * eagerly built INSTANCE.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringDecoder6 {
    
    /**
     * Filled only by ensureInstance and distinct from INSTANCE, so two separate objects can exist.
     */
    public static StringDecoder6 instance;
    public static final StringDecoder6 INSTANCE = new StringDecoder6();
    
    // Decodes the string stored under the given index and returns it interned.
    public static String decryptString(int key) {
        String decryptedValue;
        // Indexes 0, 1 and 2 have their own cases; every other int, negative ones included, goes
        // to the default branch.
        switch (key) {
            case 0: {
                byte[] c2 = {(byte) 102, (byte) -97, (byte) 2, (byte) -85, (byte) -46, (byte) 121, (byte) -55, (byte) -41};
                int mask = (~key | 0xdf28f6e4) & 0x3ad0ea4;
                long wideKey = key;
                // Splits wideKey into four bytes and spreads each byte's bits into the even
                // positions of a 16-bit lane. The four lanes are packed into one long and added to
                // a constant, so carries can reach the odd positions.
                long spread = 1152991947443474432L + ((((wideKey >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wideKey >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((((wideKey >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((wideKey & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                // These three-step groups gather the odd bits of each 16-bit lane back into a
                // byte, one group per lane from top to bottom.
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = spread >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                // The four gathered bytes are reassembled into an int that yields the seventh key
                // byte; the other seven are literal. Data and key are both 8 long, which meets
                // mixBytes' length rule.
                mixBytes(c2, new byte[]{(byte) 53, (byte) -16, (byte) 100, (byte) -33, (byte) -91, (byte) 24,
                        (byte) (mask + ((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                        + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                        + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                        + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))))
                        | 0x4410d158) ^ 0xb8422047), (byte) -78});
                String d2 = new String(c2, StandardCharsets.UTF_8);
                decryptedValue = d2;
                break;
            }
            case 1: {
                // Only 3 data bytes, so mixBytes reads just the first 3 of the 8 key bytes.
                byte[] c4 = {(byte) 126, (byte) 5, (byte) -122};
                byte[] K_INT_ARRAY3 = new byte[8];
                K_INT_ARRAY3[0] = (byte) 42;
                K_INT_ARRAY3[1] = (byte) 64;
                // The slot index is computed from key; inside this case key is always 1, so it is
                // a fixed slot.
                K_INT_ARRAY3[((~key | 0x218e4cdb) & 0x3559040a) + (0x8242904 | (key | 0x14750900) - (0x14750900 ^ key))
                        ^ 0x3d7d2d0c] = (byte) -61;
                K_INT_ARRAY3[3] = (byte) 96;
                K_INT_ARRAY3[4] = (byte) -26;
                K_INT_ARRAY3[5] = (byte) -72;
                K_INT_ARRAY3[6] = (byte) 84;
                K_INT_ARRAY3[7] = (byte) -68;
                mixBytes(c4, K_INT_ARRAY3);
                String d4 = new String(c4, StandardCharsets.UTF_8);
                decryptedValue = d4;
                break;
            }
            case 2: {
                // Slots not written by a literal index are filled through computed indexes; any
                // slot that is never written stays 0, as for any new Java array.
                byte[] c3 = new byte[9];
                c3[0] = (byte) 38;
                c3[1] = (byte) -55;
                int inverted = ~key;
                int indexBits = ((inverted | 0x439e97d3) & 0x41080307) + (key & 0x8c | 0x28130088);
                c3[indexBits + 1763378061 - (indexBits & 0x691b038d) * 2] = (byte) -43;
                c3[3] = (byte) -123;
                c3[4] = (byte) 100;
                c3[5] = (byte) -4;
                c3[6] = (byte) -59;
                c3[7] = (byte) -33;
                c3[((inverted | 0x39dcb4ff) & 0xc020a487) + (0xe0200008 & key | 0x37800048) ^ 0xf7a0a4c7] = (byte) 23;
                byte[] K_INT_ARRAY2 = new byte[9];
                K_INT_ARRAY2[0] = (byte) 117;
                K_INT_ARRAY2[1] = (byte) -67;
                K_INT_ARRAY2[2] = (byte) -89;
                K_INT_ARRAY2[3] = (byte) -22;
                int keyMask = (-1 - key | 0x3ba953b1) & 0x500640a1;
                long maskedKey = 0x46060100 & key;
                // maskedKey's bytes are spread into lanes as in case 0 and passed to
                // BitMath.combine with three constants; the result is gathered back into bytes the
                // same way below.
                long mixed = BitMath.combine(5629499534213120L, 4311810048L,
                        (((maskedKey >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedKey >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32 | ((((maskedKey >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedKey & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long top = mixed >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = mixed >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = mixed >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = mixed & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                // The gathered int selects which key slot receives this byte.
                K_INT_ARRAY2[0x560751a5 ^ keyMask + (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                        + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                        | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = (byte) 10;
                K_INT_ARRAY2[5] = (byte) -101;
                K_INT_ARRAY2[6] = (byte) -121;
                K_INT_ARRAY2[7] = (byte) -80;
                K_INT_ARRAY2[8] = (byte) 111;
                mixBytes(c3, K_INT_ARRAY2);
                String d3 = new String(c3, StandardCharsets.UTF_8);
                decryptedValue = d3;
                break;
            }
            default: {
                // Takes every key other than 0 to 2, so the computed indexes below depend on the
                // caller's key, unlike in the other cases.
                byte[] c = new byte[7];
                c[0] = (byte) 80;
                c[1] = (byte) 48;
                c[2] = (byte) 31;
                c[3] = (byte) 9;
                c[4] = (byte) 80;
                int inverted = ~key;
                int indexBits = (0xa1260d0 & inverted + 28427737 - (0x1b1c5d9 & inverted))
                        + (0xe032008 & key | 0x4401800a);
                c[(indexBits | 0x4e13e0df) - (indexBits & 0x4e13e0df)] = (byte) -32;
                c[6] = (byte) -39;
                byte[] K_INT_ARRAY = new byte[8];
                K_INT_ARRAY[0] = (byte) 5;
                K_INT_ARRAY[1] = (byte) 94;
                K_INT_ARRAY[2] = (byte) 116;
                K_INT_ARRAY[3] = (byte) 103;
                K_INT_ARRAY[4] = (byte) 63;
                K_INT_ARRAY[5] = (byte) -105;
                K_INT_ARRAY[((0x80dd985f | inverted) & 0xd021b548) + (0x50242d10 & key | 0x1060a10) ^ 0xd127bf5e] = (byte) -73;
                K_INT_ARRAY[7] = (byte) 54;
                mixBytes(c, K_INT_ARRAY);
                String d = new String(c, StandardCharsets.UTF_8);
                decryptedValue = d;
                break;
            }
        }
        // Each call rebuilds and decodes the arrays again; intern makes equal results share one
        // pooled String instance.
        return decryptedValue.intern();
    }

    // XORs each data byte in place with the key byte at the same position.
    public static void mixBytes(byte[] data, byte[] key) {
        for (int i = 0; i < data.length; i++) {
            double keyValue = key[i];
            // A comparison with NaN is always false, so this branch never runs.
            if (keyValue < Double.NaN) {
                byte keyByte = key[i];
                int negated = 0 - keyByte;
                key[i] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
            }
            data[i] = (byte) (key[i] ^ data[i]);
        }
    }
    
    /**
     * Both arguments are cast to fh2, so other types throw ClassCastException. An empty second map
     * returns the first argument untouched. Otherwise the entries of additionalValues are put into
     * a builder; later puts replace earlier values for equal keys.
     */
    public static final fh2 mergeMaps(Object startValue, Object additionalValues) {
        fh2 builder = (fh2) startValue;
        fh2 strOpts = (fh2) additionalValues;
        if (strOpts.isEmpty()) {
            return builder;
        }
        // While the flag a is false, the builder is replaced by a new fh2: an empty one for an
        // empty start value, or one made from startValue with a set to true, so the passed-in
        // object is not the one written to.
        if (!builder.a) {
            if (builder.isEmpty()) {
                builder = new fh2();
            } else {
                builder = new fh2(builder);
                builder.a = true;
            }
        }
        builder.i();
        if (!strOpts.isEmpty()) {
            builder.putAll(strOpts);
        }
        return builder;
    }
    
    /**
     * synchronized so that concurrent first calls create only one instance; later calls leave it
     * unchanged.
     */
    public static synchronized void ensureInstance() {
        if (StringDecoder6.instance == null) {
            instance = new StringDecoder6();
        }
    }
}
