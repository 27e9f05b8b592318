/*
 * Looks up an installed package's ApplicationInfo through the Context's PackageManager, and
 * returns null when there is no PackageManager or the package is not found. Before the lookup it
 * runs two fixed byte arrays through transformBytes. That method is an in-place keyed transform,
 * run as a state machine, that handles whole four-byte words first and then the one to three
 * trailing bytes. transformBytes can write into both its data and its key arrays, so callers must
 * pass arrays they own. A second helper turns a List into a Module array and falls back to one
 * shared empty array.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

public abstract class PackageUtils {
    /**
     * Both arguments are dereferenced before the lookup, so a null context or packageName throws
     * NullPointerException instead of returning null.
     */
    public static final ApplicationInfo getApplicationInfo(Context context, String packageName) {
        // first is transformed in place with an eight-byte key, so every data index has a key
        // byte; its seven bytes form one whole word plus a three-byte tail.
        byte[] first = {-38, -109, 38, -77, -61, 40, -91};
        // The fifth key byte is computed at run time from helper calls, not written as a literal.
        transformBytes(first, new byte[]{29, -18, -10, 97,
                (byte) (BitBlender.blend(0xb7211110, 3, -IndexMasker.mask(0xb7211110, 0x40d40009), 1) ^ 0x80aeebf),
                80, -47, 81});
        Charset charset = StandardCharsets.UTF_8;
        // The transformed bytes are read as UTF-8 and interned in the JVM string pool.
        new String(first, charset).intern();
        // A null context fails here with NullPointerException.
        context.getClass();
        byte[] second = new byte[11];
        second[0] = 77;
        second[1] = -46;
        second[2] = 53;
        second[3] = 47;
        // The index for this store is computed at run time; it must land in 0..10 or the store
        // throws ArrayIndexOutOfBoundsException.
        second[BitMerger.merge(0, -1, 1085284371, 0x800b1241) ^ 0xc0bb3257] = -13;
        second[5] = -90;
        second[6] = -56;
        second[7] = -119;
        second[8] = 29;
        second[9] = -87;
        second[10] = -60;
        // secondKey matches second's length of 11, which gives transformBytes two whole words
        // (indices 0 to 7) and a three-byte tail (8 to 10).
        byte[] secondKey = {-127, -34, -60, -6, -10, -13, 95, -94, 124, -60, -95};
        transformBytes(second, secondKey);
        new String(second, charset).intern();
        // Same null check for packageName, done before the PackageManager is touched.
        packageName.getClass();
        try {
            PackageManager packageManager = context.getPackageManager();
            // On API 33 and later the call passes PackageManagerFlags.defaultFlags(); older
            // releases get the int overload with flags 0.
            return packageManager == null ? null : Build.VERSION.SDK_INT >= 33 ? packageManager.getApplicationInfo(packageName, PackageManagerFlags.defaultFlags()) : packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package maps to null, the same result as a missing PackageManager, so
            // callers cannot tell the two apart.
            return null;
        }
    }

    // Transforms data in place with the given key, four bytes at a time and then the remaining tail.
    public static void transformBytes(byte[] data, byte[] key) {
        // data must not be longer than key, because word steps read key at the same four indices
        // as data and tail steps read key at data.length minus the remaining tail count.
        byte[] input = data;
        byte[] keyBytes = null;
        // Only state picks the next case: each pass turns it into the switch key through fixed
        // integer arithmetic, so every literal assigned to state below is a jump target and
        // changing any constant reroutes the loop.
        int state = -1003175592;
        int tailCount = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            int scrambled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | scrambled) - (shifted & 0xbeb383ec | scrambled));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Sets tailIndex to the count of tail bytes still to process; later tail
                        // steps address data.length - tailIndex.
                        int length = dataBytes.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) keyBytes[IndexAdder.add(length & 2 | IndexMasker.mask(negTail, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~r) - (~length & r) equals length - r, the number of bytes in
                        // whole words. Words are processed only when data has at least four bytes:
                        // length 7 gives 4, while length 3 gives 0 and picks -10521562, the same
                        // state the word loop sets when it finishes.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Working references only; data and key are still changed in place.
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Rewrites the key, not the data: position is length - tailIndex, and
                        // (other ^ ~current) + 2 * (other | current) + 1 simplifies to other +
                        // current, so the key byte grows by another key byte, wrapping at eight
                        // bits.
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int position = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[position];
                        int otherLength = dataBytes.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength)
                                + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For a word-aligned offset, index3, index2 and index1 reduce to offset+3,
                        // offset+2 and offset+1, because offset | 0xfffffffc is -4, offset & 2 is
                        // 0 and ~offset | 0xfffffffe is -1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // keyHigh equals keyTop << 24 for any byte value: bit 24 of a
                        // sign-extended byte is set exactly when the byte is negative, and either
                        // product then yields keyTop * 0x1000000. In the same way keyShifted2 is
                        // keyByte2 << 16.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = BitMerger.merge(keyShifted2, keyHigh, 1, -1 - keyShifted2 | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial2 | 0xd2faa664)) - (keyPartial2 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) dataBytes[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWordShifted equals keyWord.
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataPartial2 = (~dataShifted2 ^ dataPartial) + (dataPartial | dataShifted2) * 2 + 1;
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        int dataWord = (dataShifted1 | dataPartial3) - (0x8249843b & ~dataShifted1 & dataPartial3)
                                + ((dataShifted1 | 0x8249843b) & dataPartial3);
                        int result = BitSelector.select(keyWordShifted | dataWord, keyWordShifted, dataWord);
                        // The word result is written back little-endian: bits 0 to 7 go to offset
                        // and bits 24 to 31 go to index3.
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for aligned offsets.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long offsetLong = offset;
                        // (a | b) * 2 - (a ^ b) equals a + b, so wordLimit is length minus length
                        // % 4; for length 11 it is 8, and the word step runs at offsets 0 and 4.
                        long wordLimit = (dataLength | negRemainder) * 2 - (dataLength ^ negRemainder);
                        int hasMore = (offsetLong < wordLimit ? -1 : offsetLong == wordLimit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // The trailing byte count is 0 to 3; a count below 1 selects -1216566512,
                        // the same state chosen after the last tail byte.
                        tailCount = dataBytes.length % 4;
                        long tailLong = tailCount;
                        int noTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Every index here reduces to length minus tail: (tail ^ L) - (~L & tail)
                        // * 2 is L - tail, and the write index simplifies the same way. With 11
                        // bytes and tail 3, this step handles index 8.
                        int writeLength = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOr = tail | writeLength;
                        int readLength = dataBytes.length;
                        byte current = dataBytes[(tail ^ readLength) - (~readLength & tail) * 2];
                        int keyPosLength = dataBytes.length;
                        byte keyByte = keyBytes[(negTail | keyPosLength) * 2 - (keyPosLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1, so after the final ^ 1 the tail byte
                        // becomes current ^ keyByte, a plain XOR with the key byte at the same
                        // index.
                        dataBytes[tailOr - tail * 2 + (writeLength ^ tail ^ tailOr)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~tailIndex + tailIndex * 2 is tailIndex - 1; when tailIndex was 1, the
                        // byte just written was the last one.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int lastByte = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (lastByte != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (lastByte != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any unmatched switch key, end up here and resume at state
            // 935800592.
            state = 935800592;
        }
    }

    /**
     * Null and empty lists both yield the shared EMPTY_ARRAY. Otherwise the elements are copied
     * into a new Module array, and an element that is not a Module makes toArray throw
     * ArrayStoreException.
     */
    public static final Module[] toArray2(List list) {
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            list = null;
        }
        if (list != null) {
            Module[] modules = (Module[]) ((Collection) list).toArray(new Module[0]);
            if (modules != null) {
                return modules;
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Shared zero-length array; it has no slots, so handing the same instance to every caller lets
     * no caller change another's result.
     */
    public static final Module[] EMPTY_ARRAY = new Module[0];

}
