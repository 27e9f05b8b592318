/*
 * Computes a message digest of an Android package's base APK file and returns it as text, with its
 * constant strings stored as byte arrays that are decoded at run time. computeApkDigest runs a
 * switch-driven loop that mixes its own embedded bytes against a key in place, then resolves
 * applicationInfo.sourceDir and hands that file to computeFileDigest. computeFileDigest decodes
 * its algorithm name and other literals with encryptBytes, streams the file through MessageDigest
 * and renders each hash byte with ByteFormatter. encryptBytes and decryptBytes rewrite their data
 * array in place: they XOR 4-byte groups against the key bytes at the same positions, then XOR the
 * trailing length % 4 bytes one at a time, and both can also rewrite bytes of the key.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Used only through static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ApkSignatureHasher {
    public static final ConscryptPlatformSupport codec = new ConscryptPlatformSupport((byte) 3);

    /**
     * Returns computeFileDigest of the file named by packageInfo.applicationInfo.sourceDir, or
     * null when applicationInfo or sourceDir is null or when hashing fails. packageInfo itself is
     * dereferenced without a check, so it must be non-null by the time that case runs.
     */
    public static String computeApkDigest(PackageInfo packageInfo) {
        // Mixed in place by the loop below; the byte at index 2 is overwritten before the loop
        // starts, so its literal value here is never the one the loop sees.
        byte[] encoded = {-81, 89, 0, -114, 20, 100, -48, 60, -29, 50, 48};
        // Complement of the class name length, that is -(length + 1); the name is read at run
        // time.
        int invertedLength = ~ApkSignatureHasher.class.getName().length();
        int classMix = ClassMixer.mix(0x73e09555 | invertedLength, ApkSignatureHasher.class)
                + (ApkSignatureHasher.class.getName().length() & 0x24c40101);
        int lengthMix = (ApkSignatureHasher.class.getName().length() | 0x24c40101) - (invertedLength | 0x77e49555)
                + classMix;
        int nameLength = ApkSignatureHasher.class.getName().length();
        // Replaces encoded[2] with a value folded from ClassMixer.mix and the class name length,
        // so the mixed bytes depend on this class keeping its current fully qualified name.
        encoded[2] = (byte) (0xdb39b629 ^ lengthMix + (0x248b0 | nameLength + 67389440 - (nameLength | 0x4044800)));
        // Key for the in-place mixing; bytes are read at the same offsets as the data, so it must
        // be at least as long as encoded, and the key-adjust case also writes into it.
        byte[] key = {-33, 56, -5, -27, 117, 3, -75, 117, -115, 84, 95};
        // Starting state; each pass folds state, maps it through TripleMixer.mix to a case label,
        // and each case stores the state for the next pass.
        int state = -585497720;
        // tailIndex counts down the trailing bytes, offset walks the 4-byte groups, and remainder
        // holds the next tail count; all start at zero.
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Both stay null until the initialising case aliases them to encoded and key; a case that
        // reads them before that throws NullPointerException.
        byte[] block = null;
        byte[] keyBytes = null;
        // Flattened state machine: decodes the embedded bytes in place, then hashes the APK file
        while (true) {
            // This is the product identity (x & c)(x | c) + (x & ~c)(~x & c) = x * c with c =
            // 2^24, so shifted equals state << 24; the same form builds the top byte of each word
            // below.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int folded = ~((~low | 0xf1cb17fb | shifted) - (low & 0xf1cb17fb | shifted));
            int selector = -1081514022 - (folded & 2 | -10362931 - folded);
            switch (TripleMixer.mix(selector | 0xe67a7917, selector, -428181225)) {
                case -1819084085:
                    {
                        // Tail step: XORs the block byte at length - tailIndex with the key byte
                        // at that index; for an 11-byte block with tailIndex 3 it writes index 8,
                        // then 9, then 10 on later passes.
                        int targetLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int sourceLength = block.length;
                        int restoredTail = 0 - negatedTail;
                        // (L & ~t) - (~L & t) equals L - t, so this reads block[length -
                        // tailIndex].
                        byte value = block[(sourceLength & ~restoredTail) - (~sourceLength & restoredTail)];
                        int keyLength = block.length;
                        byte keyValue = keyBytes[(keyLength | negatedTail) - (0x9bfb9859 & ~negatedTail & keyLength)
                                + ((negatedTail | 0x9bfb9859) & keyLength)];
                        // (L | n) * 2 - (L ^ n) equals L + n, the same index as the reads, and 2(k
                        // | v) - k - v equals k ^ v, so the byte becomes keyValue XOR value.
                        block[(targetLength | negatedTail) * 2 - (targetLength ^ negatedTail)] =
                                (byte) ((byte) ((byte) ((byte) (keyValue | value) * 2) - (byte) keyValue) - (byte) value);
                        // Evaluates to tailIndex - 1: tailIndex 3 gives 4 - (2 | 2) = 2, 2 gives 4
                        // - (3 | 2) = 1, and 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        // The compare-and-shift yields 1 exactly when tailIndex is below 2,
                        // meaning the byte just written was the last trailing one.
                        int more = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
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
                // Initialising case: points the working arrays at the local literals and restarts
                // the group walk at offset 0.
                case -1350640889:
                    keyBytes = key;
                    block = encoded;
                    offset = 0;
                    state = -1469476344;
                    continue;
                case -477594107:
                    {
                        // Key-adjust step: both reads resolve to keyBytes[length - tailIndex], so
                        // with a as the byte and b as its negation, (a | b) - 2b + (a & b) equals
                        // a - b and stores twice the original byte, modulo 256.
                        int blockLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int keyIndex = (blockLength | negatedTail) - (0xe14783f0 & ~negatedTail & blockLength)
                                + ((negatedTail | 0xe14783f0) & blockLength);
                        byte value = keyBytes[keyIndex];
                        int otherLength = block.length;
                        byte otherValue = keyBytes[(negatedTail | otherLength) * 2 - (otherLength ^ negatedTail)];
                        int negatedValue = 0 - (byte) value;
                        int combined = negatedValue | otherValue;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negatedValue * 2))
                                + (byte) (otherValue ^ negatedValue ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset).intern();
                        // A missing applicationInfo or sourceDir yields null rather than an
                        // exception.
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        if (applicationInfo != null) {
                            // sourceDir is the path of the package's base APK, so the digest
                            // covers that file's exact bytes.
                            String sourceDir = applicationInfo.sourceDir;
                            if (sourceDir != null) {
                                return computeFileDigest(new File(sourceDir));
                            }
                        }
                        return null;
                    }
                case 783648904:
                    {
                        // With offset a multiple of 4, ~offset | 0xfffffffc is -1, so topIndex is
                        // offset + 3; thirdIndex and secondIndex below come out as offset + 2 and
                        // offset + 1.
                        int topIndex = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte topByte = (byte) keyBytes[topIndex];
                        // Same product identity as for state, so topWord equals topByte << 24.
                        int topWord = (topByte & 0x1000000) * (topByte | 0x1000000)
                                + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                        int evenBit = offset & 2;
                        int thirdIndex = offset + 2 - evenBit;
                        int thirdByte = keyBytes[thirdIndex] & 0xff;
                        // thirdByte lies in 0..255, so ~thirdByte & 0x10000 is always 0x10000 and
                        // this is thirdByte << 16; secondWord below is secondByte << 8 in the same
                        // way.
                        int thirdWord = thirdByte * (~thirdByte & 0x10000);
                        int keyUpper = ~((topWord | (~thirdWord | 0x1bdaa809)) - (thirdWord & 0x1bdaa809 | topWord));
                        int secondIndex = offset + 1 - (offset & 1);
                        int secondByte = keyBytes[secondIndex] & 0xff;
                        int secondWord = secondByte * (~secondByte & 0x100);
                        int keyHigh = ~((keyUpper | (~secondWord | 0x4f34c9ef)) - (secondWord & 0x4f34c9ef | keyUpper));
                        int firstByte = keyBytes[offset] & 0xff;
                        // keyWord combines the shifted key bytes with the low byte through
                        // SumMixer.mix; dataWord below is built from block by the same steps.
                        int keyWord = SumMixer.mix(keyHigh, firstByte, 1, -1 - keyHigh | -1 - firstByte);
                        byte dataTopByte = (byte) block[topIndex];
                        int dataTopWord = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000)
                                + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        int dataThirdByte = block[thirdIndex] & 0xff;
                        int dataThirdWord = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = BitSelector.select(~dataTopWord & 0x622bed86 & dataThirdWord, dataThirdWord,
                                dataTopWord, (dataTopWord | 0x622bed86) & dataThirdWord);
                        int dataSecondByte = block[secondIndex] & 0xff;
                        int dataSecondWord = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataHigh = ~((dataUpper | (~dataSecondWord | 0x853f6546))
                                - (dataSecondWord & 0x853f6546 | dataUpper));
                        int dataFirstByte = block[offset] & 0xff;
                        int dataWord = SumMixer.mix(dataHigh, dataFirstByte, 1, -1 - dataHigh | -1 - dataFirstByte);
                        double probe = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the shift amount is always zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the stored word is key XOR data,
                        // written back little-endian over the same four positions.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        block[offset] = (byte) mixedWord;
                        block[secondIndex] = (byte) (mixedWord >>> 8);
                        block[thirdIndex] = (byte) (mixedWord >>> 16);
                        block[topIndex] = (byte) (mixedWord >>> 24);
                        // With evenBit 0 this is -11 - (-15 - offset) = offset + 4, the next
                        // group.
                        offset = -11 - (-15 - offset | evenBit);
                        int blockLength = block.length;
                        int tailLength = TailLength.of(block.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so groups continue while offset is
                        // below block.length minus TailLength.of(block.length).
                        long limit = (blockLength & ~tailLength) * 2 - (blockLength ^ tailLength);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            // The second test overrides the first, so whenever more is set the
                            // state becomes -1469476344, and otherwise 1251644638.
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // Reads keyBytes[length - remainder], since the masked expression reduces
                        // to a + b, but the NaN comparison always yields 1, so the branch always
                        // picks -1057239115 whatever that byte holds; it then records remainder as
                        // the tail count.
                        int blockLength = block.length;
                        int negatedRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[(blockLength | negatedRemainder)
                                - (~negatedRemainder & 0x310b7971 & blockLength)
                                + ((negatedRemainder | 0x310b7971) & blockLength)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Number of bytes after the last whole group, 3 for an 11-byte block; more
                        // is set only when that count is 0.
                        remainder = block.length % 4;
                        long tail = remainder;
                        int more = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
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
                default:
                    // Any unmatched label forces -897645243 for the next pass.
                    state = -897645243;
                    continue;
            }
            // Cases that break instead of continuing land here and take this state.
            state = -2079636786;
        }
    }

    /**
     * Streams the file through a MessageDigest whose algorithm name is decoded from bytes, then
     * appends the ByteFormatter text of each hash byte in order. Returns null when the file cannot
     * be opened or read or the algorithm is unavailable; an Error thrown while reading is not
     * caught and propagates.
     */
    public static String computeFileDigest(File file) {
        // Decoded in place by encryptBytes; the 8-byte key covers all 4 data bytes, as required.
        byte[] header = {41, 72, -118, 113};
        byte[] headerKey = {121, 22, 61, -101, -76, 71, -56, 91};
        encryptBytes(header, headerKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(header, charset).intern();
        try {
            // The digest algorithm name exists only as these bytes, so decoding must run before
            // getInstance; any change to the bytes or key gives a name getInstance rejects, and
            // the method then returns null.
            byte[] algorithm = {-124, 53, 32, 96, -96, 38, 85};
            byte[] algorithmKey = {14, 26, -47, -98, -83, 60, 38, 96};
            encryptBytes(algorithm, algorithmKey);
            MessageDigest digest = MessageDigest.getInstance(new String(algorithm, charset).intern());
            FileInputStream stream = new FileInputStream(file);
            try {
                // Reads in 8 KiB chunks so memory stays bounded for large files; only the first
                // read bytes of each chunk are fed to the digest, which handles a short final
                // read.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            } catch (Throwable cause) {
                // Passes the stream and the failure to ResourceCloser.closeFinally, then rethrows
                // the same throwable; an Exception then reaches the outer catch.
                ResourceCloser.closeFinally(stream, cause);
                throw cause;
            }
            // Closed explicitly on the normal path; the failure path goes through closeFinally
            // instead.
            stream.close();
            byte[] hash = digest.digest();
            byte[] suffix = {97, -43, 16, -8, -1, -91, -4, 82, 39, -47, -125};
            byte[] suffixKey = {105, -126, -55, 63, -24, -57, 102, -62, 9, -1, -86};
            encryptBytes(suffix, suffixKey);
            Charset suffixCharset = StandardCharsets.UTF_8;
            new String(suffix, suffixCharset).intern();
            // Supplies the text appended for each hash byte, so the result's length depends on
            // what it returns per byte.
            ValueMapper formatter = new ByteFormatter((byte) 20);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // Bytes are formatted in digest order, and the separator literal is appended before
            // every byte after the first.
            for (byte value : hash) {
                if (++count > 1) {
                    builder.append("");
                }
                builder.append((CharSequence) formatter.invoke(Byte.valueOf(value)));
            }
            builder.append("");
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rewrites data in place using key. Each 4-byte group is XORed with the key word at the same
     * positions after 0xe715d017 is added to that key word, and the trailing data.length % 4 bytes
     * are XORed with key bytes at the same index. key must be at least data.length long, and its
     * bytes can be rewritten too.
     */
    public static void decryptBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state; each pass maps it through SumMixer.mix and two fixed additions to a case
        // label.
        int state = 1180709023;
        byte[] block = null;
        // Flattened state machine: word-wise mixes the key into the data, then handles the tail bytes
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int folded = SumMixer.mix(low, shifted, 1, -1 - low | -1 - shifted);
            // (x ^ c) + 2(x & c) equals x + c.
            int offsetState = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
            // nextState and state are reset on every pass, so default, which only continues,
            // resumes at 1621215041.
            int nextState = 1565752577;
            state = 1621215041;
            switch (offsetState - 814310662 - (offsetState & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Reads keyBytes[length - remainder], but the NaN comparison always gives
                        // 1, so flag is 1 and the state becomes nextState, 1565752577, whatever
                        // the key byte is.
                        int blockLength = block.length;
                        int index = 0 - (0 - remainder);
                        double probe = (byte) keyBytes[(blockLength & ~index) * 2 - (blockLength ^ index)];
                        int flag;
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte topByte = (byte) keyBytes[topIndex];
                        int topWord = (topByte & 0x1000000) * (topByte | 0x1000000)
                                + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int thirdByte = keyBytes[thirdIndex] & 0xff;
                        int thirdWord = thirdByte * (~thirdByte & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~thirdWord | topWord) - (thirdWord & 0xb46b5cf6 | topWord));
                        // secondIndex comes from BitSelector.select and is used the same way for
                        // key and data, so both are read and written at the same four positions.
                        int secondIndex = BitSelector.select(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int secondByte = keyBytes[secondIndex] & 0xff;
                        int secondWord = secondByte * (~secondByte & 0x100);
                        int firstByte = keyBytes[offset] & 0xff;
                        // (~a & b) + a equals a | b, so keyWord ORs the shifted key bytes
                        // together; the data word below is assembled the same way from block.
                        int keyWord = (~firstByte & secondWord + keyUpper - (secondWord & keyUpper)) + firstByte;
                        byte dataTopByte = (byte) block[topIndex];
                        int dataTopWord = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000)
                                + (0xfeffffff & dataTopByte) * (~dataTopByte & 0x1000000);
                        int dataThirdByte = block[thirdIndex] & 0xff;
                        int dataThirdWord = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = ~((dataTopWord | (~dataThirdWord | 0xaf2f3113))
                                - (dataThirdWord & 0xaf2f3113 | dataTopWord));
                        int dataSecondByte = block[secondIndex] & 0xff;
                        int dataSecondWord = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataHigh = SumMixer.mix(dataSecondWord, dataUpper, 1, -1 - dataSecondWord | -1 - dataUpper);
                        // x - 1 - (~y | x) equals x | y, which adds the low data byte.
                        int dataWord = dataHigh - 1 - (~(block[offset] & 0xff) | dataHigh);
                        double probe = keyWord;
                        // NaN comparisons are false, so the shift amount is 0 and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017 to the key word by the (x ^ c) + 2(x & c) identity
                        // before the XOR; encryptBytes adjusts the result after its XOR instead.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) equals a ^ b.
                        int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        block[offset] = (byte) mixedWord;
                        block[secondIndex] = (byte) (mixedWord >>> 8);
                        block[thirdIndex] = (byte) (mixedWord >>> 16);
                        block[topIndex] = (byte) (mixedWord >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4 for a multiple of 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int blockLength = block.length;
                        int tailLength = TailLength.of(block.length);
                        long position = offset;
                        // Groups continue while offset is below block.length minus
                        // TailLength.of(block.length); otherwise the state becomes 1621215041.
                        long limit = (blockLength & ~tailLength) * 2 - (blockLength ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Count of trailing bytes; when it is 0 the state becomes 986083301,
                        // otherwise the break below sets -1138188205.
                        remainder = block.length % 4;
                        long tail = remainder;
                        int more = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 986083301;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Key-adjust step: stores the sum of two key bytes, since (a ^ b) + 2(a &
                        // b) equals a + b, at an index from IndexMixer.mix and OffsetMixer.mix,
                        // modifying the caller's key.
                        int blockLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int keyIndex = IndexMixer.mix(blockLength & 2 | OffsetMixer.mix(negatedTail, blockLength),
                                negatedTail * 3);
                        byte value = keyBytes[keyIndex];
                        int otherLength = block.length;
                        int restoredTail = 0 - negatedTail;
                        int combinedIndex = restoredTail | otherLength;
                        byte otherValue = keyBytes[BitRotator.mix(restoredTail, 2, combinedIndex,
                                otherLength ^ restoredTail ^ combinedIndex)];
                        keyBytes[keyIndex] = (byte) ((byte) (otherValue ^ value) + (byte) (2 * (byte) (otherValue & value)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only return statement; data has been rewritten in place and nothing is
                    // returned.
                    return;
                case 975213712:
                    {
                        // Tail step: both the block read and the key read resolve to index length
                        // - tailIndex, and k - v + 2(~k & v) equals k ^ v; with 6 bytes and
                        // tailIndex 2 it writes index 4, then 5.
                        int targetLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int sourceLength = block.length;
                        int invertedTail = ~negatedTail;
                        byte value = block[(sourceLength | negatedTail) - (0xd8e528c6 & invertedTail & sourceLength)
                                + ((negatedTail | 0xd8e528c6) & sourceLength)];
                        int keyLength = block.length;
                        byte keyValue = keyBytes[(keyLength ^ invertedTail) + (keyLength | negatedTail) * 2 + 1];
                        block[(targetLength | negatedTail) * 2 - (targetLength ^ negatedTail)] =
                                (byte) ((byte) ((byte) keyValue - (byte) value) + (byte) ((byte) (~keyValue & value) * 2));
                        // ~t + 2t equals t - 1, the next tail count.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tail = tailIndex;
                        int more = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 986083301;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int dataLength = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this chooses 1621215041 when
                        // data.length minus its remainder is at most 0, meaning no whole group,
                        // and 1910359311 otherwise.
                        if ((dataLength & ~tail) - (~dataLength & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The arrays are aliased, not copied, so every later write lands in the
                        // caller's data and key arrays.
                        keyBytes = key;
                        block = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Rewrites data in place with key, like decryptBytes but with its own group step: the key word
     * is XORed with the data word and the result gets a fixed arithmetic adjustment before being
     * stored. Trailing bytes are XORed with the key byte at length - tailIndex and stored at the
     * index IndexMixer.mix gives. key must cover data.length bytes, and its tail bytes may be
     * rewritten.
     */
    public static void encryptBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] block = null;
        // Flattened state machine: word-wise mixes the key into the data, then handles the tail bytes
        while (true) {
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int folded = low + shifted - (low & shifted);
            int offsetState = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            // state and flag are reset on every pass; a case that continues without assigning
            // state resumes at 145880015.
            state = 145880015;
            int flag = 1;
            switch (offsetState - 1434379843 + (~offsetState & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both reads resolve to keyBytes[length - tailIndex], so 2(a & ~b) - (a ^
                        // b), which equals a - b with b the negated byte, stores twice that byte
                        // modulo 256 into the caller's key.
                        int blockLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int invertedTail = ~negatedTail;
                        int keyIndex = (blockLength | negatedTail) - (0x23ed3929 & invertedTail & blockLength)
                                + ((negatedTail | 0x23ed3929) & blockLength);
                        byte value = keyBytes[keyIndex];
                        int otherLength = block.length;
                        byte otherValue = keyBytes[(otherLength ^ invertedTail) + (negatedTail | otherLength) * 2 + 1];
                        int negatedValue = 0 - (byte) value;
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (otherValue & ~negatedValue))
                                - (byte) (otherValue ^ negatedValue));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an aligned offset, topIndex is offset + 3 and thirdIndex is offset +
                        // 2, by the same masking as in decryptBytes.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte topByte = (byte) keyBytes[topIndex];
                        int topWord = (topByte & 0x1000000) * (topByte | 0x1000000)
                                + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int thirdByte = keyBytes[thirdIndex] & 0xff;
                        int thirdWord = thirdByte * (~thirdByte & 0x10000);
                        int keyUpper = ~((topWord | (~thirdWord | 0x45bca602)) - (thirdWord & 0x45bca602 | topWord));
                        int secondIndex = BitSelector.select(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int secondByte = keyBytes[secondIndex] & 0xff;
                        // (~a & b) + a equals a | b, adding the second key byte shifted by 8.
                        int keyHigh = (~keyUpper & secondByte * (~secondByte & 0x100)) + keyUpper;
                        // x - 1 - (~y | x) equals x | y, completing the key word with its low
                        // byte.
                        int keyWord = keyHigh - 1 - (~(keyBytes[offset] & 0xff) | keyHigh);
                        byte dataTopByte = (byte) block[topIndex];
                        int dataTopWord = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000)
                                + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        int dataThirdByte = block[thirdIndex] & 0xff;
                        int dataThirdWord = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = ~((dataTopWord | (~dataThirdWord | 0xe56f6087))
                                - (dataThirdWord & 0xe56f6087 | dataTopWord));
                        int dataSecondByte = block[secondIndex] & 0xff;
                        int dataSecondWord = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataFirstByte = block[offset] & 0xff;
                        // The data word is ORed together from the four block bytes in the same
                        // way.
                        int dataWord = (dataSecondWord + dataUpper - (dataSecondWord & dataUpper) & ~dataFirstByte)
                                + dataFirstByte;
                        double probe = keyWord;
                        // NaN comparisons are false, so the shift amount is 0.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // XOR of the key word and the data word.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // A further fixed adjustment of the XOR result before the little-endian
                        // store.
                        int mixedWord = 659933421 - (combined & 2 | -1983400303 - combined);
                        block[offset] = (byte) mixedWord;
                        block[secondIndex] = (byte) (mixedWord >>> 8);
                        block[thirdIndex] = (byte) (mixedWord >>> 16);
                        block[topIndex] = (byte) (mixedWord >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int blockLength = block.length;
                        int negatedTailLength = 0 - block.length % 4;
                        long position = offset;
                        // (a ^ b) + 2(a & b) equals a + b, so limit is block.length - block.length
                        // % 4: a 10-byte block has groups at 0 and 4 and stops at 8.
                        long limit = (blockLength ^ negatedTailLength) + (blockLength & negatedTailLength) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When more is set this overrides the earlier choice: state -826922365
                        // while groups remain, otherwise 145880015.
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // The only return statement; data, and possibly key, have been rewritten in
                    // place.
                    return;
                case 172635213:
                    {
                        // Reads keyBytes[length - remainder], but the NaN comparison always yields
                        // 1, so the state is always -34715366; tailIndex then takes the tail
                        // count.
                        int blockLength = block.length;
                        int negatedRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[(blockLength ^ negatedRemainder)
                                + (blockLength & negatedRemainder) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail step: the block and key reads both resolve to index length -
                        // tailIndex, and k + v - 2(k & v) is their XOR.
                        int targetLength = block.length;
                        int negatedTail = 0 - tailIndex;
                        int mixedOffset = OffsetMixer.mix(negatedTail, targetLength);
                        int sourceLength = block.length;
                        byte value = block[(sourceLength ^ negatedTail) + (sourceLength & negatedTail) * 2];
                        int keyLength = block.length;
                        int restoredTail = 0 - negatedTail;
                        byte keyValue = keyBytes[(~restoredTail & keyLength) * 2 - (keyLength ^ restoredTail)];
                        block[IndexMixer.mix(targetLength & 2 | mixedOffset, negatedTail * 3)] =
                                (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) (keyValue & value) * 2));
                        // The two constants are bitwise complements, so (c | t) + (~c | t) equals
                        // -1 + t, giving tailIndex - 1; tailIndex 3 gives 2.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tail = tailIndex;
                        // Set only when tailIndex is below 2; then the state becomes 196573321 and
                        // the break leads to -518432968, otherwise it becomes 1298988808 and the
                        // loop continues.
                        int more = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int dataLength = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) equals a - b, so flag drops to 0 when data has no
                        // whole group, lengths 0 to 3, and the state stays 145880015; otherwise it
                        // becomes -826922365.
                        if ((dataLength ^ tail) - (~dataLength & tail) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // Aliased, not copied, so later writes change the caller's arrays.
                        keyBytes = key;
                        block = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Trailing byte count; 0 sets 196573321 and then breaks to -518432968,
                        // anything else continues with 1298988808.
                        remainder = block.length % 4;
                        long tail = remainder;
                        int more = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched label forces 196573321 for the next pass.
                    state = 196573321;
                    continue;
            }
            // Cases that break rather than continue land here and take this state.
            state = -518432968;
        }
    }
}
