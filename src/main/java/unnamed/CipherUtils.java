/*
 * Wraps Cipher.init in a bounded retry on ProviderException. Once the attempts run out, it throws
 * a new ProviderException with the last failure as its cause. The main text of that exception
 * comes from two 27-byte arrays that initCipherWithRetry fills and passes to addBytes, which
 * merges the second into the first in place before the bytes are read as UTF-8. addBytes runs as a
 * loop over a switch whose cases store the integer that picks the next case. Long values built
 * from opmode supply several message bytes and array indexes: bytes are spread into alternate bit
 * positions, constants are added, and the bits are squeezed back.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.ProviderException;

import java.util.Objects;
import javax.crypto.Cipher;

/**
 * Declared abstract with only static methods, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class CipherUtils {

    // Flattened state machine; the 1733787683 state XORs source into target byte by byte.
    public static void addBytes(byte[] target, byte[] source) {
        // indexInternal is the element being worked on. nextIdx holds the one after it: the XOR
        // case computes it and the -360299937 case copies it into indexInternal.
        int indexInternal = 0;
        int nextIdx = 0;
        // Both are assigned only in the 585276366 case, which aliases the caller's arrays without
        // copying, so writes through them change target and source themselves.
        byte[] targetBytes = null;
        byte[] sourceBytes = null;
        // The loop has no break of its own: it ends normally only at the return in the 399486784
        // case, or by an exception such as an out-of-range index.
        int nextState = -1850458006;
        while (true) {
            int stateHigh = nextState >>> 8;
            int proceed = 1;
            // The switch key is a fixed arithmetic function of nextState, so each value a case
            // stores selects one definite case on the next pass. Changing any of these constants
            // or stored state values changes the route through the loop.
            int mixed = stateHigh - 1 - (~((0x1000000 & nextState) * (nextState | 0x1000000) + (0xfeffffff & nextState) * (~nextState & 0x1000000)) | stateHigh);
            int state = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // Preset before the switch so that a case which stores nothing, or the default, leaves
            // -1396193641 as the following state.
            nextState = -1396193641;
            switch (0xaebb822b ^ ~state + (state | 1) * 2) {
                case -1940167324:
                    {
                        // Sets the source byte v to (v & ~(-v)) - (~v & -v), which equals v -
                        // (-v), twice v wrapped to a byte: v = 3 gives 2 - (-4) = 6, and v = 100
                        // gives 200, stored as -56.
                        byte value = sourceBytes[indexInternal];
                        int negated = 0 - value;
                        sourceBytes[indexInternal] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        nextState = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = sourceBytes[nextIdx];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            nextState = 427928065;
                        }
                        if (proceed != 0) {
                            nextState = 614229416;
                        }
                        indexInternal = nextIdx;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Picks the next state from whether target has any elements, then captures
                    // both arrays and starts the index at 0.
                    if (target.length <= 0) {
                        nextState = -1396193641;
                    } else {
                        nextState = 1985663266;
                    }
                    targetBytes = target;
                    sourceBytes = source;
                    nextIdx = 0;
                    continue;
                case 1733787683:
                    {
                        byte targetByte = targetBytes[indexInternal];
                        byte sourceByte = sourceBytes[indexInternal];
                        // (s + t) - 2(s & t) equals s ^ t in byte arithmetic: s = 5, t = 3 gives 8
                        // - 2 = 6, the same as 5 ^ 3.
                        targetBytes[indexInternal] = (byte) ((byte) (sourceByte + targetByte) - (byte) ((byte) (sourceByte & targetByte) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1: i = 4 gives 5 + 0 = 5, and i = 5 gives
                        // 4 + 2 = 6.
                        nextIdx = (indexInternal ^ 1) + (indexInternal & 1) * 2;
                        long next = nextIdx;
                        // Only target's length bounds the walk, so source must be at least as long
                        // as target, or reading it throws ArrayIndexOutOfBoundsException.
                        long length = targetBytes.length;
                        // The comparison yields -1 only when next < length, and >>> 31 & 1 keeps
                        // just its sign bit, so this branch is taken while elements remain.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            nextState = 1985663266;
                            continue;
                        }
                        // After the final element the switch is left and nextState is set to
                        // -1396193641 below.
                        break;
                    }
                default:
                    break;
            }
            nextState = -1396193641;
        }
    }

    /**
     * Calls cipher.init with opmode and key while the attempt counter is below maxAttempts,
     * returning at the first success. Only ProviderException is caught and retried.
     * InvalidKeyException and other exceptions leave at once, and an InterruptedException from the
     * pause ends the retries.
     */
    public static void initCipherWithRetry(Cipher cipher, int opmode, Key key) throws InterruptedException, InvalidKeyException {
        // ~opmode equals -opmode - 1; for Cipher.ENCRYPT_MODE (1) it is -2. It is mixed with masks
        // and constants below to derive indexes and byte values.
        int invertedMode = ~opmode;
        long seedA = 0x328544f8 | invertedMode;
        // Each byte of seedA becomes a 16-bit lane with bit i moved to bit 2i. The first multiply
        // copies the byte into every byte of the long, the mask keeps one distinct bit per copy,
        // and the second multiply with >>> 49 gathers them. For example, 0x03 becomes 0x0005 and
        // 0xFF becomes 0x5555. The four lanes are joined and a constant is added.
        long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 18085866850243856L;
        // Each 16-bit lane is reduced to one byte built from its odd bits. The 0xaaaa mask keeps
        // them, the shifts move them onto even positions, and the or-shift-mask steps pack them
        // together. Lane 0x0002 gives 0x01 and lane 0xAAAA gives 0xFF.
        long spreadA48 = spreadA >>> 48 & 0xaaaaL;
        long pairsA48 = (spreadA48 >>> 2 | spreadA48 >>> 1) & 0x33333333L;
        long nibblesA48 = (pairsA48 >>> 2 | pairsA48) & 0xf0f0f0fL;
        long spreadA32 = spreadA >>> 32 & 0xaaaaL;
        long pairsA32 = (spreadA32 >>> 2 | spreadA32 >>> 1) & 0x33333333L;
        long nibblesA32 = (pairsA32 >>> 2 | pairsA32) & 0xf0f0f0fL;
        long spreadA16 = spreadA >>> 16 & 0xaaaaL;
        long pairsA16 = (spreadA16 >>> 2 | spreadA16 >>> 1) & 0x33333333L;
        long nibblesA16 = (pairsA16 >>> 2 | pairsA16) & 0xf0f0f0fL;
        long spreadA0 = spreadA & 0xaaaaL;
        long pairsA0 = (spreadA0 >>> 2 | spreadA0 >>> 1) & 0x33333333L;
        long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
        // The four lane bytes are placed into one int, with the lowest lane in the lowest byte.
        int packedA = (int) (((nibblesA0 >>> 4 | nibblesA0) & 0xff00ffL) + (((nibblesA16 >>> 4 | nibblesA16) & 0xff00ffL) << 8
                | (((nibblesA32 >>> 4 | nibblesA32) & 0xff00ffL) << 16) + (((nibblesA48 >>> 4 | nibblesA48) & 0xff00ffL) << 24)));
        long modeLong = opmode;
        // modeBits spreads each byte of opmode to even bit positions in its own 16-bit lane. For
        // ENCRYPT_MODE (1) it is 1, and for DECRYPT_MODE (2) it is 4. It and its lane parts feed
        // spreadB, spreadD and spreadG.
        long modeBits0 = ((modeLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long modeBits16 = (((modeLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long modeBits32 = (((modeLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long modeBits48 = (((modeLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Because + binds tighter than |, this reads modeBits48 | (modeBits32 + (modeBits16 |
        // modeBits0)). The parts occupy separate 16-bit lanes, so the result equals their plain
        // OR.
        long modeBits = modeBits48 | modeBits32 + (modeBits16 | modeBits0);
        long spreadB = 1175722077315923984L + modeBits;
        long spreadB48 = spreadB >>> 48 & 0xaaaaL;
        long pairsB48 = (spreadB48 >>> 2 | spreadB48 >>> 1) & 0x33333333L;
        long nibblesB48 = (pairsB48 >>> 2 | pairsB48) & 0xf0f0f0fL;
        long spreadB32 = spreadB >>> 32 & 0xaaaaL;
        long pairsB32 = (spreadB32 >>> 2 | spreadB32 >>> 1) & 0x33333333L;
        long nibblesB32 = (pairsB32 >>> 2 | pairsB32) & 0xf0f0f0fL;
        long spreadB16 = spreadB >>> 16 & 0xaaaaL;
        long pairsB16 = (spreadB16 >>> 2 | spreadB16 >>> 1) & 0x33333333L;
        long nibblesB16 = (pairsB16 >>> 2 | pairsB16) & 0xf0f0f0fL;
        long spreadB0 = spreadB & 0xaaaaL;
        long pairsB0 = (spreadB0 >>> 2 | spreadB0 >>> 1) & 0x33333333L;
        long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
        int isApi29 = Build.VERSION.SDK_INT == 29 ? 1 : 0;
        // Looper.myLooper() is null on a thread that never prepared a Looper. That null never
        // equals the main thread, so such threads count as off the main thread.
        Looper looper = Looper.myLooper();
        boolean onMainThread = Objects.equals(looper != null ? looper.getThread() : null, Looper.getMainLooper().getThread());
        // Retries are only made on API 29; pauses between them are skipped on the main thread.
        int maxAttempts;
        if (isApi29 != 0) {
            // The limit is also written into the failure message, so the text shows 3 or 1.
            maxAttempts = 3;
        } else {
            maxAttempts = 1;
        }
        // The starting count is an expression in opmode and constants. Together with maxAttempts
        // it fixes how many times init can be called.
        int attempt = ((0xf7f329cf | invertedMode) & 0x804114c0) + 134236688 ^ 0x88415ed0;
        ProviderException lastException = null;
        while (attempt < maxAttempts) {
            try {
                cipher.init(opmode, key);
                return;
            } catch (ProviderException e) {
                // Only the newest ProviderException is kept; earlier ones are dropped, and the
                // last becomes the cause of the exception thrown at the end.
                lastException = e;
                if (attempt < maxAttempts - (((-1 - opmode | 0x60ad70f4) & 0x40602d00) + 134250512 ^ 0x4860ad11) && !onMainThread) {
                    // Thread.sleep can throw InterruptedException, which leaves the method at
                    // once, without a further attempt or the final ProviderException.
                    Thread.sleep(50L);
                }
                // The counter moves only on failure; success returns from inside the try.
                attempt++;
            }
        }
        // The failure message is stored XOR-encoded and decoded with addBytes.
        byte[] messageBytes = new byte[27];
        // Any slot that no statement below writes keeps the zero from new byte[27], so the merge
        // with messageKey leaves the key byte there.
        messageBytes[0] = 74;
        messageBytes[1] = 110;
        messageBytes[2] = (byte) ((~((opmode | 0x60b2f5d9 | invertedMode) - (opmode & 0x9f4d0a26 | invertedMode)) & 0x8c441a10) + 840041632 ^ 0x41a9e103);
        messageBytes[3] = -77;
        messageBytes[4] = -22;
        messageBytes[5] = -13;
        messageBytes[6] = 62;
        long seedC = ((invertedMode | 0x64dc1b3f) & 0x94ba340) - 2113924064;
        long spreadC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4631125681518216452L;
        // Unlike the 0xaaaa squeeze used for spreadA, this one keeps the even bits of each lane:
        // lane 0x0005 gives 0x03.
        long spreadC48 = spreadC >>> 48 & 0x5555L;
        long pairsC48 = (spreadC48 >>> 1 | spreadC48) & 0x33333333L;
        long nibblesC48 = (pairsC48 >>> 2 | pairsC48) & 0xf0f0f0fL;
        long spreadC32 = spreadC >>> 32 & 0x5555L;
        long pairsC32 = (spreadC32 >>> 1 | spreadC32) & 0x33333333L;
        long nibblesC32 = (pairsC32 >>> 2 | pairsC32) & 0xf0f0f0fL;
        long spreadC16 = spreadC >>> 16 & 0x5555L;
        long pairsC16 = (spreadC16 >>> 1 | spreadC16) & 0x33333333L;
        long nibblesC16 = (pairsC16 >>> 2 | pairsC16) & 0xf0f0f0fL;
        long spreadC0 = spreadC & 0x5555L;
        long pairsC0 = (spreadC0 >>> 1 | spreadC0) & 0x33333333L;
        long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
        // Casting the packed value to byte keeps its lowest 8 bits, which come from lane 0 alone.
        messageBytes[7] = (byte) (int) ((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL | (((nibblesC16 >>> 4 | nibblesC16) & 0xff00ffL) << 8
                | (((nibblesC32 >>> 4 | nibblesC32) & 0xff00ffL) << 16 | ((nibblesC48 >>> 4 | nibblesC48) & 0xff00ffL) << 24)));
        messageBytes[8] = -82;
        messageBytes[9] = -47;
        int indexPartD = (0xb5a68a77 | invertedMode) & 0x80a38a12;
        long spreadD = modeBits48 + (modeBits32 | modeBits16 + modeBits0) + 288230449434591297L;
        long spreadD48 = spreadD >>> 48 & 0xaaaaL;
        long pairsD48 = (spreadD48 >>> 2 | spreadD48 >>> 1) & 0x33333333L;
        long nibblesD48 = (pairsD48 >>> 2 | pairsD48) & 0xf0f0f0fL;
        long spreadD32 = spreadD >>> 32 & 0xaaaaL;
        long pairsD32 = (spreadD32 >>> 2 | spreadD32 >>> 1) & 0x33333333L;
        long nibblesD32 = (pairsD32 >>> 2 | pairsD32) & 0xf0f0f0fL;
        long spreadD16 = spreadD >>> 16 & 0xaaaaL;
        long pairsD16 = (spreadD16 >>> 2 | spreadD16 >>> 1) & 0x33333333L;
        long nibblesD16 = (pairsD16 >>> 2 | pairsD16) & 0xf0f0f0fL;
        long spreadD0 = spreadD & 0xaaaaL;
        long pairsD0 = (spreadD0 >>> 2 | spreadD0 >>> 1) & 0x33333333L;
        long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
        // The slot index is computed from opmode and constants. It has to fall in 0 to 26, or the
        // store throws ArrayIndexOutOfBoundsException.
        messageBytes[indexPartD + ((int) ((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL | (((nibblesD16 >>> 4 | nibblesD16) & 0xff00ffL) << 8
                | (((nibblesD32 >>> 4 | nibblesD32) & 0xff00ffL) << 16) + (((nibblesD48 >>> 4 | nibblesD48) & 0xff00ffL) << 24))) | 0x205c6089)
                ^ 0xa0ffea91] = 43;
        messageBytes[11] = (byte) (((0xb539b02b | invertedMode) & 0x82103023) + 292161664 ^ 0x937a3884);
        messageBytes[12] = -60;
        messageBytes[13] = 77;
        // Another computed index, bound by the same 0 to 26 range.
        messageBytes[((0x2cc766d7 | invertedMode) & 0x31070085) + 1086854216 ^ 0x71cf14c3] = -88;
        messageBytes[15] = -19;
        messageBytes[16] = -77;
        messageBytes[17] = 96;
        messageBytes[18] = -128;
        messageBytes[19] = -1;
        messageBytes[20] = 86;
        messageBytes[21] = -81;
        messageBytes[22] = (byte) (((invertedMode | 0x773b1e99) & 0x910c4d42) + (opmode & 0x82044152 | 0x2003011) ^ 0x6cf382f4);
        messageBytes[23] = 57;
        messageBytes[24] = 65;
        messageBytes[25] = 81;
        messageBytes[26] = 121;
        // The key array has the same 27 elements because addBytes reads source at every index of
        // target.
        byte[] messageKey = new byte[27];
        messageKey[0] = 9;
        messageKey[1] = 7;
        messageKey[2] = -61;
        messageKey[3] = -37;
        messageKey[4] = -113;
        messageKey[5] = -127;
        messageKey[6] = 16;
        messageKey[7] = 59;
        messageKey[8] = -64;
        int indexPartE = (invertedMode | 0xcaf82fa4) & 0x41303196;
        long seedE = (opmode | 0xfef3efad) - -17567827;
        long spreadE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6154544551547987286L;
        long spreadE48 = spreadE >>> 48 & 0xaaaaL;
        long pairsE48 = (spreadE48 >>> 2 | spreadE48 >>> 1) & 0x33333333L;
        long nibblesE48 = (pairsE48 >>> 2 | pairsE48) & 0xf0f0f0fL;
        long spreadE32 = spreadE >>> 32 & 0xaaaaL;
        long pairsE32 = (spreadE32 >>> 2 | spreadE32 >>> 1) & 0x33333333L;
        long nibblesE32 = (pairsE32 >>> 2 | pairsE32) & 0xf0f0f0fL;
        long spreadE16 = spreadE >>> 16 & 0xaaaaL;
        long pairsE16 = (spreadE16 >>> 2 | spreadE16 >>> 1) & 0x33333333L;
        long nibblesE16 = (pairsE16 >>> 2 | pairsE16) & 0xf0f0f0fL;
        long spreadE0 = spreadE & 0xaaaaL;
        long pairsE0 = (spreadE0 >>> 2 | spreadE0 >>> 1) & 0x33333333L;
        long nibblesE0 = (pairsE0 >>> 2 | pairsE0) & 0xf0f0f0fL;
        // Computed index into messageKey; outside 0 to 26 it throws ArrayIndexOutOfBoundsException
        // before the message is built.
        messageKey[indexPartE + (int) ((nibblesE0 >>> 4 | nibblesE0) & 0xff00ffL | (((nibblesE16 >>> 4 | nibblesE16) & 0xff00ffL) << 8)
                + ((((nibblesE32 >>> 4 | nibblesE32) & 0xff00ffL) << 16) + (((nibblesE48 >>> 4 | nibblesE48) & 0xff00ffL) << 24))) ^ 0x473e31de] = -72;
        messageKey[10] = 95;
        messageKey[11] = 15;
        messageKey[0xb1c77434 ^ (0x30c35420 | opmode) - (invertedMode | 0x3eebf7aa) + ((0x3e2ab3aa | invertedMode) - opmode) - 2130436072] = -19;
        messageKey[13] = 109;
        messageKey[14] = -50;
        messageKey[15] = -116;
        messageKey[16] = -38;
        messageKey[17] = 12;
        messageKey[18] = -27;
        messageKey[19] = -101;
        messageKey[20] = 118;
        messageKey[((0xe7d5992d | invertedMode) & 0xf8801016) + (opmode & 0x18000853 | 0x2b61) ^ 0xf8803b62] = -50;
        messageKey[22] = -63;
        messageKey[23] = 77;
        messageKey[24] = 36;
        messageKey[25] = 35;
        messageKey[26] = 89;
        // Merges messageKey into messageBytes in place. It must come before the String is created,
        // because that step reads messageBytes as they stand.
        addBytes(messageBytes, messageKey);
        Charset utf8 = StandardCharsets.UTF_8;
        // Malformed UTF-8 sequences become U+FFFD replacement characters, and intern returns the
        // pooled instance for equal text.
        String message = new String(messageBytes, utf8).intern();
        int maskF = (0xc2362443 | invertedMode) & 0x628a106;
        long seedF = 604537116 + opmode - (0x2408811c | opmode);
        long mixedF = LongExpressions.evaluate(1441151880758558720L, 320L,
                (((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seedF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long spreadF48 = mixedF >>> 48 & 0xaaaaL;
        long pairsF48 = (spreadF48 >>> 2 | spreadF48 >>> 1) & 0x33333333L;
        long nibblesF48 = (pairsF48 >>> 2 | pairsF48) & 0xf0f0f0fL;
        long spreadF32 = mixedF >>> 32 & 0xaaaaL;
        long pairsF32 = (spreadF32 >>> 2 | spreadF32 >>> 1) & 0x33333333L;
        long nibblesF32 = (pairsF32 >>> 2 | pairsF32) & 0xf0f0f0fL;
        long spreadF16 = mixedF >>> 16 & 0xaaaaL;
        long pairsF16 = (spreadF16 >>> 2 | spreadF16 >>> 1) & 0x33333333L;
        long nibblesF16 = (pairsF16 >>> 2 | pairsF16) & 0xf0f0f0fL;
        long spreadF0 = mixedF & 0xaaaaL;
        long pairsF0 = (spreadF0 >>> 2 | spreadF0 >>> 1) & 0x33333333L;
        long nibblesF0 = (pairsF0 >>> 2 | pairsF0) & 0xf0f0f0fL;
        // suffixBytes has no elements. It is passed to addBytes below with another empty array
        // before being read as UTF-8.
        byte[] suffixBytes = {};
        long spreadG = 6148914691236517205L + modeBits;
        long spreadG48 = spreadG >>> 48 & 0x5555L;
        long pairsG48 = (spreadG48 >>> 1 | spreadG48) & 0x33333333L;
        long nibblesG48 = (pairsG48 >>> 2 | pairsG48) & 0xf0f0f0fL;
        long spreadG32 = spreadG >>> 32 & 0x5555L;
        long pairsG32 = (spreadG32 >>> 1 | spreadG32) & 0x33333333L;
        long nibblesG32 = (pairsG32 >>> 2 | pairsG32) & 0xf0f0f0fL;
        long spreadG16 = spreadG >>> 16 & 0x5555L;
        long pairsG16 = (spreadG16 >>> 1 | spreadG16) & 0x33333333L;
        long nibblesG16 = (pairsG16 >>> 2 | pairsG16) & 0xf0f0f0fL;
        long spreadG0 = spreadG & 0x5555L;
        long pairsG0 = (spreadG0 >>> 1 | spreadG0) & 0x33333333L;
        long nibblesG0 = (pairsG0 >>> 2 | pairsG0) & 0xf0f0f0fL;
        int packedG = (((int) (((nibblesG0 >>> 4 | nibblesG0) & 0xff00ffL) + (((nibblesG16 >>> 4 | nibblesG16) & 0xff00ffL) << 8
                | (((nibblesG32 >>> 4 | nibblesG32) & 0xff00ffL) << 16 | ((nibblesG48 >>> 4 | nibblesG48) & 0xff00ffL) << 24))) | 0x36c60c21)
                & 0xc018c09) - 2147471102 ^ 0x8c01bd60;
        long seedH = (opmode & 0x101d4011) + 42271232 + ((invertedMode | 0x8ee414ac) & 0x90385031);
        long spreadH = ((((seedH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedH >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedH & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4684945726852304965L;
        long spreadH48 = spreadH >>> 48 & 0x5555L;
        long pairsH48 = (spreadH48 | spreadH48 >>> 1) & 0x33333333L;
        long nibblesH48 = (pairsH48 | pairsH48 >>> 2) & 0xf0f0f0fL;
        long spreadH32 = spreadH >>> 32 & 0x5555L;
        long pairsH32 = (spreadH32 >>> 1 | spreadH32) & 0x33333333L;
        long nibblesH32 = (pairsH32 >>> 2 | pairsH32) & 0xf0f0f0fL;
        long spreadH16 = spreadH >>> 16 & 0x5555L;
        long pairsH16 = (spreadH16 >>> 1 | spreadH16) & 0x33333333L;
        long nibblesH16 = (pairsH16 >>> 2 | pairsH16) & 0xf0f0f0fL;
        long spreadH0 = spreadH & 0x5555L;
        long pairsH0 = (spreadH0 | spreadH0 >>> 1) & 0x33333333L;
        long nibblesH0 = (pairsH0 | pairsH0 >>> 2) & 0xf0f0f0fL;
        addBytes(suffixBytes, new byte[]{});
        // Concatenation writes maxAttempts in decimal between the decoded text and the suffix.
        String fullMessage = message + maxAttempts + new String(suffixBytes, utf8).intern();
        // lastException is null, and the thrown exception has no cause, only if the loop body
        // never ran.
        throw new ProviderException(fullMessage, lastException);
    }
}
