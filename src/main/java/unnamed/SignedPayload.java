/*
 * Builds a JSON body on top of JsonPayload from the session, device info and profile given to the
 * constructor. Each JSON key name that toJson writes, and the scene value, starts as a byte array
 * that unmixBytes rewrites in place before it becomes an interned UTF-8 string; the constructor
 * does the same with mixBytes. Many of these bytes and array indices are computed rather than
 * literal. They come from the encode flag, or from the length of this class's fully qualified
 * name, through the lane helpers spreadBits, evenBits and oddBits. mixBytes, unmixBytes and
 * formatConfigValue each loop over a switch, and each case picks the next one by assigning an int
 * state.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses inherit toJson, which extends the superclass JSON; the three public final fields are
 * set only after the superclass constructor has returned.
 */
public abstract class SignedPayload extends JsonPayload {
    /**
     * toJson reads session for its config, config value and version, and writes deviceInfo and
     * profile as one entry each.
     */
    public final Session session;
    public final DeviceInfo deviceInfo;
    public final Profile profile;

    /**
     * session and encode go to JsonPayload first. Every computed index and byte below depends only
     * on encode, so each one has just two possible values.
     */
    public SignedPayload(Session session, DeviceInfo deviceInfo, Profile profile, boolean encode) {
        super(session, encode);
        // Bitwise complement of the flag: -1 when encode is false, -2 when it is true.
        int invertedFlag = ~(encode ? 1 : 0);
        byte[] firstText = {};
        byte[] firstKey = new byte[16];
        firstKey[0] = -37;
        firstKey[1] = -76;
        firstKey[2] = -32;
        firstKey[3] = 54;
        firstKey[4] = 118;
        firstKey[5] = 58;
        firstKey[6] = 89;
        firstKey[7] = -66;
        firstKey[8] = -43;
        firstKey[9] = 86;
        firstKey[10] = -6;
        firstKey[11] = -115;
        firstKey[12] = 60;
        firstKey[13] = -16;
        long flagSpread = spreadBits(encode ? 1 : 0);
        long flagMix = 6148914691236517205L + flagSpread;
        // The sum trick at evenBits gives the complement of the flag: spreadBits(0) is 0, so
        // evenBits returns -1; spreadBits(1) is 1, which makes the low lane 0x5556 and gives -2.
        int flagComplement = evenBits(flagMix);
        long flagSeed = flagComplement | 0x6aaf7355;
        int firstWord = oddBits(spreadBits(flagSeed) + 361413887276613893L);
        int secondWord = oddBits(4683743612750544900L + flagSpread);
        firstKey[14] = (byte) (0x4dd9ad0f ^ firstWord + (secondWord | 0x80245080));
        // Trace for encode false: the OR with -1 and the mask give 0x8104c060, plus 0x40212008
        // makes 0xc125e068, and the XOR leaves 15. For encode true the same steps also give 15.
        firstKey[((0xfc658e6b | invertedFlag) & 0x8104c060) + (0x41206008 & (encode ? 1 : 0) | 0x40212008) ^ 0xc125e067] = -35;
        // firstText has no bytes, so mixBytes has no data position to combine; only the 16-byte
        // key is supplied.
        mixBytes(firstText, firstKey);
        Charset charset = StandardCharsets.UTF_8;
        // The interned string goes into the JVM string pool but is kept in no field or local.
        new String(firstText, charset).intern();
        byte[] secondText = new byte[18];
        secondText[0] = 103;
        secondText[1] = -76;
        secondText[2] = -6;
        secondText[3] = 114;
        secondText[4] = -59;
        secondText[5] = -24;
        secondText[6] = -12;
        secondText[7] = -99;
        secondText[8] = -11;
        secondText[9] = -67;
        secondText[10] = -9;
        secondText[11] = -127;
        secondText[12] = 34;
        secondText[13] = 36;
        secondText[14] = 124;
        // spreadBits(-1) sets every even bit of the long; spreadBits(-2) is the same except bit 0
        // is clear.
        long maskSpread = spreadBits(invertedFlag);
        long maskBlend = LongBlend.blend(4922715867692662784L, 1190847858001L, maskSpread, 6148914691236517205L);
        int blendWord = oddBits(maskBlend);
        long blendSum = (blendWord | 0x6038455) - (blendWord ^ 0x6038455) + (0xd20000c0 & (encode ? 1 : 0) | 0xd0440282);
        // The index comes only from encode through the blend and lane helpers, and it fills the
        // one slot between 14 and 16 that is not assigned literally.
        secondText[evenBits(spreadBits(blendSum) + 5842312300061806912L)] = -106;
        secondText[16] = -99;
        secondText[17] = -104;
        // mixBytes reads key bytes at the same positions as data bytes, so this key is given the
        // same length, 18, as secondText.
        byte[] secondKey = new byte[18];
        secondKey[0] = 3;
        secondKey[(oddBits(maskSpread + -7595696158855816854L) & 0xa90e3804)
                + (0x2006b101 & (encode ? 1 : 0) | 0x818541) ^ 0xa98fbd44] = -47;
        secondKey[2] = -116;
        secondKey[3] = 27;
        secondKey[4] = -90;
        int flagBits = 0x80c024b & (encode ? 1 : 0);
        secondKey[(~flagBits & (encode ? 1 : 0) & 0x880014a) + 142606666 + flagBits
                - ((flagBits | (encode ? 1 : 0)) & 0x880014a)
                + (oddBits(maskSpread + -6172630401151559339L) & 0x812c2281) ^ 0x89ac23ce] = -115;
        secondKey[6] = -89;
        secondKey[7] = -23;
        secondKey[8] = -108;
        secondKey[9] = -55;
        secondKey[10] = -110;
        secondKey[11] = -52;
        secondKey[12] = (byte) ((oddBits(spreadBits(flagComplement) + -6528414771982198170L) & 0x244090a6)
                + (0xe0011012 & (encode ? 1 : 0) | 0xc00b0110) ^ 0xe44b91f5);
        secondKey[13] = 74;
        secondKey[14] = 29;
        long maskMix = LongBlend.blend(5784029296427270144L, 17679243087937L, maskSpread, 6148914691236517205L);
        secondKey[0x9e6acc08 ^ 503319551 - (~(0xe284006 & (encode ? 1 : 0)) | 0x1e000c00)
                + (oddBits(maskMix) & 0x806ac007)] = -15;
        secondKey[16] = -8;
        secondKey[17] = -22;
        // Combines the 18 text bytes with the 18 key bytes in place, position by position.
        mixBytes(secondText, secondKey);
        new String(secondText, charset).intern();
        byte[] thirdText = {};
        // Both arrays are empty, so there is no position to combine.
        mixBytes(thirdText, new byte[]{});
        new String(thirdText, charset).intern();

        // The fields are assigned last; none of the byte work above reads them.
        this.session = session;
        this.deviceInfo = deviceInfo;
        this.profile = profile;
    }

