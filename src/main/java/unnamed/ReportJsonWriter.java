/*
 * Builds a JSON report from a list of package records and writes it as one array into an object
 * the caller supplies. writeTo walks the stored list and turns each record into an object through
 * buildPayload. Depending on ScopeType.instance, each object is added as is, added with extra
 * install details, or left out; an unrecognized scope calls AppFinisher.finish() and stops before
 * anything is written. Every JSON key is produced at run time: a pair of byte arrays goes to
 * encodeBytes or decodeBytes, which rewrite the first array in place using the second, and the
 * result is read as UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJsonWriter implements JsonWritable {

    /**
     * Holds the list passed to the constructor, by reference. writeTo casts each element to
     * InstalledPackageInfo, so an element of any other type makes it throw ClassCastException.
     */
    public final ArrayList items;

    public ReportJsonWriter(ArrayList items) {
        byte[] v0 = {};
        decodeBytes(v0, new byte[]{});
        Charset cs = StandardCharsets.UTF_8;
        new String(v0, cs).intern();
        byte[] v1 = {};
        byte[] v2 = {41, 99, 53, -25, 49, -88, 94, -25, 83, 94, 43, -28};
        decodeBytes(v1, v2);
        new String(v1, cs).intern();
        this.items = items;
    }

    public static JSONObject buildPayload(InstalledPackageInfo pkg) throws JSONException {
        JSONObject o = new JSONObject();
        // Gets one element per permission field, holding that field's key, in the collection's
        // iteration order.
        JSONArray perms = new JSONArray();

        Iterator it = pkg.permissions.iterator();
        while (it.hasNext()) {
            ReportField f = (ReportField) it.next();
            perms.put(f.key);
        }

        byte[] v0 = {};
        encodeBytes(v0, new byte[]{});
        Charset cs = StandardCharsets.UTF_8;
        // This array is put before the second pass, so it is present even when the permission
        // collection is empty. In that case the object holds only this array and the entry added
        // after the loop.
        o.put(new String(v0, cs).intern(), perms);

        // The second pass adds values by field kind. The kinds that set key and val share the put
        // at the end of the loop, and the other kinds either put directly or add nothing.
        Iterator itf = pkg.permissions.iterator();
        while (itf.hasNext()) {
            ReportField f = (ReportField) itf.next();
            String key;
            String val;

            // An ORIGIN field adds the origin when it is non-null, then the version code. A null
            // versionCode skips only the version entry, because the origin entry is already in
            // place.
            if (Objects.equals(f, ReportFieldKeys.ORIGIN)) {
                String origin = pkg.origin;
                if (origin != null) {
                    byte[] v1 = {-84, -77, -94, 119, -31, -44, -107, 125, -72, 53,
                            36, 85, -118, 11, 58, -14, 4, -37, 26, -25};
                    byte[] v2 = {-67, -4, 124, -82, -28, -76, 66, -41, -67, 84,
                            -2, -15, -102, 68, -17, 63, 20, -116, -1, 49};
                    encodeBytes(v1, v2);
                    o.put(new String(v1, cs).intern(), origin);
                }
                Number versionCode = pkg.versionCode;
                if (versionCode == null) {
                    continue;
                }
                // intValue() narrows the number to int before it becomes a decimal string, so a
                // value of 7 is stored as "7".
                int version = versionCode.intValue();
                byte[] v1 = {};
                byte[] v2 = {-106, -56, 12, -72, 115, -54, 108, -123, -57, -17,
                        6, 115, -109, 85, -85, -18, -16, 25, 122, 16,
                        -64, 126, -20, 67, -26, 48, 61};
                encodeBytes(v1, v2);
                key = new String(v1, cs).intern();
                val = String.valueOf(version);
            } else if (Objects.equals(f, ReportFieldKeysAlt.SUMMARY)) {
                // A SUMMARY field adds an entry only when pkg.summary is non-null.
                val = pkg.summary;
                if (val == null) {
                    continue;
                }
                byte[] v1 = {};
                byte[] v2 = {-80, 52, -86, 33, 3, 18, 112, 28, 48, -125,
                        -52, -81, -3, -63, 47, 70, 121, 53, 117, -16,
                        -46, -4, 50, 23, 127, 124, 102, 39};
                encodeBytes(v1, v2);
                key = new String(v1, cs).intern();
            } else if (Objects.equals(f, EncodedText.DECODED)) {
                byte[] v1 = {};
                encodeBytes(v1, new byte[]{61, -80, -57, 126, -37, -124, -63, 21,
                        -123, -49, 66, 102, -100, 18, -9});
                String k = new String(v1, cs).intern();
                byte[] v2 = {};
                byte[] v3 = {40, -114, 12, -86, -72, 125, 66, 113};
                encodeBytes(v2, v3);
                o.put(k, new String(v2, cs).intern());
                continue;
            } else if (Objects.equals(f, StringDecoder.DECODED_INSTANCE)) {
                // This field kind adds nothing to the object.
                continue;
            } else {
                // Any other field ends the build: AppFinisher.finish() is called and null is
                // returned to the caller instead of a partly filled object.
                AppFinisher.finish();
                return null;
            }

            o.put(key, val);
        }

        byte[] v9 = {};
        encodeBytes(v9, new byte[]{});
        String k = new String(v9, cs).intern();
        // The last entry holds the origin or, when that is null, the digest computed by
        // ApkSignatureHasher from pkg.packageInfo. It is put after the loop, so it replaces any
        // earlier entry under the same key.
        String v = pkg.origin;
        if (v == null) {
            Set set = ReportConstants.fields;
            v = ApkSignatureHasher.computeApkDigest(pkg.packageInfo);
        }
        o.put(k, v);
        return o;
    }

    @Override
    public final void writeTo(JSONObject out) throws JSONException {
        byte[] v5 = {};
        decodeBytes(v5, new byte[]{-115, -91, -51, 60, 72, 105, 70, -22});
        Charset cs = StandardCharsets.UTF_8;
        new String(v5, cs).intern();

        // Gets one object per record that is not left out, in list order.
        JSONArray list = new JSONArray();
        Iterator iter = items.iterator();

        while (iter.hasNext()) {
            InstalledPackageInfo pkg = (InstalledPackageInfo) iter.next();

            ScopeType st = ScopeType.instance;
            if (st.equals(st)) {
                list.put(buildPayload(pkg));
            } else if (Objects.equals(st, ByteStringHolder.instance)) {
                JSONObject o = buildPayload(pkg);

                byte[] v1 = {};
                encodeBytes(v1, new byte[]{});
                o.put(new String(v1, cs).intern(), pkg.packageInfo.packageName);

                byte[] v2 = {26, 101, -124, 92, -11, -33, -60, -43, 26, -123,
                        25, -68, 21, -112, 70, -55, -53, 73, 90, -43, -124};
                byte[] v3 = {23, 57, 97, -118, -16, -123, 26, 22, 2, -46,
                        -8, 108, -19, -58, -103, 14, -36, 43, -119, 26, -12};
                encodeBytes(v2, v3);
                o.put(new String(v2, cs).intern(), pkg.packageInfo.firstInstallTime);

                String summary = pkg.summary;
                if (summary != null) {
                    byte[] v4 = {-54, -2, 4, 126, 73, 111, -90, -57, -2, 65,
                            -121, 38, -41, 114, 0, -33, -25, 4};
                    // v4[14] is overwritten with a value computed from salt before v4 is combined
                    // with v6, so the literal at that index is not the byte that ends up in the
                    // key.
                    long mixed = LongMixer.mix(0L, 4466765988160L, 0L, 6148914691236517205L);
                    // Gathers the odd bits of each 16-bit lane of mixed into one int.
                    long w3 = mixed >>> 48 & 0xaaaaL;
                    long w3a = (w3 >>> 2 | w3 >>> 1) & 0x33333333L;
                    long w3b = (w3a >>> 2 | w3a) & 0xf0f0f0fL;
                    long w2 = mixed >>> 32 & 0xaaaaL;
                    long w2a = (w2 >>> 2 | w2 >>> 1) & 0x33333333L;
                    long w2b = (w2a >>> 2 | w2a) & 0xf0f0f0fL;
                    long w1 = mixed >>> 16 & 0xaaaaL;
                    long w1a = (w1 >>> 2 | w1 >>> 1) & 0x33333333L;
                    long w1b = (w1a >>> 2 | w1a) & 0xf0f0f0fL;
                    long w0 = mixed & 0xaaaaL;
                    long w0a = (w0 >>> 2 | w0 >>> 1) & 0x33333333L;
                    long w0b = (w0a >>> 2 | w0a) & 0xf0f0f0fL;
                    // Each lane adds one byte, lane 0 in the low byte and lane 3 in the high byte,
                    // and the constant is added on top of the packed value.
                    int salt = 0x1c8a000 + (int) (((w0b >>> 4 | w0b) & 0xff00ffL) + (((w1b >>> 4 | w1b) & 0xff00ffL)
                            << 8 | (((w2b >>> 4 | w2b) & 0xff00ffL) << 16)
                            + (((w3b >>> 4 | w3b) & 0xff00ffL) << 24)));
                    v4[14] = (byte) TripleMixer.mix(salt | 0xfe135ffb, -32284677, salt);
                    byte[] v6 = {-57, -94, -31, -88, 76, 53, 120, 4, -26, 22,
                            102, -10, 32, 46, 4, 11, -124, 97};
                    encodeBytes(v4, v6);
                    o.put(new String(v4, cs).intern(), summary);
                }
                list.put(o);
            } else if (!Objects.equals(st, SkippedScope.instance)) {
                AppFinisher.finish();
                return;
            }
        }

        byte[] v7 = {60, -24, -84, -94, 96, -110, 121, -5, 124, -88, 65, -40, 72, -123, 107};
        byte[] v8 = {81, -119, -64, -43, 1, -32, 28, -85, 29, -53, 42, -71, 47, -32, 24};
        decodeBytes(v7, v8);
        // The array is put even when it is empty, and it replaces any value already stored under
        // that key in out.
        out.put(new String(v7, cs).intern(), list);
    }

    // Combines dst in place with key: whole four-byte words first, then the remaining bytes.
    public static void encodeBytes(byte[] dst, byte[] key) {
        byte[] target = dst;
        byte[] keyBytes = null;
        // The loop is a state machine. Each pass derives a case number from state, each case sets
        // state for the next pass, and case -625567707 ends the method.
        int state = -894652659;
        int tailPos = 0;
        int blockPos = 0;
        int tailCount = 0;
        byte[] output = null;
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int rotated = high + shifted - (high & shifted);
            int offset = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            // This value is the next state for any case that does not set its own before leaving
            // the switch.
            state = 145880015;
            int flag = 1;
            switch (offset - 1434379843 + (~offset & 0x557ee643) * 2) {
                case -1970406716: {
                    int length = output.length;
                    int negPos = 0 - tailPos;
                    int notNeg = ~negPos;
                    // When this case runs it writes into keyBytes, which is the caller's key
                    // array, so key can change as well as dst.
                    int keyIndex = (length | negPos) - (0x23ed3929 & notNeg & length) + ((negPos | 0x23ed3929) & length);
                    byte current = keyBytes[keyIndex];
                    int length1 = output.length;
                    byte other = keyBytes[(length1 ^ notNeg) + (negPos | length1) * 2 + 1];
                    int negCurrent = 0 - current;
                    keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For a blockPos that is a multiple of four, highIndex works out to blockPos +
                    // 3 and thirdIndex to blockPos + 2; when blockPos is 4 they are 7 and 6.
                    int highIndex = blockPos - 1 - (blockPos | 0xfffffffc);
                    byte keyHigh = keyBytes[highIndex];
                    int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                            + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int thirdIndex = blockPos + 3 + (-1 - blockPos | 0xfffffffd);
                    int keyThird = keyBytes[thirdIndex] & 0xff;
                    int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                    int keyUpper = ~((keyHighShifted | (~keyThirdShifted | 0x45bca602))
                            - (keyThirdShifted & 0x45bca602 | keyHighShifted));
                    int secondIndex = IndexCombiner.combine(0x29123d34 & blockPos, blockPos, 1, 0x29123d35 & blockPos);
                    int keySecond = keyBytes[secondIndex] & 0xff;
                    int keyUpperThree = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                    int keyWord = keyUpperThree - 1 - (~(keyBytes[blockPos] & 0xff) | keyUpperThree);
                    byte dataHigh = output[highIndex];
                    int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                            + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataThird = output[thirdIndex] & 0xff;
                    int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                    int dataUpper = ~((dataHighShifted | (~dataThirdShifted | 0xe56f6087))
                            - (dataThirdShifted & 0xe56f6087 | dataHighShifted));
                    int dataSecond = output[secondIndex] & 0xff;
                    int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                    int dataLow = output[blockPos] & 0xff;
                    int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataLow) + dataLow;
                    double d = keyWord;
                    int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    // The identity a + b - 2(a & b) = a ^ b means the key word and the data word
                    // are XOR-combined here. The shift count on the line above is 0: every
                    // comparison with NaN is false, so the compare gives 1, and 1 >>> 31 is 0.
                    int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                    // The result is stored back low byte first, into the same four positions it
                    // was read from.
                    output[blockPos] = (byte) result;
                    output[secondIndex] = (byte) (result >>> 8);
                    output[thirdIndex] = (byte) (result >>> 16);
                    output[highIndex] = (byte) (result >>> 24);
                    // (x ^ 4) + (x & 4) * 2 equals x + 4, so blockPos moves on by one word.
                    // blockEnd is length minus length % 4, so for a 10-byte array the words start
                    // at 0 and 4 and stepping stops at 8.
                    blockPos = (blockPos ^ 4) + (blockPos & 4) * 2;
                    int length = output.length;
                    int negRemainder = 0 - output.length % 4;
                    long position = blockPos;
                    long blockEnd = (length ^ negRemainder) + (length & negRemainder) * 2;
                    // more is 1 only while position is below blockEnd, because only the -1 result
                    // has its top bit set by >>> 31.
                    int more = (position < blockEnd ? -1 : position == blockEnd ? 0 : 1) >>> 31 & 1;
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
                case 172635213: {
                    int length = output.length;
                    int negCount = 0 - tailCount;
                    double d = keyBytes[(length ^ negCount) + (length & negCount) * 2];
                    // No comparison with NaN is true, so the expression is 1 and state is always
                    // set to -34715366 here. tailPos then takes the count for the next tail byte.
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    tailPos = tailCount;
                    continue;
                }
                case 614184219: {
                    int length = output.length;
                    int negPos = 0 - tailPos;
                    int mixedOffset = OffsetMixer.mix(negPos, length);
                    int length1 = output.length;
                    // The index (L ^ -p) + (L & -p) * 2 equals L - p, and the key index on the
                    // next line reduces to the same value. The data byte tailPos places from the
                    // end is XOR-combined with the key byte at that index, so key must be at least
                    // that long.
                    byte data = output[(length1 ^ negPos) + (length1 & negPos) * 2];
                    int length2 = output.length;
                    int pos = 0 - negPos;
                    byte keyByte = keyBytes[(~pos & length2) * 2 - (length2 ^ pos)];
                    output[OffsetCombiner.combine(length & 2 | mixedOffset, negPos * 3)] =
                            (byte) ((byte) (keyByte + data) - (byte) ((byte) (keyByte & data) * 2));
                    // The two constants are bitwise complements, so this sum is tailPos - 1. On a
                    // 10-byte array tailPos 2 and then 1 reach indices 8 and 9, and last becomes 1
                    // at tailPos 1 because it is below 2.
                    tailCount = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                    long current = tailPos;
                    int last = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                    if (last != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (last != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int length = dst.length;
                    // The double negation cancels, so remainder is dst.length % 4. The test works
                    // out length - remainder, and flag is 0 when there is no whole word; with 3
                    // bytes that is 3 - 3 = 0.
                    int remainder = 0 - (0 - dst.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 196573321;
                    }
                    if (flag != 0) {
                        state = -826922365;
                    }
                    // This step binds keyBytes and output and resets blockPos. The word and tail
                    // cases read these locals, so they rely on this step having run first.
                    keyBytes = key;
                    output = target;
                    blockPos = 0;
                    continue;
                }
                case 1888416065: {
                    // tailCount is the number of bytes after the last whole word. none is 1 when
                    // that count is 0, and the break then passes control to the state set after
                    // the switch.
                    tailCount = output.length % 4;
                    long count = tailCount;
                    int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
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
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    // Combines dst in place with key, byte by byte.
    public static void decodeBytes(byte[] dst, byte[] key) {
        byte[] keyBytes = null;
        int pos = 0;
        int next = 0;
        // Like encodeBytes, this is a state machine: each pass derives the switch value from
        // state, and a break leaves the state that is set after the switch.
        int state = -1850458006;
        byte[] output = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int rotated = high - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int mixed = -1700147435 - (rotated & 2 | 2028104049 - rotated);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                case -1940167324: {
                    byte current = keyBytes[pos];
                    int negated = 0 - current;
                    // This case rewrites keyBytes[pos], which is the caller's key array.
                    keyBytes[pos] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    double d = keyBytes[next];
                    // No comparison with NaN is true, so the expression is 1, flag stays 1 and
                    // state becomes 614229416. pos then takes next.
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 427928065;
                    }
                    if (flag != 0) {
                        state = 614229416;
                    }
                    pos = next;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    // An empty dst chooses a different next state from a non-empty one. output,
                    // keyBytes and next are bound in both cases.
                    if (dst.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    output = dst;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683: {
                    byte data = output[pos];
                    // key must be at least as long as the positions visited in dst, or this read
                    // throws ArrayIndexOutOfBoundsException.
                    byte keyByte = keyBytes[pos];
                    // keyByte + data - 2 * (keyByte & data) equals keyByte ^ data; with 5 and 3 it
                    // gives 8 - 2 = 6, which is 5 ^ 3.
                    output[pos] = (byte) ((byte) (keyByte + data) - (byte) ((byte) (keyByte & data) * 2));
                    // By the same identity next is pos + 1; pos 3 gives (3 ^ 1) + (3 & 1) * 2 = 2
                    // + 2 = 4.
                    next = (pos ^ 1) + (pos & 1) * 2;
                    long position = next;
                    long length = output.length;
                    // Stepping goes on while next is below the array length. Once next reaches the
                    // length, the break leaves the loop with the state set after the switch.
                    if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

}
