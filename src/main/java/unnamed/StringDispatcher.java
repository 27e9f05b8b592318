/*
 * Stores a String argument in the owning RequestQueue under a key chosen by kind. Each branch
 * builds a byte array, sometimes filled with fixed values, passes it with a zero-length second
 * array to one of the static routines decode, unmask, unscramble or restore, then turns the bytes
 * into an interned UTF-8 String key and calls owner.put with the argument. Every branch casts the
 * argument to String and returns the unit singleton.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringDispatcher implements Invoker {
    /**
     * Selects which byte table and which RequestQueue routine build the key.
     */
    public final byte kind;
    /**
     * Queue that receives every put; it is shared with whoever built this dispatcher.
     */
    public final RequestQueue owner;

    public StringDispatcher(RequestQueue requestQueue, byte kind) {
        this.kind = kind;
        this.owner = requestQueue;
    }

    // Each kind decodes its own key bytes and stores the argument under that key.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 builds a forty-byte table and runs it through decode.
            case 0: {
                String it = (String) obj;
                byte[] bytes = new byte[40];
                bytes[0] = 57;
                bytes[1] = -125;
                bytes[2] = -58;
                bytes[3] = -15;
                bytes[4] = -106;
                bytes[5] = -125;
                bytes[6] = -92;
                bytes[7] = -42;
                bytes[8] = -125;
                // The index for this entry comes from IndexMixer.mix XORed with a constant rather
                // than being written out.
                bytes[IndexMixer.mix(541543083, 2, -541543084, 1) ^ 0x20474aa2] = 108;
                bytes[10] = -125;
                int mixed = ByteMixer.mix(840974496, -1166716694, -2007691191);
                // m + (~m & C) equals m | C, and subtracting C & m leaves m ^ C, so this byte is
                // the low byte of mixed XOR 0x77aaefd3.
                bytes[11] = (byte) ((~mixed & 0x77aaefd3) - (0x77aaefd3 & mixed) + mixed);
                bytes[12] = 15;
                bytes[13] = 67;
                bytes[14] = 91;
                bytes[15] = -1;
                bytes[16] = -43;
                bytes[17] = 10;
                bytes[18] = -115;
                bytes[19] = -51;
                bytes[20] = -30;
                bytes[21] = -73;
                bytes[22] = 37;
                bytes[23] = -53;
                bytes[24] = 21;
                bytes[25] = -7;
                bytes[26] = 93;
                bytes[27] = 6;
                bytes[28] = -59;
                bytes[29] = 95;
                bytes[30] = 21;
                bytes[31] = -61;
                bytes[32] = 30;
                bytes[33] = 16;
                bytes[34] = -28;
                bytes[35] = -108;
                bytes[36] = 21;
                bytes[37] = 52;
                bytes[38] = -43;
                bytes[39] = -128;
                // The return value of decode is not used; the key is read from bytes as they stand
                // after the call.
                RequestQueue.decode(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // put receives the interned key with the original argument, so equal keys from
                // different calls are the same String object.
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 1 passes a zero-length array through unmask before building the key.
            case 1: {
                String it = (String) obj;
                byte[] bytes = {};
                RequestQueue.unmask(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 2 computes a LongMixer value and gathers its bits, then builds its key from a
            // zero-length array through unmask.
            case 2: {
                String it = (String) obj;
                long mixed = LongMixer.mix(73183493944770560L, 92433153343573L, 6148914691236517205L, 6148914691236517205L);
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
                long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                byte[] bytes = {};
                RequestQueue.unmask(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 3 runs a zero-length array through decode.
            case 3: {
                String it = (String) obj;
                byte[] bytes = {};
                RequestQueue.decode(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 4 runs a zero-length array through unscramble.
            case 4: {
                String it = (String) obj;
                byte[] bytes = {};
                RequestQueue.unscramble(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 5 builds a twenty-six-byte table, one entry at a computed index, and runs it
            // through unscramble.
            case 5: {
                String it = (String) obj;
                byte[] bytes = new byte[26];
                bytes[0] = -27;
                bytes[1] = 124;
                bytes[2] = -127;
                bytes[3] = 98;
                bytes[4] = -26;
                bytes[5] = -56;
                bytes[6] = -70;
                bytes[7] = -31;
                bytes[8] = -49;
                bytes[9] = -115;
                bytes[10] = 75;
                bytes[11] = -81;
                bytes[12] = 16;
                long mixed = LongMixer.mix(1152921504606846976L, 17937125867537L, 0L, 6148914691236517205L);
                // Masking each 16-bit chunk with 0xaaaa keeps its odd-position bits; the pairs and
                // nibbles steps slide those bits together so each chunk shrinks to eight bits.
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
                // The four gathered bytes are joined into one 32-bit value, bottom chunk lowest
                // and top chunk highest; the index is that value plus -1859048352, XORed with
                // 0xd17dee68.
                bytes[0xd17dee68 ^ -1859048352 + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL)
                        << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 4;
                bytes[14] = 50;
                bytes[15] = 56;
                bytes[16] = -64;
                bytes[17] = 75;
                bytes[18] = -38;
                bytes[19] = -40;
                bytes[20] = -48;
                bytes[21] = -93;
                bytes[22] = -24;
                bytes[23] = -35;
                bytes[24] = 97;
                bytes[25] = -56;
                // As in kind 0, only the bytes after the call matter, not any return value.
                RequestQueue.unscramble(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Kind 6 runs a zero-length array through restore.
            case 6: {
                String it = (String) obj;
                byte[] bytes = {};
                RequestQueue.restore(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
            // Any other kind repeats the LongMixer bit gathering of kind 2, then runs a
            // zero-length array through decode.
            default: {
                String it = (String) obj;
                long mixed = LongMixer.mix(5770518497545158656L, 93528298426368L, 6148914691236517205L, 6148914691236517205L);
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
                byte[] bytes = {};
                RequestQueue.decode(bytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                this.owner.put(new String(bytes, charset).intern(), it);
                return UnitValue.INSTANCE;
            }
        }
    }
}