    // Spreads the low eight bits of value onto the even bits of a 16-bit lane.
    private static long spreadByte(long value) {
        // Example: value 11 (binary 1011) has bits 0, 1 and 3 set, which move to bits 0, 2 and 6,
        // giving 0x45.
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Spreads the low 32 bits of value, one byte per 16-bit lane, onto the even bits.
    private static long spreadBits(long value) {
        // Byte k of the low 32 bits lands in lane k, and higher bits are dropped. Example: 0x0102
        // gives 0x10004, lane 1 holding spreadByte(1) and lane 0 holding spreadByte(2).
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16
                | spreadByte(value);
    }

    // Packs the even bits of a 16-bit lane into one byte.
    private static long packLane(long lane) {
        // Closes the gaps in three steps: bit pairs, then nibbles, then bytes. 0x45 packs back to
        // 11.
        long pairs = (lane >>> 1 | lane) & 0x33333333L;
        long nibbles = (pairs >>> 2 | pairs) & 0xf0f0f0fL;
        return (nibbles >>> 4 | nibbles) & 0xff00ffL;
    }

    // Collects the even bits of the four 16-bit lanes into an int.
    private static int evenBits(long value) {
        // evenBits(spreadBits(x)) returns x. Adding a long with every even bit set to
        // spreadBits(x) flips each even bit, and the carry lands in the clear odd bit above it. So
        // the even bits of that sum are the complement of x and the odd bits are x.
        return (int) (packLane(value >>> 48 & 0x5555L) << 24 | packLane(value >>> 32 & 0x5555L) << 16
                | packLane(value >>> 16 & 0x5555L) << 8 | packLane(value & 0x5555L));
    }

    // Collects the odd bits of the four 16-bit lanes into an int.
    private static int oddBits(long value) {
        // Reads the carry bits. So oddBits(spreadBits(x) plus the all-even-bits long) returns x
        // itself.
        return (int) (packLane((value >>> 48 & 0xaaaaL) >>> 1) << 24 | packLane((value >>> 32 & 0xaaaaL) >>> 1) << 16
                | packLane((value >>> 16 & 0xaaaaL) >>> 1) << 8 | packLane((value & 0xaaaaL) >>> 1));
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Entries are added on top of the superclass object in a fixed order. A later put with a
        // key that is already present replaces the earlier value.
        JSONObject object = super.toJson();
        byte[] configName = new byte[7];
        // These masks depend on the length of the qualified class name, so renaming the class or
        // moving its package changes which slot gets written.
        int nameMask = (~SignedPayload.class.getName().length() | 0x5293a5d0) & 0x98c8037c;
        int nameBits = SignedPayload.class.getName().length() & 0xa849122e;
        int nameSum = (~nameBits & 0x20013402) + nameBits + nameMask;
        // The expression (~s & M) - (M & s) + s equals M ^ s, so the index is nameSum XOR
        // 0xb8c9377e.
        configName[(~nameSum & 0xb8c9377e) - (0xb8c9377e & nameSum) + nameSum] = -67;
        long lengthMix = spreadBits(SignedPayload.class.getName().length()) + 6148914691236517205L;
        // evenBits(lengthMix) is the complement of the name length, by the sum trick described at
        // evenBits.
        configName[1] = (byte) (((evenBits(lengthMix) | 0x79f0cecc) & 0xc030080b)
                + (SignedPayload.class.getName().length() & 0x90040003 | 0x14040050) ^ 0x2bcbf79d);
        configName[2] = 50;
        configName[3] = -112;
        configName[4] = -83;
        configName[5] = -5;
        configName[6] = 82;
        unmixBytes(configName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String configKey = new String(configName, charset).intern();
        Session session = this.session;
        // The config entry holds the session config converted by JsonUtils.
        object.put(configKey, JsonUtils.toJson(session.config));
        byte[] deviceName = {};
        unmixBytes(deviceName, new byte[]{});
        // The device entry holds deviceInfo as converted by TaskJsonEncoder.
        object.put(new String(deviceName, charset).intern(), TaskJsonEncoder.toJson(deviceInfo));
        byte[] profileName = new byte[6];
        int profileBits = evenBits(spreadBits(SignedPayload.class.getName().length()) + 6148914691236517205L);
        profileName[((profileBits ^ 0x3bb28a9) + (profileBits & 0x3bb28a9) & 0x204c022d)
                + (SignedPayload.class.getName().length() & 0x28640204 | 0x8208400) ^ 0x286c862d] = 47;
        profileName[1] = -95;
        profileName[2] = -76;
        profileName[3] = -10;
        profileName[4] = 40;
        profileName[5] = 11;
        unmixBytes(profileName, new byte[]{});
        // The profile entry holds whatever profile.build() returns.
        object.put(new String(profileName, charset).intern(), profile.build());
        // Indices 0 to 8 are written below, so this length expression must give at least 9, or the
        // array stores throw.
        byte[] versionName = new byte[((~SignedPayload.class.getName().length() | 0xc7fc73bd) & 0x805c2e20)
                + (SignedPayload.class.getName().length() & 0xd05 | 0x61814105) ^ 0xe1dd6f2c];
        versionName[0] = 90;
        versionName[1] = -12;
        versionName[2] = 100;
        versionName[3] = -97;
        versionName[4] = -75;
        versionName[5] = -81;
        versionName[6] = 63;
        versionName[7] = 127;
        versionName[8] = 14;
        // Same length as versionName, because unmixBytes reads key bytes at the data positions.
        byte[] versionKey = new byte[9];
        versionKey[0] = -115;
        versionKey[1] = -124;
        versionKey[2] = -91;
        versionKey[3] = 114;
        versionKey[4] = 48;
        int versionMask = ((~SignedPayload.class.getName().length() | 0xb2c83106) & 0xe01a0283)
                + (SignedPayload.class.getName().length() & 0x411243a5 | 0x1004124);
        versionKey[BitSelect.apply(versionMask | 0xe11a43a2, -518372446, versionMask)] = -14;
        versionKey[6] = -33;
        versionKey[7] = -88;
        versionKey[8] = 106;
        unmixBytes(versionName, versionKey);
        // The version entry holds the session's version.
        object.put(new String(versionName, charset).intern(), session.getVersion());
        byte[] sceneName = new byte[11];
        int firstMask = (~SignedPayload.class.getName().length() | 0x75664ad9) & 0x1190e81;
        long firstMix = LongBlend.blend(4611686018427387904L, 18253611328L,
                spreadBits(SignedPayload.class.getName().length() & 0x1b8408), 6148914691236517205L);
        sceneName[0] = (byte) (firstMask + oddBits(firstMix) ^ 0x811b8ef7);
        int nameLength = SignedPayload.class.getName().length();
        // nameLength - 1 - 2*nameLength equals the complement of nameLength; for example, a length
        // of 10 gives -11.
        int negatedLength = nameLength - 1 - nameLength * 2;
        int lengthAgain = SignedPayload.class.getName().length();
        int secondIndex = (0x3fe3dd4b | negatedLength) + 277881144 - (negatedLength | 0x3ff3fd7b)
                + (0xc00c0001 | (lengthAgain | 0x40182030) - (lengthAgain ^ 0x40182030)) ^ 0xd09c2138;
        int secondMask = (~SignedPayload.class.getName().length() | 0x15f198a0) & 0x148012e9;
        long secondMix = LongBlend.blend(4899916394579099648L, 296621178880L,
                spreadBits(SignedPayload.class.getName().length() & 0x84249), 6148914691236517205L);
        sceneName[secondIndex] = (byte) (secondMask + oddBits(secondMix) ^ 0x4b74ad48);
        sceneName[2] = 102;
        int invertedLength = ~SignedPayload.class.getName().length();
        int thirdMask = invertedLength + (-invertedLength - 1 | 0x90394c02) + 1875293182 & 0x10a00320;
        int thirdBits = SignedPayload.class.getName().length() & 0x90200048 | 0x81008048;
        sceneName[0x91a0836b ^ (thirdBits & thirdMask) + (thirdMask | thirdBits)] = -29;
        sceneName[((~SignedPayload.class.getName().length() | 0x82bcc670) & 0x804cd0)
                + (SignedPayload.class.getName().length() & 0x87000880 | 0xc7000020) ^ 0xc7804cf4] = -35;
        sceneName[5] = -111;
        sceneName[6] = -117;
        sceneName[7] = 38;
        long invertedMix = spreadBits(~SignedPayload.class.getName().length()) + 6527520869899917669L;
        sceneName[(oddBits(invertedMix) & 0x61a1022)
                + (SignedPayload.class.getName().length() & 0x26160082 | 0x20040090) ^ 0x261e10ba] = 55;
        sceneName[9] = 73;
        sceneName[10] = 95;
        // Eleven bytes, matching sceneName, since each data position reads the key byte at the
        // same index.
        byte[] sceneKey = new byte[11];
        sceneKey[0] = 97;
        sceneKey[(~SignedPayload.class.getName().length() | 0xfeff6eff) + 590450947
                + (SignedPayload.class.getName().length() & 0x9049900 | 0xc840e00) ^ 0x2fb59f03] = -21;
        sceneKey[2] = -77;
        sceneKey[3] = 21;
        sceneKey[4] = -19;
        sceneKey[5] = 30;
        sceneKey[6] = -119;
        sceneKey[7] = -18;
        int keyMask = (~SignedPayload.class.getName().length() | 0x1cba6097) & 0x187d23c8;
        int keyLength = SignedPayload.class.getName().length();
        sceneKey[keyMask + ((keyLength | 0x82450b48) - (keyLength ^ 0x82450b48) | 0xe2800812) ^ 0xfafd2bd2] = 88;
        sceneKey[9] = 59;
        sceneKey[10] = 50;
        unmixBytes(sceneName, sceneKey);
        String sceneKeyName = new String(sceneName, charset).intern();
        byte[] sceneValue = new byte[6];
        long valueSeed = evenBits(6148914691236517205L + spreadBits(SignedPayload.class.getName().length()));
        long valueBlend = LongBlend.blend(4706261610602168320L, 71554424718608L, spreadBits(valueSeed),
                6148914691236517205L);
        int valueLength = SignedPayload.class.getName().length();
        sceneValue[(oddBits(valueBlend) | 0x1f6fcf77) - 527421303
                + ((valueLength | 0x60013008) - (valueLength ^ 0x60013008) | 0x14042) ^ 0xe09170ca] = 76;
        sceneValue[1] = -110;
        sceneValue[2] = 18;
        int lowMask = (~SignedPayload.class.getName().length() | 0xf216bc9e) & 0x88816650;
        int lowBits = SignedPayload.class.getName().length() & 0x8894246 | 0x2080806;
        int negatedLow = -lowMask;
        // (a ^ n) - 2*(n & ~a) equals a - n, so this is lowBits + lowMask before the final XOR.
        sceneValue[3] = (byte) ((lowBits ^ negatedLow) - (negatedLow & ~lowBits) * 2 ^ 0x757691fc);
        sceneValue[4] = 57;
        sceneValue[5] = 95;
        int sizeMask = (~SignedPayload.class.getName().length() | 0x4a154729) & 0xae10020f;
        int sizeBits = (SignedPayload.class.getName().length() | 0x5afd9ff9) - 1526571001;
        int sizeSum = (~sizeBits & 0x41026040) + sizeBits + sizeMask;
        // The stores below reach index 7, so this size expression must give at least 8. unmixBytes
        // also reads key positions up to the data length of 6.
        byte[] valueKey = new byte[sizeSum - 284007865 - (sizeSum & 0xef126247) * 2];
        int firstIndexMask = (~SignedPayload.class.getName().length() | 0x10b547ea) & 0x78001680;
        int firstIndexBits = SignedPayload.class.getName().length() & 0x68001818 | 0x10838;
        valueKey[(firstIndexBits | firstIndexMask)
                - (SignedPayload.class.getName().length() & ~firstIndexMask & firstIndexBits)
                + ((firstIndexMask | SignedPayload.class.getName().length()) & firstIndexBits) ^ 0x78011eb8] = -66;
        int invertedName = ~SignedPayload.class.getName().length();
        int indexLength = SignedPayload.class.getName().length();
        int indexLow = (0xc01200 & indexLength ^ 0x890d212) + (indexLength & 0x801200);
        int indexHigh = -(0x504b010d & (invertedName ^ 0x7d9fc7dd) + (invertedName & 0x7d9fc7dd));
        // (low ^ high) - 2*(high & ~low) equals low - high.
        valueKey[0x58dbd31e ^ (indexLow ^ indexHigh) - (indexHigh & ~indexLow) * 2] = 30;
        valueKey[2] = -16;
        valueKey[3] = 101;
        valueKey[4] = 79;
        valueKey[5] = 58;
        valueKey[6] = -37;
        valueKey[7] = -83;
        unmixBytes(sceneValue, valueKey);
        object.put(sceneKeyName, new String(sceneValue, charset).intern());
        int spareMask = (~SignedPayload.class.getName().length() | 0x1a08dfa2) & 0xad12c01;
        long spareMix = spreadBits(SignedPayload.class.getName().length()) + 370540854382593L;
        int spareValue = spareMask + (oddBits(spareMix) | 0x41008140);
        byte[] rawName = {};
        byte[] rawKey = new byte[13];
        rawKey[0] = -24;
        rawKey[1] = 119;
        rawKey[2] = -93;
        rawKey[3] = 80;
        rawKey[4] = 92;
        long rawMix = LongBlend.blend(365073044793720832L, 4678382523732L,
                spreadBits(~SignedPayload.class.getName().length()), 6148914691236517205L);
        int rawLength = SignedPayload.class.getName().length();
        int rawOffset = ClassBits.apply(rawLength, SignedPayload.class)
                + (SignedPayload.class.getName().length() & 0xad60180);
        rawKey[(oddBits(rawMix) & 0x2e1299c0) + (0x41c50000
                | (SignedPayload.class.getName().length() | 0xad60180) - (rawLength | 0xad60180) + rawOffset)
                ^ 0x6fd799c5] = -112;
        rawKey[6] = 51;
        rawKey[7] = 123;
        rawKey[8] = -23;
        rawKey[9] = 4;
        rawKey[10] = 108;
        rawKey[11] = -32;
        rawKey[12] = 10;
        unmixBytes(rawName, rawKey);
        // The cast fails with ClassCastException if the config value is neither a String nor null.
        // With null, org.json's put removes the key instead of storing a value.
        object.put(new String(rawName, charset).intern(), (String) session.config.value);
        byte[] trailingName = {};
        int trailingMask = (~SignedPayload.class.getName().length() | 0xce9bcebf) & 0x12002263;
        long trailingMix = LongBlend.blend(281474976710656L, 360794046464L,
                spreadBits(SignedPayload.class.getName().length() & 0x100c3040), 6148914691236517205L);
        int trailingKey = trailingMask + oddBits(trailingMix) ^ 0x130e32c0;
        int trailingIndex = (~SignedPayload.class.getName().length() | 0xcfdf5fff) - -941729027
                + (SignedPayload.class.getName().length() & 0x3024a000 | 0x2860220) ^ 0xc55858d9;
        long trailingSeed = evenBits(spreadBits(SignedPayload.class.getName().length()) + 6148914691236517205L)
                | 0x147f8c3b;
        int trailingSum = oddBits(spreadBits(trailingSeed) + 95723572776943617L)
                + (SignedPayload.class.getName().length() & 0xa00c086 | 0xe000a026);
        unmixBytes(trailingName, new byte[]{});
        // org.json's put with a null value removes any entry under this key, including one added
        // earlier in this method or by the superclass.
        object.put(new String(trailingName, charset).intern(), null);
        return object;
    }

    // Combines data in place with key.
    public static void mixBytes(byte[] data, byte[] key) {
        // The loop binds data and key in a setup case, then combines one byte per pass and returns
        // once the index reaches the data length.
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] buffer = null;
        while (true) {
            int shifted = state >>> 8;
            int positive = 1;
            // The first term is state shifted left by 24, and a - 1 - (~b | a) equals a | b. So
            // masked is state rotated right by 8 bits.
            int masked = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (masked & 2 | 2028104049 - masked);
            // This state is preset on every pass, so a case that assigns nothing leaves it here.
            // The default branch and the break at 381 also land on it, at 386.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    byte current = keyBuffer[index];
                    int negated = 0 - (byte) current;
                    keyBuffer[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    // Reading keyBuffer at each data position means the key must be at least as
                    // long as the data, or this read throws.
                    double value = (byte) keyBuffer[nextIndex];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        positive = 0;
                    }
                    if (positive == 0) {
                        state = 427928065;
                    }
                    if (positive != 0) {
                        state = 614229416;
                    }
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array takes a different next state from a non-empty one.
                    // nextIndex restarts at 0 on every setup.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    buffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683: {
                    byte current = buffer[index];
                    byte keyByte = keyBuffer[index];
                    // (k + c) - 2*(k & c) equals k ^ c. Example: 0x0F and 0x33 give 0x42 - 6 =
                    // 0x3C.
                    buffer[index] = (byte) ((byte) ((byte) keyByte + (byte) current)
                            - (byte) ((byte) (keyByte & current) * 2));
                    // Always index + 1: 4 gives 5 + 0, and 5 gives 4 + 2.
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    long next = nextIndex;
                    long limit = buffer.length;
                    // The compare gives -1, which has its sign bit set, only while next < length,
                    // so the loop goes on while bytes remain.
                    if (((next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    // Reverses the word-wise combination of data with key, in place.
    public static void unmixBytes(byte[] data, byte[] key) {
        // Combines whole 4-byte words from position 0 first, then the one to three tail bytes.
        // Each data position pairs with the key byte at the same index, so the key must be at
        // least as long as the data.
        byte[] input = data;
        byte[] keyBuffer = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] buffer = null;
        while (true) {
            // The same arithmetic as in mixBytes: this equals state shifted left by 24.
            int upper = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | upper) - (shifted & 0xbeb383ec | upper));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006: {
                    int length = buffer.length;
                    int negatedTail = 0 - remainder;
                    double value = (byte) keyBuffer[IndexBlend.apply(length & 2
                            | IndexMerge.apply(negatedTail, length), negatedTail * 3)];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    // Carries the tail count from remainder into tailIndex for the byte case.
                    tailIndex = remainder;
                    continue;
                }
                case -1486048729: {
                    int length = data.length;
                    int alignment = 0 - (0 - data.length % 4);
                    int hasWords;
                    // (a & ~b) - (~a & b) equals a - b, so the test is length - length % 4 > 0.
                    // Length 6 gives 4 and runs the word loop; length 3 gives 0 and skips it.
                    if ((length & ~alignment) - (~length & alignment) <= 0) {
                        hasWords = 0;
                    } else {
                        hasWords = 1;
                    }
                    state = hasWords != 0 ? -1515449616 : 935800592;
                    if (hasWords == 0) {
                        state = -10521562;
                    }
                    keyBuffer = key;
                    buffer = input;
                    position = 0;
                    continue;
                }
                case -497756741: {
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int target = (length | negatedTail) * 2 - (length ^ negatedTail);
                    byte current = keyBuffer[target];
                    int otherLength = buffer.length;
                    byte other = keyBuffer[(negatedTail | otherLength) - (0x45569591 & ~negatedTail & otherLength)
                            + ((negatedTail | 0x45569591) & otherLength)];
                    keyBuffer[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                    break;
                }
                case 256719606: {
                    // For a position that is a multiple of 4 these offsets work out to position +
                    // 3, + 2 and + 1.
                    int offset3 = position - 1 - (position | 0xfffffffc);
                    byte keyHigh = (byte) keyBuffer[offset3];
                    // Equals keyHigh shifted left by 24; the sign-extended upper bits of the byte
                    // shift out.
                    int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                            + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int positionPlusTwo = position + 2;
                    int offset2 = positionPlusTwo - (position & 2);
                    int keyByte2 = keyBuffer[offset2] & 0xff;
                    // keyByte2 is at most 0xff, so ~keyByte2 keeps bit 16 and the product is
                    // keyByte2 << 16; keyBits1 is byte << 8 the same way.
                    int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = BitMerge.apply(keyBits2, keyHighBits, 1, -1 - keyBits2 | -1 - keyHighBits);
                    int offset1 = positionPlusTwo + (-1 - position | 0xfffffffe);
                    int keyByte1 = keyBuffer[offset1] & 0xff;
                    int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                    // a - 1 - (~b | a) equals a | b, so this joins keyBits1 with keyUpper.
                    int keyUpperThree = keyBits1 - 1 - (~keyUpper | keyBits1);
                    int keyByte0 = keyBuffer[position] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                    byte dataHigh = (byte) buffer[offset3];
                    int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                            + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = buffer[offset2] & 0xff;
                    int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = buffer[offset1] & 0xff;
                    int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = buffer[position] & 0xff;
                    double keyWordValue = keyWord;
                    // Both < and == against NaN are false, so the compare gives 1, the shift count
                    // is 0 and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int dataPartial = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                    int dataWithByte2 = (~dataBits2 ^ dataPartial) + (dataPartial | dataBits2) * 2 + 1;
                    int dataWithByte0 = (dataWithByte2 ^ dataByte0) + (dataWithByte2 & dataByte0) * 2;
                    int dataWord = (dataBits1 | dataWithByte0) - (0x8249843b & ~dataBits1 & dataWithByte0)
                            + ((dataBits1 | 0x8249843b) & dataWithByte0);
                    int result = BitSelect.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                    // The result is written back low byte first, the same little-endian order in
                    // which the words were read.
                    buffer[position] = (byte) result;
                    buffer[offset1] = (byte) (result >>> 8);
                    buffer[offset2] = (byte) (result >>> 16);
                    buffer[offset3] = (byte) (result >>> 24);
                    // Always position + 4: 0 gives 4, and 4 gives 0 + 8.
                    position = (position ^ 4) + (position & 4) * 2;
                    int length = buffer.length;
                    int negatedRemainder = 0 - buffer.length % 4;
                    long current = position;
                    // 2*(a | b) - (a ^ b) equals a + b, so the limit is length - length % 4.
                    // Length 10 gives 8, so the words start at 0 and 4.
                    long limit = (length | negatedRemainder) * 2 - (length ^ negatedRemainder);
                    int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                case 1429728656: {
                    // A remainder of 0 takes the same next state as finishing the last tail byte.
                    remainder = buffer.length % 4;
                    long current = remainder;
                    int shortTail = 1 & (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31;
                    if (shortTail != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (shortTail != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int tail = 0 - negatedTail;
                    int combined = tail | length;
                    int currentLength = buffer.length;
                    // Both indices reduce to length - tailIndex. ~k + 2*(k | 1) equals k ^ 1, so
                    // the stored byte is key ^ data. Example: length 10 with remainder 2 handles
                    // index 8 and then index 9.
                    byte current = buffer[(tail ^ currentLength) - (~currentLength & tail) * 2];
                    int keyLength = buffer.length;
                    byte keyByte = keyBuffer[(negatedTail | keyLength) * 2 - (keyLength ^ negatedTail)];
                    buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                            + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                    // ~t + 2t equals t - 1. The next state ends the tail once tailIndex drops
                    // below 2.
                    remainder = ~tailIndex + tailIndex * 2;
                    long next = tailIndex;
                    int shortTail = 1 & (next < 2L ? -1 : next == 2L ? 0 : 1) >>> 31;
                    if (shortTail != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (shortTail != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            // Cases that end in break, and the default branch, continue from state 935800592.
            state = 935800592;
        }
    }

    /**
     * Fills a 16-byte format buffer and runs the same word-then-tail loop over it with an empty
     * key array. It returns TextFormat.combine applied to that text and the config value; the cast
     * fails on a non-String value.
     */
    public final String formatConfigValue() {
        String configValue = (String) this.session.config.value;
        byte[] format = new byte[16];
        int firstMask = (~SignedPayload.class.getName().length() | 0xfb4d655e) & 0x5a001295;
        format[(SignedPayload.class.getName().length() & 0x1281 | 0xe10028) - ~firstMask - 1 ^ 0x5ae112bd] = -9;
        format[1] = -37;
        format[2] = 20;
        format[3] = 106;
        format[4] = -49;
        format[5] = 83;
        format[6] = 68;
        format[7] = 19;
        format[8] = -77;
        format[9] = 127;
        format[10] = -30;
        format[11] = (byte) (0xa5027e ^ ((~SignedPayload.class.getName().length() | 0x35e4f6d8) & 0x850211)
                + (SignedPayload.class.getName().length() & 0x1000d | 0x20000e));
        format[12] = 86;
        format[13] = 105;
        format[14] = 101;
        format[15] = -104;
        byte[] emptyKey = {};
        byte[] keyBuffer = null;
        int state = 1180709023;
        int remainder = 0;
        int position = 0;
        int tailIndex = 0;
        byte[] buffer = null;
        while (true) {
            // Equals state shifted left by 24; the BitMerge result then picks the case.
            int upper = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = BitMerge.apply(shifted, upper, 1, -1 - shifted | -1 - upper);
            int selector = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = buffer.length;
                    int tail = 0 - (0 - remainder);
                    double value = (byte) keyBuffer[(length & ~tail) * 2 - (length ^ tail)];
                    int positive;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        positive = 0;
                    } else {
                        positive = 1;
                    }
                    if (positive != 0) {
                        state = 1565752577;
                    } else {
                        state = 1621215041;
                    }
                    if (positive == 0) {
                        state = -1164716566;
                    }
                    tailIndex = remainder;
                    continue;
                }
                case -870579640: {
                    int offset3 = position - 1 - (position | 0xfffffffc);
                    byte keyHigh = (byte) keyBuffer[offset3];
                    int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                            + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    // p + 3 + ~(p & 2) equals p + 2 - (p & 2), which is position + 2 for a
                    // multiple of 4.
                    int offset2 = position + 3 + (-1 - position | 0xfffffffd);
                    int keyByte2 = keyBuffer[offset2] & 0xff;
                    int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHighBits | (0xb46b5cf6 | ~keyBits2)) - (keyBits2 & 0xb46b5cf6 | keyHighBits));
                    int offset1 = BitFold.apply(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                    int keyByte1 = keyBuffer[offset1] & 0xff;
                    int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyBuffer[position] & 0xff;
                    int keyWord = (keyBits1 + keyUpper - (keyBits1 & keyUpper) & ~keyByte0) + keyByte0;
                    byte dataHigh = (byte) buffer[offset3];
                    int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                            + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = buffer[offset2] & 0xff;
                    int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((0xaf2f3113 | ~dataBits2 | dataHighBits) - (dataBits2 & 0xaf2f3113 | dataHighBits));
                    int dataByte1 = buffer[offset1] & 0xff;
                    int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpperThree = BitMerge.apply(dataBits1, dataUpper, 1, -1 - dataBits1 | -1 - dataUpper);
                    // a - 1 - (~b | a) equals a | b, which adds the lowest byte to the upper
                    // three.
                    int dataWord = dataUpperThree - 1 - (~(buffer[position] & 0xff) | dataUpperThree);
                    double keyWordValue = keyWord;
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int mixedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // (s ^ C) + 2*(s & C) equals s + C, and m + d - 2*(m & d) equals m ^ d. So
                    // result is (keyWord + 0xe715d017) XOR dataWord.
                    int result = mixedKey + dataWord - (mixedKey & dataWord) * 2;
                    buffer[position] = (byte) result;
                    buffer[offset1] = (byte) (result >>> 8);
                    buffer[offset2] = (byte) (result >>> 16);
                    buffer[offset3] = (byte) (result >>> 24);
                    // Advances position by 4, as in unmixBytes.
                    position = (position ^ 4) + (position & 4) * 2;
                    int length = buffer.length;
                    int lengthBits = LengthBits.apply(buffer.length);
                    long current = position;
                    // (a & ~b)*2 - (a ^ b) equals a - b, so the loop runs while position < length
                    // - LengthBits(length).
                    long limit = (length & ~lengthBits) * 2 - (length ^ lengthBits);
                    if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                case -97532338: {
                    remainder = buffer.length % 4;
                    long current = remainder;
                    // The compare gives -1 only for a remainder of 0, which selects the ending
                    // state.
                    int shortTail = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
                    if (shortTail != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (shortTail != 0) {
                        continue;
                    }
                    break;
                }
                case 298177592: {
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int target = IndexBlend.apply(length & 2 | IndexMerge.apply(negatedTail, length), negatedTail * 3);
                    byte current = keyBuffer[target];
                    int otherLength = buffer.length;
                    int tail = 0 - negatedTail;
                    int combined = tail | otherLength;
                    byte other = keyBuffer[IndexJoin.apply(tail, 2, combined, otherLength ^ tail ^ combined)];
                    keyBuffer[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814: {
                    Charset charset = StandardCharsets.UTF_8;
                    // The format text is built from the bytes the loop left in the buffer and is
                    // passed, with the config value, to TextFormat.combine.
                    return TextFormat.combine(new String(format, charset).intern(), configValue);
                }
                case 975213712: {
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int currentLength = buffer.length;
                    int invertedTail = ~negatedTail;
                    byte current = buffer[(currentLength | negatedTail) - (invertedTail & 0xd8e528c6 & currentLength)
                            + ((negatedTail | 0xd8e528c6) & currentLength)];
                    int keyLength = buffer.length;
                    byte keyByte = keyBuffer[(invertedTail ^ keyLength) + (keyLength | negatedTail) * 2 + 1];
                    // Index length - tailIndex. (k - c) + 2*(~k & c) equals k ^ c, so the tail
                    // byte is XORed with the key byte.
                    buffer[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                            + (byte) ((byte) (~keyByte & current) * 2));
                    // tailIndex - 1. The tail stops once tailIndex drops below 2.
                    remainder = ~tailIndex + tailIndex * 2;
                    long next = tailIndex;
                    int shortTail = (next < 2L ? -1 : next == 2L ? 0 : 1) >>> 31 & 1;
                    if (shortTail != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (shortTail != 0) {
                        continue;
                    }
                    break;
                }
                case 1548321255:
                    // Setup binds the format bytes and the empty key, then starts the word loop at
                    // position 0.
                    keyBuffer = emptyKey;
                    buffer = format;
                    state = 1910359311;
                    position = 0;
                    continue;
                default:
                    state = 1621215041;
                    continue;
            }
            // Cases that break out of the switch continue from this state.
            state = -1138188205;
        }
    }
}
