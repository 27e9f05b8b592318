/*
 * Reads one string entry from the application's manifest meta-data and maps it, after trimming and
 * lower-casing, to one of two strings produced at run time by decodeBytes, or to null.
 * readMetaDataValue runs as a loop over an int state: each switch case does one step and stores
 * the next state, so package lookup, key lookup, trimming, the two comparisons and the return
 * follow a fixed chain of cases joined by labeled breaks. The key name and the strings it is
 * compared with are built from byte arrays and keys by decodeBytes or unscrambleBytes, which
 * rewrite the arrays passed to them in place and are themselves loops over a state value. The
 * static initializer calls unscrambleBytes twice and only then creates INSTANCE, so both calls
 * must finish without throwing for the class to initialize.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Holds no instance fields; the class declares no constructor, INSTANCE is the one instance
 * created in this class, and all of the work is done by static methods.
 */
public final class ManifestMetaReader {
    // Seed of the index and key arithmetic below; it must stay 11.
    private static final int NAME_LENGTH = 11;

    /**
     * Assigned as the last statement of the static initializer, after both unscrambleBytes calls;
     * if either call throws, class initialization fails and the class cannot be used.
     */
    public static final ManifestMetaReader INSTANCE;

    static {
        byte[] firstData = {};
        // Eight-byte key: slots 0, 1, 2 and 4 to 7 are set with literal indexes, and the remaining
        // slot is set through the computed index on the next statement.
        byte[] firstKey = new byte[8];
        firstKey[0] = -119;
        firstKey[1] = 6;
        firstKey[2] = -90;
        // Worked with NAME_LENGTH 11: ~11 | 0x5c707095 is 0xfffffff5, and with 0x2014c90d gives
        // 0x2014c905; 11 & 0x20848908 is 8, or-ed with 0x1880080 gives 0x01880088. Because + binds
        // tighter than ^, the sum 0x219cc98d is xored with 0x219cc98e, giving index 3.
        firstKey[((~NAME_LENGTH | 0x5c707095) & 0x2014c90d)
                + (NAME_LENGTH & 0x20848908 | 0x1880080) ^ 0x219cc98e] = -121;
        firstKey[4] = 57;
        firstKey[5] = 98;
        firstKey[6] = 35;
        firstKey[7] = -25;
        // unscrambleBytes rewrites firstData in place, and one of its steps also stores into the
        // key array, so both arrays are built fresh just before this call and are not reused
        // afterwards.
        unscrambleBytes(firstData, firstKey);
        Charset charset = StandardCharsets.UTF_8;
        // Bytes are turned into text as UTF-8 from StandardCharsets, so the result does not depend
        // on the platform's default charset; intern() places the string in the JVM string pool.
        new String(firstData, charset).intern();
        // secondData is three bytes, less than one four-byte block: in unscrambleBytes the setup
        // step computes data.length - data.length % 4 as 3 - 3 = 0 and so takes its no-blocks
        // branch.
        byte[] secondData = new byte[3];
        secondData[0] = 102;
        // Worked with NAME_LENGTH 11: ~11 | 0xee432c87 is 0xfffffff7, masked with 0xca00010d to
        // 0xca000105; 11 & 0x105118 is 8, or-ed with 0x4105030 to 0x04105038; the sum 0xce10513d
        // xor 0xce10513c gives index 1, the slot between the two literal assignments.
        secondData[((~NAME_LENGTH | 0xee432c87) & 0xca00010d)
                + (NAME_LENGTH & 0x105118 | 0x4105030) ^ 0xce10513c] = 83;
        secondData[2] = -25;
        int offset = (~NAME_LENGTH | 0x4f5c8ed4) & 0x2a00d810;
        long seed = NAME_LENGTH & 0x20005102;
        long mixed = LongMixer.mix(1152921504606846976L, 4296081413L,
                (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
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
        long combined = offset + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
        long spread = 4688622506402399317L + ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((combined >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((combined >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long nextTop = spread >>> 48 & 0x5555L;
        long nextTopPairs = (nextTop >>> 1 | nextTop) & 0x33333333L;
        long nextTopNibbles = (nextTopPairs >>> 2 | nextTopPairs) & 0xf0f0f0fL;
        long nextUpper = spread >>> 32 & 0x5555L;
        long nextUpperPairs = (nextUpper >>> 1 | nextUpper) & 0x33333333L;
        long nextUpperNibbles = (nextUpperPairs >>> 2 | nextUpperPairs) & 0xf0f0f0fL;
        long nextLower = spread >>> 16 & 0x5555L;
        long nextLowerPairs = (nextLower >>> 1 | nextLower) & 0x33333333L;
        long nextLowerNibbles = (nextLowerPairs >>> 2 | nextLowerPairs) & 0xf0f0f0fL;
        long nextBottom = spread & 0x5555L;
        long nextBottomPairs = (nextBottom >>> 1 | nextBottom) & 0x33333333L;
        long nextBottomNibbles = (nextBottomPairs >>> 2 | nextBottomPairs) & 0xf0f0f0fL;
        // Same in-place transform on secondData, this time with a new empty key array as the
        // second argument.
        unscrambleBytes(secondData, new byte[]{});
        new String(secondData, charset).intern();
        INSTANCE = new ManifestMetaReader();
    }

    // Looks up a string in the application's manifest meta-data, trims and lower-cases it,
    // and resolves it against the known values; returns null when it is missing or unmatched.
    public static String readMetaDataValue(Context context) {
        // Start state. Every case either returns or stores a new state and continues; labeled
        // breaks route the shared tails: break internDecoded interns decoded into resolved, break
        // caught and break failed lead to the null-return state, and break toCompare leads to the
        // comparison state 971593857.
        int state = -31271569;
        // Passes one value between cases: the normalized string into the second comparison at
        // -1023060060, or a caught NameNotFoundException into the failure case -1625339305.
        Object carried = null;
        // Meta-data Bundle of the application; set once by the package lookup at -484097287 and
        // read only after that case has checked it is not null.
        BaseBundle bundle = null;
        // Raw meta-data string, replaced by its trimmed form in case 1399053312 and then
        // lower-cased into normalized in case 414736341.
        String value = null;
        String normalized = null;
        String resolved = null;
        // Declared Object because the key-lookup case stores the Bundle in it for a while; before
        // the return at 1496602336 it has been overwritten either with resolved by 1303258820 or
        // with null by -1625339305.
        Object result = null;
        while (true) {
            toCompare: {
                failed: {
                    caught: {
                        String decoded;
                        internDecoded: {
                            switch (state) {
                                // Reached when the meta-data value is missing or its trimmed form
                                // is null: normalized becomes null and break toCompare still runs
                                // the comparison at 971593857, so the outcome then rests on how
                                // Equality.areEqual handles a null first argument.
                                case -1799909829:
                                    normalized = null;
                                    break toCompare;
                                // First match: the output is a freshly decoded string, and break
                                // internDecoded hands it to the shared step that interns it into
                                // resolved and moves to 1303258820.
                                case -1780710712:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        byte[] data = {};
                                        decodeBytes(data, new byte[]{});
                                        Charset charset = StandardCharsets.UTF_8;
                                        decoded = new String(data, charset);
                                        break internDecoded;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // Failure path after a NameNotFoundException: the exception held
                                // in carried is not rethrown, result becomes null and the return
                                // case then yields null.
                                case -1625339305:
                                    carried = (PackageManager.NameNotFoundException) carried;
                                    result = null;
                                    state = 1496602336;
                                    continue;
                                // Second comparison, reached only when normalized did not equal
                                // the first decoded string; a match selects the second output at
                                // 1523213545, while a mismatch goes to 181029365, which clears
                                // resolved so the method returns null.
                                case -1023060060:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        String candidate = (String) carried;
                                        byte[] data = {};
                                        int base = (~NAME_LENGTH | 0xffffffdf) + 34669092;
                                        int mask = NAME_LENGTH & 0x4830 | 0x20805910;
                                        int negBase = -base;
                                        int merged = negBase | mask;
                                        int sum = merged - negBase * 2 + (negBase ^ mask ^ merged);
                                        int folded = sum - 579951424 - (0xdd6ea4c0 & sum) * 2;
                                        long seed = ~NAME_LENGTH;
                                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + -6527569182897826203L;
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
                                        int packed = ((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL)
                                                << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x19152092)
                                                + (NAME_LENGTH & 0x39016402 | 0x24004c00) ^ 0xc2ea9347;
                                        int extra = ((~NAME_LENGTH | 0xbcde7324) & 0x17029a02)
                                                + (NAME_LENGTH & 0x300c812 | 0x20886010);
                                        decodeBytes(data, new byte[]{});
                                        Charset charset = StandardCharsets.UTF_8;
                                        state = Equality.areEqual(candidate, new String(data, charset).intern()) ? 1523213545 : 181029365;
                                        continue;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // Decodes the meta-data key name from an 18-byte key and reads it
                                // with BaseBundle.getString, which gives null when the key is
                                // absent or its value is not a String. A non-null value goes on to
                                // trimming at 1399053312; both branches leave the bundle in result
                                // until a later case replaces it.
                                case -971962689:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        byte[] data = {};
                                        // Slots 0 to 13, 15 and 16 are literals; slots 14 and 17
                                        // are set through the two computed indexes below.
                                        byte[] key = new byte[18];
                                        key[0] = 43;
                                        key[1] = -125;
                                        key[2] = 93;
                                        key[3] = 39;
                                        key[4] = -90;
                                        key[5] = 117;
                                        key[6] = 118;
                                        key[7] = 85;
                                        key[8] = 32;
                                        key[9] = -119;
                                        key[10] = -38;
                                        key[11] = -102;
                                        key[12] = -17;
                                        key[13] = -34;
                                        int length = NAME_LENGTH;
                                        // Worked with NAME_LENGTH 11: 11 & 0x1038201a is 10, or-ed
                                        // to 0x2070009a; length - 1 - length * 2 is -12, or
                                        // 0xfffffff4, which or-ed and masked gives 0x58083021, and
                                        // ~-x equals x - 1, so 0x58083020. The sum plus one,
                                        // 0x787830bb, xor 0x787830b5 gives index 14.
                                        key[0x787830b5 ^ (NAME_LENGTH & 0x1038201a | 0x20700090)
                                                + ~-((0x4cc2dd61 | length - 1 - length * 2) & 0x5808302b) + 1] = 73;
                                        key[15] = 71;
                                        key[16] = 3;
                                        // Worked the same way: (0xfffffffc & 0x2600108) is
                                        // 0x2600108, 11 & 0x3008010 is 0, so the second term is
                                        // 0x1048050; the sum 0x3648158 xor 0x3648149 gives index
                                        // 17, the last slot of the key.
                                        key[((~NAME_LENGTH | 0x2464b598) & 0x2600108)
                                                + (NAME_LENGTH & 0x3008010 | 0x1048050) ^ 0x3648149] = -28;
                                        decodeBytes(data, key);
                                        Charset charset = StandardCharsets.UTF_8;
                                        value = bundle.getString(new String(data, charset).intern());
                                        if (value != null) {
                                            state = 1399053312;
                                            result = bundle;
                                            continue;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        result = bundle;
                                        break failed;
                                    }
                                    // A null value leaves the switch here; the statement after the
                                    // switch then moves to -1799909829, which sets normalized to
                                    // null before the comparisons run.
                                    result = bundle;
                                    break;
                                // The ApplicationInfo carried no meta-data Bundle, so there is
                                // nothing to look up and the method returns null straight away.
                                case -794669561:
                                    return null;
                                case -484097287:
                                    try {
                                        // Flag 128 is PackageManager.GET_META_DATA; without it
                                        // ApplicationInfo.metaData is not filled in. A
                                        // NameNotFoundException from this lookup is stored in
                                        // carried and break caught sends it to the null-return
                                        // path.
                                        bundle = context.getPackageManager()
                                                .getApplicationInfo(context.getPackageName(), 128).metaData;
                                        state = bundle == null ? -794669561 : -971962689;
                                        continue;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // Start state: decodes a string with an eight-byte key whose first
                                // and fifth bytes are computed at run time, interns it, and then
                                // moves to the package lookup at -484097287.
                                case -31271569:
                                    {
                                        byte[] data = {};
                                        long seed = NAME_LENGTH;
                                        // Each byte of seed is spread so that bit i lands on bit
                                        // 2i of a 16-bit lane: multiplying by 0x0101010101010101
                                        // copies the byte into all eight bytes, the mask
                                        // 0x8040201008040201 keeps bit i of byte i, and the
                                        // multiply by 0x0102040810204081 followed by >>> 49 and &
                                        // 0x5555 gathers those bits onto the even positions. The
                                        // four lanes sit at bits 0, 16, 32 and 48, and a constant
                                        // is added to the result.
                                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 6148914691236517205L;
                                        // Gathers the even-position bits of each lane back into a
                                        // byte: & 0x5555 keeps them, (x | x >>> 1) & 0x33333333
                                        // pairs them, (x | x >>> 2) & 0xf0f0f0f forms nibbles, and
                                        // the final (x | x >>> 4) & 0xff00ff in the packing below
                                        // yields the byte. For example lane 0x45 becomes 0x23,
                                        // then 0x0b, then the byte 0x0b.
                                        long top = spread >>> 48 & 0x5555L;
                                        long topPairs = (top | top >>> 1) & 0x33333333L;
                                        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                                        long upper = spread >>> 32 & 0x5555L;
                                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                        long lower = spread >>> 16 & 0x5555L;
                                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                        long bottom = spread & 0x5555L;
                                        long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
                                        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                                        // Ors the four gathered lane bytes into one int at shifts
                                        // 0, 8, 16 and 24, then applies a fixed or, and, plus step
                                        // using bits of NAME_LENGTH; folded then goes through the
                                        // same spread, add and gather round trip as keySpread.
                                        long folded = (((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles)
                                                & 0xff00ffL) << 8) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24
                                                | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)) | 0x667e9e67) & 0xc4029243)
                                                + (NAME_LENGTH & 0x80400004 | 0x18c1608c);
                                        long keySpread = ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((folded >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((folded & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((folded
                                                >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 289643592196101185L;
                                        long keyTop = keySpread >>> 48 & 0x5555L;
                                        long keyTopPairs = (keyTop | keyTop >>> 1) & 0x33333333L;
                                        long keyTopNibbles = (keyTopPairs | keyTopPairs >>> 2) & 0xf0f0f0fL;
                                        long keyUpper = keySpread >>> 32 & 0x5555L;
                                        long keyUpperPairs = (keyUpper >>> 1 | keyUpper) & 0x33333333L;
                                        long keyUpperNibbles = (keyUpperPairs >>> 2 | keyUpperPairs) & 0xf0f0f0fL;
                                        long keyLower = keySpread >>> 16 & 0x5555L;
                                        long keyLowerPairs = (keyLower >>> 1 | keyLower) & 0x33333333L;
                                        long keyLowerNibbles = (keyLowerPairs >>> 2 | keyLowerPairs) & 0xf0f0f0fL;
                                        long keyBottom = keySpread & 0x5555L;
                                        long keyBottomPairs = (keyBottom | keyBottom >>> 1) & 0x33333333L;
                                        long keyBottomNibbles = (keyBottomPairs | keyBottomPairs >>> 2) & 0xf0f0f0fL;
                                        // The first key byte is the low byte of the re-packed
                                        // keySpread value and the fifth comes from a NAME_LENGTH
                                        // expression truncated by the byte cast; the remaining six
                                        // are literals.
                                        decodeBytes(data, new byte[]{(byte) (int) ((keyBottomNibbles | keyBottomNibbles >>> 4) & 0xff00ffL | (((keyTopNibbles
                                                | keyTopNibbles >>> 4) & 0xff00ffL) << 24 | ((keyUpperNibbles >>> 4 | keyUpperNibbles) & 0xff00ffL) << 16
                                                | ((keyLowerNibbles >>> 4 | keyLowerNibbles) & 0xff00ffL) << 8)), -91, 99, -51,
                                                (byte) (((~NAME_LENGTH | 0x6ffa5da2) & 0x86020124)
                                                + (NAME_LENGTH & 0x80410086 | 0x6100c2) ^ 0x799cfe37),
                                                -123, 56, -59});
                                        Charset charset = StandardCharsets.UTF_8;
                                        new String(data, charset).intern();
                                        state = -484097287;
                                        continue;
                                    }
                                case 181029365:
                                    resolved = null;
                                    state = 1303258820;
                                    continue;
                                // Lower-cases with Locale.ROOT so the result does not depend on
                                // the device locale (under a Turkish locale, for example, "I"
                                // would become a dotless i); the lowered text becomes normalized,
                                // and break toCompare starts the comparisons.
                                case 414736341:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        String lowered = value.toLowerCase(Locale.ROOT);
                                        int bias = (~NAME_LENGTH | 0xffbffbff) + 272631435
                                                + (NAME_LENGTH & 0x40400414 | 0x40050014);
                                        byte[] data = {};
                                        int lowMask = 1996818236 - (~~NAME_LENGTH | 0x7705073d) & 0xa080344;
                                        int highMask = NAME_LENGTH & 0xc490040 | 0x4410003;
                                        // Worked with NAME_LENGTH 11: lowMask is (0x7705073c -
                                        // 0x7705073f) & 0xa080344 = 0xa080344 and highMask is
                                        // 0x4410003; their or is 0xe490347, the two middle terms
                                        // are 3 and 3 and cancel, and the xor with 0xe490357 gives
                                        // a key length of 16.
                                        byte[] key = new byte[(highMask | lowMask) - (NAME_LENGTH & ~lowMask & highMask)
                                                + ((NAME_LENGTH | lowMask) & highMask) ^ 0xe490357];
                                        int offset = (-1 - NAME_LENGTH | 0xba6d8f25) & 0xd02c2860;
                                        long seed = NAME_LENGTH & 0x400360c0;
                                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 6148985081724048789L;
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
                                        // The first key byte uses the odd-bit variant of the
                                        // gather (& 0xaaaa with the shifts >>> 2 and >>> 1): the
                                        // packed int is added to offset, and because + binds
                                        // tighter than ^, the sum is xored with 0xd0af69b8; the
                                        // byte cast keeps the low eight bits.
                                        key[0] = (byte) (0xd0af69b8 ^ offset + (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles
                                                >>> 4 | lowerNibbles) & 0xff00ffL) << 8 | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                                                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))));
                                        key[1] = 76;
                                        key[2] = -119;
                                        key[3] = 9;
                                        int lowPart = (-1 - NAME_LENGTH | 0xf56b485f) & 0x60414022;
                                        int highPart = NAME_LENGTH & 0x1000130 | 0x11008114;
                                        long packed = (highPart & lowPart) + (lowPart | highPart);
                                        long indexSpread = 1513508547596453124L + ((((packed >>> 24 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                                | ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed >>> 8 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 16 | ((packed & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                                        long indexTop = indexSpread >>> 48 & 0x5555L;
                                        long indexTopPairs = (indexTop >>> 1 | indexTop) & 0x33333333L;
                                        long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
                                        long indexUpper = indexSpread >>> 32 & 0x5555L;
                                        long indexUpperPairs = (indexUpper >>> 1 | indexUpper) & 0x33333333L;
                                        long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
                                        long indexLower = indexSpread >>> 16 & 0x5555L;
                                        long indexLowerPairs = (indexLower >>> 1 | indexLower) & 0x33333333L;
                                        long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
                                        long indexBottom = indexSpread & 0x5555L;
                                        long indexBottomPairs = (indexBottom >>> 1 | indexBottom) & 0x33333333L;
                                        long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
                                        // The slot index comes from packed through the spread, add
                                        // and gather round trip, and must land inside the 16-byte
                                        // key; slots 0 to 3 and 5 to 15 are assigned with literal
                                        // indexes here.
                                        key[(int) (((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL) + (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL)
                                                << 8 | (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16
                                                | ((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))] = -28;
                                        key[5] = -82;
                                        key[6] = 5;
                                        key[7] = -27;
                                        key[8] = 12;
                                        int tweak = (~NAME_LENGTH | 0xb1f5d501) & 0x38110546;
                                        int bits = NAME_LENGTH & 0xe08804e;
                                        // The four terms are added first and then xored with
                                        // 0xc1e67aa8, since + binds tighter than ^; the byte cast
                                        // keeps only the low eight bits of that result.
                                        key[9] = (byte) (0xc1e67aa8 ^ 101220377 + bits + (-bits - 1 | 0xf9f77fe7) + tweak);
                                        key[10] = -126;
                                        key[11] = 46;
                                        key[12] = -107;
                                        key[13] = 124;
                                        key[14] = 12;
                                        key[15] = -77;
                                        decodeBytes(data, key);
                                        Charset charset = StandardCharsets.UTF_8;
                                        new String(data, charset).intern();
                                        normalized = lowered;
                                        break toCompare;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // First comparison of normalized against a decoded string; both
                                // branches copy normalized into carried so the second comparison
                                // at -1023060060 can read it back as a String.
                                case 971593857:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        byte[] data = {};
                                        decodeBytes(data, new byte[]{});
                                        Charset charset = StandardCharsets.UTF_8;
                                        if (Equality.areEqual(normalized, new String(data, charset).intern())) {
                                            carried = normalized;
                                            state = -1780710712;
                                            continue;
                                        }
                                        state = -1023060060;
                                        carried = normalized;
                                        continue;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // Shared end for both matches and the mismatch: copies resolved
                                // into result, and 1408030026 then forwards to the return case.
                                case 1303258820:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        state = 1408030026;
                                        result = resolved;
                                        continue;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // The trimmed value is turned into a String before the null check;
                                // a non-null result goes to lower-casing at 414736341, and a null
                                // one leaves the switch and ends up at -1799909829.
                                case 1399053312:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        value = TextTrimmer.trim(value).toString();
                                        if (value != null) {
                                            state = 414736341;
                                            continue;
                                        }
                                        break;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                case 1408030026:
                                    state = 1496602336;
                                    continue;
                                // Besides the direct return in -794669561, this is the method's
                                // only exit; the String cast holds because every path here passes
                                // through 1303258820, which stores resolved, or -1625339305, which
                                // stores null.
                                case 1496602336:
                                    return (String) result;
                                // Second match: decodes the second output string, and break
                                // internDecoded sends it to the shared intern step that stores it
                                // in resolved.
                                case 1523213545:
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        byte[] data = {};
                                        long seed = ((~NAME_LENGTH | 0xa6423537) & 0x130e1980)
                                                + (NAME_LENGTH & 0x194d0882 | 0x8410042);
                                        long spread = 91497324710286416L + ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                                | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                        long top = spread >>> 48 & 0x5555L;
                                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                        long upper = spread >>> 32 & 0x5555L;
                                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                        long lower = spread >>> 16 & 0x5555L;
                                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                        long bottom = spread & 0x5555L;
                                        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                        decodeBytes(data, new byte[]{});
                                        Charset charset = StandardCharsets.UTF_8;
                                        decoded = new String(data, charset);
                                        break internDecoded;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        carried = e;
                                        break caught;
                                    }
                                // A state value with no case of its own falls back to -1780710712,
                                // which produces the first-match output.
                                default:
                                    state = -1780710712;
                                    continue;
                            }
                            // Reached only by a plain break out of the switch, after a null raw
                            // value or a null trimmed value; it moves to -1799909829, which clears
                            // normalized.
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                state = -1799909829;
                                continue;
                            } catch (PackageManager.NameNotFoundException e) {
                                carried = e;
                                break caught;
                            }
                        }
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            // Interns the chosen output so equal strings share one instance,
                            // stores it in resolved and goes to 1303258820, the shared path
                            // towards the return.
                            resolved = decoded.intern();
                            state = 1303258820;
                            continue;
                        } catch (PackageManager.NameNotFoundException e) {
                            carried = e;
                        }
                    }
                }
                // break caught, break failed and the catch just above all end here, so a
                // NameNotFoundException caught anywhere in the loop leads to the null-return case.
                state = -1625339305;
                continue;
            }
            // Only break toCompare reaches this line, coming from -1799909829 with a null
            // normalized or from 414736341 with the lowered value; both then run the same first
            // comparison.
            state = 971593857;
        }
    }

    // Decodes data in place with the given key.
    public static void decodeBytes(byte[] data, byte[] key) {
        // index, limit, left, right, sum, round and state act as the loop's registers; the cases
        // that use them reset them first, so these opening values only matter to the first few
        // cases reached.
        int complementSeed = ~NAME_LENGTH;
        int index = (~((NAME_LENGTH | 0x42fdd19 | complementSeed) - (complementSeed | NAME_LENGTH & 0xfbd022e6))
                & 0x8a042208) + (NAME_LENGTH & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // limit starts from the ClassHasher.hash result mixed with fixed masks; case 998066383
        // later replaces it with a value computed from data.length.
        int hash = ClassHasher.hash(-1, ManifestMetaReader.class);
        int limit = (hash | 0x954fecc5) - ((0x14decc5 | hash) ^ 0x9402a001)
                + ((NAME_LENGTH | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~NAME_LENGTH | 0xdda24923) & 0x10824042)
                + (NAME_LENGTH & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~NAME_LENGTH | 0xbafdfd77) & 0x68a830cc)
                + (NAME_LENGTH & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumSeed = (~NAME_LENGTH | 0xe06fe760) & 0x1b3d9201;
        int length = NAME_LENGTH;
        int sum = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + sumSeed;
        int round = (~NAME_LENGTH | 0xffefbfff) + 689325073
                + (NAME_LENGTH & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~NAME_LENGTH | 0x5776618) & 0xc02c8254;
        int nameLength = NAME_LENGTH;
        int state = stateSeed + (0x905020 | (nameLength | 0xc088c064) - (nameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Allocated in case -1740520186; the round case reads it, so that setup case has to run
        // before any block is mixed.
        short[] keyWords = null;
        while (true) {
            int nextBase;
            int nextMask;
            int stepBase;
            int stepOffset;
            int stepMask;
            int jumpBase;
            int jumpMask;
            // Each case either sets state and continues at once, or sets nextBase and nextMask and
            // breaks, in which case state becomes nextBase ^ nextMask at the bottom of the loop.
            switch (state) {
                // Block-loop guard: while index < limit another four-byte block is processed. The
                // jump target uses bits - negated, since (~a & b) * 2 - (a ^ b) equals b - a; once
                // index reaches limit, control moves on through nextBase ^ nextMask.
                case -2143294076:
                    {
                        int notLength = ~NAME_LENGTH;
                        if (index < limit) {
                            int bits = NAME_LENGTH & 0x10001102 | 0x11001200;
                            int negated = -((notLength | 0xa365f19a) - ((0xa365f098 | notLength) ^ 0x20004192));
                            jumpBase = (~negated & bits) * 2 - (negated ^ bits);
                            jumpMask = -1524017045;
                            state = jumpMask ^ jumpBase;
                            continue;
                        }
                        nextBase = ((notLength | 0xd3761f18) & 0x91010410)
                                + (NAME_LENGTH & 0x40010002 | 0x42900022);
                        nextMask = -375509041;
                        break;
                    }
                // One mixing round on the 16-bit halves left and right, using keyWords and the
                // running sum; every assignment casts to short, so left, right and sum stay within
                // signed 16-bit range.
                case -2038999444:
                    {
                        int notLength = ~NAME_LENGTH;
                        int shiftSeed = (0x9a04001 & (NAME_LENGTH & ~notLength & 0x2f85c3d8) + 797295576 + notLength
                                - ((NAME_LENGTH | notLength) & 0x2f85c3d8))
                                + (NAME_LENGTH & 0x80200029 | 0x800000ac);
                        int leftMix = (short) ((left << TripleMixer.mix(shiftSeed | 0x89a040a9, -1985986391, shiftSeed)) + keyWords[((~NAME_LENGTH
                                | 0xbf452a29) & 0x4045f890)
                                + (NAME_LENGTH & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int complement = ~NAME_LENGTH;
                        int shiftedLeft = left >>> ((~((NAME_LENGTH | 0x255d135a | complement)
                                - (NAME_LENGTH & 0xdaa2eca5 | complement)) & 0x3910d911)
                                + (NAME_LENGTH & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~NAME_LENGTH | 0x4a6dd9e9) & 0x31422178)
                                + (NAME_LENGTH & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shiftedLeft;
                        int merged = negShifted | keyWord;
                        // combined is shiftedLeft + keyWord: with n = -shiftedLeft and m = n |
                        // keyWord, m ^ n ^ keyWord equals n & keyWord, and m + (n & keyWord) - 2n
                        // equals keyWord - n.
                        int combined = merged - negShifted * 2 + (negShifted ^ keyWord ^ merged);
                        int delta = -PairMixer.mix(combined | ~leftMix, combined - leftMix);
                        // right is updated first and the update of left below reads the new right,
                        // so swapping these two assignments changes every block's output.
                        right = (short) ScaledMixer.mix(right, 3, -(IntMixer.mix(right, delta) | delta & 2), 1);
                        int shiftBase = (~NAME_LENGTH | 0xdf39fdfe) + 1624126210;
                        int shiftBits = NAME_LENGTH & 0x20c60649 | 0x401044a;
                        // left loses a term built from (right shifted left plus one key word),
                        // xored with a combination of sum and right, xored with (right shifted
                        // right plus another key word); the key-word slots are fixed expressions
                        // that must stay inside the four-entry keyWords array.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftBits & shiftBase) + (shiftBase | shiftBits))) + keyWords[((~NAME_LENGTH
                                | 0xc40a2f76) & 0x9220045)
                                + (NAME_LENGTH & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (NAME_LENGTH & ~right & sum) + ((NAME_LENGTH | right) & sum)
                                ^ (right >>> (((~NAME_LENGTH | 0xfe323fd5) & 0xa4910442)
                                + (NAME_LENGTH & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~NAME_LENGTH
                                | 0xfe9977dc) & 0x314c5004)
                                + (NAME_LENGTH & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumBase = (~NAME_LENGTH | 0xe76c8087) & 0x8b301688;
                        int sumBits = NAME_LENGTH & 0x1812164e | 0x10024046;
                        int negSumBase = -sumBase;
                        // sumStep is sumBits + sumBase: (~a & b) * 2 - (a ^ b) equals b - a, and a
                        // here is -sumBase. SumMixer then folds this step into sum for the next
                        // round.
                        int sumStep = (~negSumBase & sumBits) * 2 - (negSumBase ^ sumBits);
                        sum = (short) SumMixer.mix(0x64cd3706 & sumStep, -1691170567 - sumStep, sum);
                        // Counts finished rounds; case 2093236949 compares round with its fixed
                        // limit to decide between another round and the write-back.
                        round++;
                        nextBase = ((~NAME_LENGTH | 0xc6ae4e15) & 0x18048cc)
                                + (NAME_LENGTH & 0x90000c9 | 0x8640001);
                        nextMask = 1965034008;
                        break;
                    }
                // Loads one block starting at index into the two halves and resets sum and round
                // for it. With NAME_LENGTH 11 the four offsets come out as 0, 1, 2 and 3; for this
                // first one 0x07816f40 + 0x2834000b is 0x2fb56f4b, and xor 0x2fb56f4b leaves 0.
                case -1809249287:
                    {
                        byte first = data[(((~NAME_LENGTH | 0x49851a55) & 0x7816f4a)
                                + (NAME_LENGTH & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int firstMask = ((~NAME_LENGTH | 0xff938bda) & 0x18044242)
                                + (NAME_LENGTH & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int mixedFirst = ClassMixer.mix(first, ManifestMetaReader.class) + (NAME_LENGTH & firstMask);
                        int low = (NAME_LENGTH | firstMask) - (first | firstMask) + mixedFirst;
                        int offset = ((~NAME_LENGTH | 0xfb29d7b9) & 0x1a244080)
                                + (NAME_LENGTH & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // Reads data[index + offset] with offset 1, since (a & b) * 2 + (a ^ b)
                        // equals a + b.
                        byte second = data[(offset & index) * 2 + (offset ^ index)];
                        int notLength = ~NAME_LENGTH;
                        int mixedMask = ClassMixer.mix(0x21e66ae5 | notLength, ManifestMetaReader.class) + (NAME_LENGTH & 0x82840061);
                        // left takes the byte at index + 1 as its high byte, shifted by 8
                        // (0x087afd15 xor 0x087afd1d), or-ed with the low part derived from the
                        // byte at index.
                        left = (short) ((second & (0x8b85418e ^ (NAME_LENGTH | 0x82840061)
                                - (notLength | 0xa3e66ae5) + mixedMask + (NAME_LENGTH & 0x83004100 | 0x9014110)))
                                << (((~NAME_LENGTH | 0xa11abde7) & 0x8626115)
                                + (NAME_LENGTH & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
                        int complement = ~NAME_LENGTH;
                        int thirdOffset = 0x8ea7bb41 ^ ((~complement & 0xde072d27) + complement | 0x797d4fbc) - 2038255548
                                + (NAME_LENGTH & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int merged = negIndex | thirdOffset;
                        // Reads data[index + thirdOffset] with thirdOffset 2: with n = -index and
                        // m = n | thirdOffset, m + (n & thirdOffset) - 2n reduces to thirdOffset -
                        // n.
                        byte third = data[merged - negIndex * 2 + (thirdOffset ^ negIndex ^ merged)];
                        int thirdComplement = ~NAME_LENGTH;
                        int maskBase = (0xf41909d4 | thirdComplement) - 1591672428 - (thirdComplement | 0xf53909d4);
                        int maskBits = NAME_LENGTH & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (maskBits | maskBase) - (NAME_LENGTH & ~maskBase & maskBits)
                                + (maskBits & (maskBase | NAME_LENGTH)));
                        int fourthBase = (~NAME_LENGTH | 0xc3db662f) & 0x20844001;
                        int fourthBits = NAME_LENGTH & 0x20042840 | 0x2940;
                        // The fourth byte is at index + 3 (0x20846941 xor 0x20846942) and is
                        // masked with 0xff (0xea8c1de9 xor 0xea8c1d16), so its sign does not
                        // spread into right when it is shifted up by 8.
                        int fourth = data[(0x20846942 ^ (fourthBits & fourthBase) + (fourthBase | fourthBits)) + index] & (((~NAME_LENGTH
                                | 0x47df7d9) & 0x4a0c04a9) + (NAME_LENGTH & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int currentLength = NAME_LENGTH;
                        right = (short) (thirdBits | fourth << (((0x6a0f8294 | ~currentLength - currentLength + currentLength) & 0x1ab35a6e)
                                + (NAME_LENGTH & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int sumComplement = ~NAME_LENGTH;
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | sumComplement) + 311432716 - (sumComplement | 0xbff617ec)
                                + (NAME_LENGTH & 0x10500249 | 0xc0400841);
                        int roundComplement = ~NAME_LENGTH;
                        int roundBase = 0x540a0512 & (NAME_LENGTH & ~roundComplement & 0x56e9daf) + 91135407 + roundComplement
                                - ((roundComplement | NAME_LENGTH) & 0x56e9daf);
                        int roundBits = NAME_LENGTH & 0xd0100010 | 0x833000a0;
                        int negRoundBase = -roundBase;
                        // round is reset from fixed masks; (~n & b) - (n & ~b) equals b - n, so
                        // with n = -roundBase the term is roundBits + roundBase before the xor.
                        round = 0xd73a05b2 ^ (~negRoundBase & roundBits) - (negRoundBase & ~roundBits);
                        stepBase = (~NAME_LENGTH | 0xdfefffff) - -806798471
                                + (NAME_LENGTH & 0x28382801 | 0x9282829);
                        stepOffset = 1174056570 - stepBase;
                        stepMask = -1174056571;
                        state = (stepBase & stepMask) * 2 + stepOffset;
                        continue;
                    }
                // Worked with NAME_LENGTH 11: the keyWords length is 0x061c8445 + 0x00401230 =
                // 0x065c9675, xor 0x065c9671 = 4, and index starts at 0x79c1dfa1 xor 0x79c1dfa1 =
                // 0, ready for the key-word loop.
                case -1740520186:
                    {
                        keyWords = new short[((~NAME_LENGTH | 0xe92fc1c9) & 0x61c8445)
                                + (NAME_LENGTH & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~NAME_LENGTH | 0xffa3e21f) & 0x49804ea1)
                                + (NAME_LENGTH & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowBits = (~NAME_LENGTH | 0x649dba54) & 0x34011001;
                        int bits = NAME_LENGTH & 0x10006009;
                        jumpBase = (NAME_LENGTH & ~bits & 0x406008) + 4218888 + bits
                                - ((bits | NAME_LENGTH) & 0x406008) + lowBits;
                        jumpMask = 434661073;
                        state = jumpMask ^ jumpBase;
                        continue;
                    }
                // Builds keyWords[index] from two key bytes. lowByte is key[index * keyOffset]
                // masked with 0xff, using x * y = (x & y)(x | y) + (x & ~y)(~x & y); keyOffset is
                // 2 with NAME_LENGTH 11, so entry 3 reads key[6] for its low byte. (high ^ low) +
                // (low & high) equals high | low.
                case -1489518479:
                    {
                        int currentLength = NAME_LENGTH;
                        int keyOffset = (0x85a08468 & 516782023 - currentLength + (-(-1 - currentLength) - 1 | 0xe1328838))
                                + (NAME_LENGTH & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // A key too short for the computed positions throws
                        // ArrayIndexOutOfBoundsException here rather than producing a shorter key
                        // word array.
                        int lowByte = key[(~index & keyOffset) * (~keyOffset & index) + (keyOffset & index) * (keyOffset | index)] & (((~NAME_LENGTH
                                | 0x8fb561ca) & 0xd4011a85)
                                + (NAME_LENGTH & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLength = ~NAME_LENGTH;
                        int bits = NAME_LENGTH & 0x2203110 | 0x200d300;
                        int negBits = -(0x4622098 & (~notLength & 0x965780aa) + notLength);
                        byte highByte = key[(0x662f39a ^ (~negBits & bits) * 2 - (negBits ^ bits)) * index + ((ClassMixer.mix(-1, ManifestMetaReader.class)
                                | 0xfff7dfff) - -67641369 + (NAME_LENGTH & 0x82042 | 0x642) ^ 0x408265b)];
                        int complement = ~NAME_LENGTH;
                        int high = (highByte & ((0x279022c0 & complement + 1314070430 - (complement & 0x4e531f9e))
                                + (NAME_LENGTH & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassMixer.mix(-1,
                                ManifestMetaReader.class) | 0xfdfffffe) - -1107366402
                                + (NAME_LENGTH & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        keyWords[index] = (short) ((high ^ lowByte) + (lowByte & high));
                        index++;
                        nextBase = ((ClassMixer.mix(-1, ManifestMetaReader.class) | 0xf60b90ce) & 0x4505ac40)
                                + (NAME_LENGTH & 0x9843d10 | 0x88801110);
                        nextMask = -533943416;
                        break;
                    }
                // Tail step: merged - 2 * negLength + (negLength & negIndex) reduces to negIndex -
                // negLength, which is data.length - index, the same position that was read. The
                // byte is xored with key[index % 8] (the modulus is 0x79f7a86b xor 0x79f7a863).
                // With length 11 and index 3, positions 8, 9 and 10 use key bytes 3, 2 and 1.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int merged = negLength | negIndex;
                        byte current = data[data.length - index];
                        int currentLength = NAME_LENGTH;
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | currentLength - 1 - currentLength * 2) & 0x58d38068)
                                + (NAME_LENGTH & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int hashBits = (ClassHasher.hash(-1, ManifestMetaReader.class) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = NAME_LENGTH & 0x400c4082;
                        nextBase = QuadMixer.mix(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, hashBits);
                        nextMask = 836032333;
                        break;
                    }
                // Key-word guard: the bound is 0x24440d24 + 0x4989824b = 0x6dcd8f6f xor 0x6dcd8f6b
                // = 4, the length of keyWords, so exactly four key words are built before index
                // moves on.
                case 766056152:
                    {
                        int boundBase = (~NAME_LENGTH | 0xcaf5a54f) & 0x4989824b;
                        int currentLength = NAME_LENGTH;
                        int boundBits = currentLength + 84675108 - (currentLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~boundBits & 0x24440d24) + boundBits + boundBase)) {
                            int lowBits = (~NAME_LENGTH | 0x6ffb14d6) & 0x72014033;
                            int highBits = NAME_LENGTH & 0x10025821 | 0xa1888;
                            nextBase = LinearMixer.mix(lowBits | highBits, 2, ~lowBits ^ highBits, 1);
                            nextMask = -717449014;
                            break;
                        }
                        nextBase = ((~NAME_LENGTH | 0xa7e82fde) & 0xa0612419)
                                + (NAME_LENGTH & 0x40094861 | 0x50084862);
                        nextMask = -887872332;
                        break;
                    }
                // Starts the tail counter at data.length % 4 (highBits + lowBits is 0x6f267ff6,
                // xor 0x6f267ff2 = 4); for length 11 that is 3, and for a multiple of 4 it is 0,
                // so no tail bytes are touched.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowBits = (~NAME_LENGTH | 0x65fe9ca7) & 0xa2648f6;
                        int highBits = NAME_LENGTH & 0xf006550 | 0x65003700;
                        int negLow = -lowBits;
                        index = dataLength % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
                        nextBase = ((~NAME_LENGTH | 0x3b134ac3) & 0x820c1403)
                                + (NAME_LENGTH & 0x900c5408 | 0x11004008);
                        nextMask = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ClassHasher.hash(-1, ManifestMetaReader.class) | 0x12b95885) & 0x16208a48)
                            + ((NAME_LENGTH | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit rounds data.length down to a multiple of 4 (0xd41e9a63 xor 0xd41e9a67
                    // = 4); for length 11, limit is 8, so blocks start at index 0 and 4 and the
                    // last three bytes are left to the tail step.
                    limit = data.length - data.length % (((~NAME_LENGTH | 0x15dacef5) & 0x501e1a02)
                            + (NAME_LENGTH & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~NAME_LENGTH | 0xaef59c61) & 0x2ec1453)
                            + (NAME_LENGTH & 0x91180012 | 0xb9102a00);
                    nextMask = 1002689495;
                    break;
                // The only exit of the method; data has been rewritten in place and nothing is
                // returned.
                case 1314339506:
                    return;
                // Tail-loop guard: continues while index > 0, so the counter runs from data.length
                // % 4 down to 1, handling one byte per pass.
                case 1734050766:
                    {
                        int notLength = ~NAME_LENGTH;
                        if (index > 0) {
                            int currentLength = NAME_LENGTH;
                            nextBase = ((notLength | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | currentLength + 402735200 - (currentLength | 0x18014060));
                            nextMask = -115901203;
                            break;
                        }
                        int bits = NAME_LENGTH & 0x1120000 | 0x21004004;
                        int negBits = -((notLength | 0x5a0ddfdd) & 0x18120300);
                        jumpBase = (~negBits & bits) - (negBits & ~bits);
                        jumpMask = 2001041846;
                        state = jumpMask ^ jumpBase;
                        continue;
                    }
                // Writes the block back in the order it was read: data[index] gets the low byte of
                // left (mask 0x819483f2 xor 0x8194830d = 0xff), data[index + 1] gets left >> 8,
                // and right goes to the other two positions; index += 4 then moves to the next
                // block.
                case 1771480224:
                    {
                        data[(((~NAME_LENGTH | 0x422fd499) & 0x4a01800a)
                                + (NAME_LENGTH & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~NAME_LENGTH
                                | 0x5f9a85fe) & 0x1808350)
                                + ((NAME_LENGTH | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~NAME_LENGTH | 0xad39fb88) & 0x2a212880)
                                + (NAME_LENGTH & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftBase = (~NAME_LENGTH | 0x15e46274) & 0x20b53110;
                        int currentLength = NAME_LENGTH;
                        // The shift amount works out to 8: 558960896 is 0x21511100, so 11 +
                        // 0x21511100 - (11 | 0x21511100) is 0, and 0x20b53110 + 0x1428004 =
                        // 0x21f7b114, xor 0x21f7b11c = 8.
                        data[secondIndex] = (byte) (left
                                >> (shiftBase + (0x1428004 | currentLength + 558960896 - (currentLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~NAME_LENGTH | 0x7df43de4) & 0x3d300832)
                                + (NAME_LENGTH & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBits = ((~NAME_LENGTH | 0x2aa0b538) & 0x8230514)
                                + (NAME_LENGTH & 0x30024 | 0x801010e0);
                        int thirdIndex = OffsetMixer.mix(~offsetBits | 0x883315f6, -2009917962 - offsetBits, index);
                        int maskBase = (~NAME_LENGTH | 0xc3c2f477) & 0x2878811c;
                        int lengthCopy = NAME_LENGTH;
                        int maskBits = ~((0x38b80309 & lengthCopy) + 276825601 - (lengthCopy & 0x10800201));
                        int negMaskBase = -maskBase;
                        data[thirdIndex] = (byte) ((MaskMixer.mix(~negMaskBase, maskBits, maskBits + negMaskBase + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~NAME_LENGTH | 0xbf552bf4) & 0x1a230910)
                                + (NAME_LENGTH & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLength = ~NAME_LENGTH;
                        int shiftHash = ClassHasher.hash(0x4763fdfc | notLength, ManifestMetaReader.class) + (NAME_LENGTH & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (NAME_LENGTH | 0x2831c0e0) - (notLength | 0x6f73fdfc)
                                + shiftHash + (NAME_LENGTH & 0x68940010 | 0x548c0012));
                        int lowBits = (~NAME_LENGTH | 0x5f73b59c) & 0x55c844a4;
                        int highBits = NAME_LENGTH & 0x20884062 | 0xaa028042;
                        int negLowBits = -lowBits;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negLowBits & highBits) - (negLowBits & ~highBits)));
                        index += 4;
                        nextBase = ((~NAME_LENGTH | 0xf5bfd72f) & 0x13002210)
                                + (NAME_LENGTH & 0x2002010 | 0x21402);
                        nextMask = -1824662634;
                        break;
                    }
                // Round guard: the limit is 0x4db02e10 + 0x2005010d = 0x6db52f1d, xor 0x6db52f3d =
                // 32, so each block is mixed 32 times before it is written back.
                case 2093236949:
                    {
                        if (round < (((~NAME_LENGTH | 0xdb3ab245) & 0x4db02e10)
                                + (NAME_LENGTH & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepBase = ((~NAME_LENGTH | 0x4d5991b8) & 0x21320709)
                                    + (NAME_LENGTH & 0x34222601 | 0x14002004);
                            stepOffset = -1287294623 - stepBase;
                            stepMask = 1287294622;
                            state = (stepBase & stepMask) * 2 + stepOffset;
                            continue;
                        }
                        int notLength = ~NAME_LENGTH;
                        nextBase = (0x4411012e & -1207265904 + notLength + (-notLength - 1 | 0x47f56a70))
                                + (NAME_LENGTH & 0x4d110460 | 0x9000440);
                        nextMask = 612868558;
                        break;
                    }
                default:
                    {
                        int notLength = ~NAME_LENGTH;
                        int bits = (0xed53ecfc | notLength) + 45165696 - (notLength | 0xeff3ecfc);
                        nextBase = ScaledMixer.mix(bits, 3, -IntMixer.mix(bits, NAME_LENGTH & 0x2a00020 | 0x94020220), 1);
                        nextMask = -361272203;
                        break;
                    }
            }
            // Single point where a broken-out case turns its nextBase and nextMask pair into the
            // next state; every case that ends with break relies on this line.
            state = nextBase ^ nextMask;
        }
    }

    // Transforms data in place, four bytes at a time, mixing in the key.
    public static void unscrambleBytes(byte[] data, byte[] key) {
        // source is the caller's array itself, not a copy, so every store through buffer changes
        // data as the caller sees it.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] buffer = null;
        while (true) {
            // highBit is state << 24, by x * y = (x & y)(x | y) + (x & ~y)(~x & y) with y =
            // 0x1000000, and shifted is state >>> 8; the value switched on is worked out from
            // these on every pass, so state holds an encoded form of a case label, not the label
            // itself.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                // probe is compared with NaN, and every comparison with NaN is false, so the
                // ternary gives 1 and the else branch always stores 935800592; tailIndex then
                // takes the current remainder as the tail byte to handle next.
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[IntArith.add(length & 2 | IntMixer.mix(negRemainder, length), negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Setup: padding is data.length % 4, since 0 - (0 - x) is x, and (length &
                // ~padding) - (~length & padding) equals length - padding, so hasBlocks is 1 only
                // when there is at least one full four-byte block. Length 3 gives 0, length 10
                // gives 8.
                case -1486048729:
                    {
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            // With no full block the state is overwritten to -10521562, which
                            // differs from the block-path value, so short arrays skip the block
                            // step.
                            state = -10521562;
                        }
                        // keyBytes, buffer and position are set here, before any block or tail
                        // step reads them; the block and tail cases depend on this case having run
                        // first.
                        keyBytes = key;
                        buffer = source;
                        position = 0;
                        continue;
                    }
                // Rewrites one key byte in the caller's key array: target is length - tailIndex,
                // since (a | b) * 2 - (a ^ b) equals a + b; (other ^ ~current) + 2 * (other |
                // current) + 1 equals other + current, so the stored byte is their sum cut to
                // eight bits.
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int target = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[target];
                        int lengthAgain = buffer.length;
                        byte other = keyBytes[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain) + ((negTail | 0x45569591) & lengthAgain)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                // Block step for the four bytes at position: a key word is built from the key
                // bytes at the same four positions, combined with the data word through
                // TripleMixer, and the result replaces those data bytes, lowest byte first.
                case 256719606:
                    {
                        // position | 0xfffffffc is -4 + (position & 3), so topIndex is position +
                        // 3 - (position & 3); for position 8 that is 11, and the same reasoning
                        // gives thirdIndex 10 and secondIndex 9.
                        int topIndex = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        // The product identity makes keyTopBits keyTop << 24; keyThird and
                        // keySecond are 0 to 255, so ~x & 0x10000 and ~x & 0x100 are the bare
                        // powers and the products are plain shifts by 16 and 8.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int positionPlusTwo = position + 2;
                        int thirdIndex = positionPlusTwo - (position & 2);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyPartial = QuadMixer.mix(keyThirdBits, keyTopBits, 1, -1 - keyThirdBits | -1 - keyTopBits);
                        int secondIndex = positionPlusTwo + (-1 - position | 0xfffffffe);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyUpper = keySecondBits - 1 - (~keyPartial | keySecondBits);
                        // keyBytes is indexed at the same positions as buffer, so a key shorter
                        // than the block-aligned data length throws ArrayIndexOutOfBoundsException
                        // in this step.
                        int keyFirst = keyBytes[position] & 0xff;
                        int keyWord = ~((keyFirst | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyFirst));
                        byte dataTop = (byte) buffer[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = buffer[position] & 0xff;
                        double probe = keyWord;
                        // Both comparisons with NaN are false, so the ternary is 1 and 1 >>> 31 is
                        // 0; keyWord is shifted by zero places and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int dataHigh = -659933419 - (dataTopBits & 2 | 1983400305 - dataTopBits);
                        int dataUpper = (~dataThirdBits ^ dataHigh) + (dataHigh | dataThirdBits) * 2 + 1;
                        // dataLower is dataUpper + dataFirst, since (a ^ b) + (a & b) * 2 equals a
                        // + b; this adds the lowest data byte into the word built from the upper
                        // three.
                        int dataLower = (dataUpper ^ dataFirst) + (dataUpper & dataFirst) * 2;
                        int dataWord = (dataSecondBits | dataLower) - (0x8249843b & ~dataSecondBits & dataLower) + ((dataSecondBits | 0x8249843b) & dataLower);
                        int result = TripleMixer.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The int result is stored back in the same byte order the data word was
                        // read in: bits 0 to 7 at position, then 8, 16 and 24 at the next three
                        // indexes.
                        buffer[position] = (byte) result;
                        buffer[secondIndex] = (byte) (result >>> 8);
                        buffer[thirdIndex] = (byte) (result >>> 16);
                        buffer[topIndex] = (byte) (result >>> 24);
                        // (position ^ 4) + (position & 4) * 2 equals position + 4, and end is
                        // length - length % 4; for length 10, end is 8, so blocks at 0 and 4 are
                        // processed and position 8 stops the loop.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negPadding = 0 - buffer.length % 4;
                        long current = position;
                        long end = (length | negPadding) * 2 - (length ^ negPadding);
                        // The ternary yields -1, 0 or 1, and >>> 31 & 1 turns only -1 into 1, so
                        // more is 1 exactly when position < end.
                        int more = (current < end ? -1 : current == end ? 0 : 1) >>> 31 & 1;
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
                // remainder is the count of bytes past the last full block; below is 1 only when
                // remainder is 0, so an array whose length is a multiple of 4 has no tail to
                // handle.
                case 1429728656:
                    {
                        remainder = buffer.length % 4;
                        long current = remainder;
                        int below = 1 & (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31;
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
                // The only exit of the method; the caller's data array, and in the key step also
                // its key array, have been rewritten in place.
                case 1870596681:
                    return;
                // Tail step on byte length - tailIndex: the index expressions reduce to length -
                // tail, and ~k + 2 * (k | 1) equals k ^ 1 (for k = 6: -7 + 14 = 7), so the stored
                // value is keyByte ^ current. For length 10 and tailIndex 2, byte 8 is xored with
                // key byte 8.
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int merged = tail | length;
                        int lengthAgain = buffer.length;
                        byte current = buffer[(tail ^ lengthAgain) - (~lengthAgain & tail) * 2];
                        int lengthOnceMore = buffer.length;
                        byte keyByte = keyBytes[(negTail | lengthOnceMore) * 2 - (lengthOnceMore ^ negTail)];
                        buffer[merged - tail * 2 + (length ^ tail ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current
                                ^ 1);
                        // ~t + 2t is t - 1, so remainder becomes the next tail index; the step
                        // repeats while tailIndex is at least 2, so the last byte handled is at
                        // length - 1.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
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
            // Cases that end with break, and state values with no case, reach this line and set
            // state to 935800592 before the next pass.
            state = 935800592;
        }
    }
}
