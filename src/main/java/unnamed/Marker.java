/*
 * Singleton marker whose toString builds its text at run time. Any two Marker objects are equal
 * and share one fixed hash code. toString fills a ten-byte array and runs a state machine over it:
 * a word step XORs four bytes at a time against a key array, a tail step does the same byte by
 * byte for the leftover length % 4 bytes, and a return step encodes the array as UTF-8 and interns
 * it. The loop leaves only through that return step.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Marker {
    public static final Marker instance = new Marker();

    /**
     * Every Marker equals every other Marker, so equality is by type alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Marker)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, since all instances are equal.
     */
    @Override
    public final int hashCode() {
        return 76295410;
    }

    // Control-flow-flattened decoding of the byte array into the returned text.
    @Override
    public final String toString() {
        // buffer is later pointed at this same array, so every write to buffer lands here and is
        // what the return step encodes.
        byte[] data = new byte[10];
        data[0] = 1;
        data[1] = 26;
        data[2] = -30;
        data[3] = 93;
        data[4] = -60;
        data[5] = 99;
        data[6] = -121;
        int mask = (~11 | 0x41afb0c3) & 0xc88a47a9;
        int length = 11;
        int offsetMask = length - 2006628552 - (length | 0x88654738);
        data[0xc8ef4fbe ^ (11 & ~offsetMask & 0x650810) + 6621200 + offsetMask
                - (0x650810 & (11 | offsetMask)) + mask] = -78;
        data[8] = -111;
        data[9] = (byte) (0xc7e71056 ^ (0x85670050 & 68905202 - (~~11 | 0x41b68f3))
                + (11 & 0xc1e41001 | 0x42801001));
        byte[] key = {};
        byte[] buffer = null;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        // state picks the next step; tail, offset and remaining carry positions between steps.
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // The case labels are values of next, derived from state by this bit mixing and
            // StateMixer.mix, so no state constant appears directly as a label.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int selector = -1081514022 - (folded & 2 | -10362931 - folded);
            int next = StateMixer.mix(selector | 0xe67a7917, selector, -428181225);
            // Both get defaults each pass, so a step that sets no state falls back to -897645243.
            int pending = 2100390411;
            state = -897645243;
            switch (next) {
                case -1819084085: {
                    int writeLength = buffer.length;
                    int negTail = 0 - tail;
                    int readLength = buffer.length;
                    int tailPos = 0 - negTail;
                    // (a & ~b) - (~a & b) equals a - b, so this reads buffer[buffer.length -
                    // tail].
                    byte dataByte = buffer[(readLength & ~tailPos) - (~readLength & tailPos)];
                    int keyLength = buffer.length;
                    byte keyByte = keyBuffer[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength)
                            + ((negTail | 0x9bfb9859) & keyLength)];
                    // (a | b) * 2 - (a ^ b) equals a + b, so the write goes to the same
                    // buffer.length - tail slot; (k | d) * 2 - k - d equals k ^ d, so the byte is
                    // XORed with the key byte.
                    buffer[(writeLength | negTail) * 2 - (writeLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                            - (byte) keyByte) - (byte) dataByte);
                    // This gives tail - 1 for tails of 1 to 3: tail 2 gives 4 - (3 | 2) = 1, tail
                    // 1 gives 4 - (4 | 0) = 0.
                    remaining = 4 - (5 - tail | tail & 2);
                    long tailWide = tail;
                    // The flag is 1 only when tail < 2; then state becomes 2100390411 and the loop
                    // goes on, otherwise break sets state to -2079636786.
                    int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                    if (belowTwo == 0) {
                        pending = -897645243;
                    }
                    if (belowTwo != 0) {
                        state = pending;
                        continue;
                    }
                    break;
                }
                // Initial binding step: buffer aliases data, keyBuffer aliases key and the word
                // offset starts at 0.
                case -1350640889:
                    state = -1469476344;
                    offset = 0;
                    buffer = data;
                    keyBuffer = key;
                    continue;
                case -477594107: {
                    int bufferLength = buffer.length;
                    int negTail = 0 - tail;
                    int keyPos = (bufferLength | negTail) - (0xe14783f0 & ~negTail & bufferLength)
                            + ((negTail | 0xe14783f0) & bufferLength);
                    byte keyByte = keyBuffer[keyPos];
                    int readLength = buffer.length;
                    // Same a + b identity with negTail, so this reads keyBuffer[buffer.length -
                    // tail]; the step rewrites one key byte in place from two key bytes.
                    byte otherByte = keyBuffer[(negTail | readLength) * 2 - (readLength ^ negTail)];
                    int negKey = 0 - (byte) keyByte;
                    int merged = negKey | otherByte;
                    keyBuffer[keyPos] = (byte) ((byte) ((byte) merged - (byte) ((byte) negKey * 2))
                            + (byte) (otherByte ^ negKey ^ merged));
                    state = -1057239115;
                    continue;
                }
                case 769572960: {
                    Charset charset = StandardCharsets.UTF_8;
                    return new String(data, charset).intern();
                }
                case 783648904: {
                    // For a multiple of four these give offset + 3, offset + 2 and offset + 1;
                    // with offset 0 that is 3, 2 and 1.
                    int highPos = offset + 4 + (-1 - offset | 0xfffffffc);
                    byte keyHigh = (byte) keyBuffer[highPos];
                    int keyHighSpread = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                            + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int twoBit = offset & 2;
                    int midPos = offset + 2 - twoBit;
                    int keyMid = keyBuffer[midPos] & 0xff;
                    int keyMidShifted = keyMid * (~keyMid & 0x10000);
                    int keyUpper = ~((keyHighSpread | (~keyMidShifted | 0x1bdaa809))
                            - (keyMidShifted & 0x1bdaa809 | keyHighSpread));
                    int lowPos = offset + 1 - (offset & 1);
                    int keyLow = keyBuffer[lowPos] & 0xff;
                    int keyLowShifted = keyLow * (~keyLow & 0x100);
                    int keyPartial = ~((keyUpper | (~keyLowShifted | 0x4f34c9ef)) - (keyLowShifted & 0x4f34c9ef | keyUpper));
                    int keyFirst = keyBuffer[offset] & 0xff;
                    // Key bytes are packed little-endian: byte at offset lowest, byte at offset +
                    // 3 highest; the data word below is packed the same way.
                    int keyWord = WordCombiner.mix(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                    byte dataHigh = (byte) buffer[highPos];
                    int dataHighSpread = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                            + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataMid = buffer[midPos] & 0xff;
                    int dataMidShifted = dataMid * (~dataMid & 0x10000);
                    int dataUpper = WordMasker.mix(~dataHighSpread & 0x622bed86 & dataMidShifted, dataMidShifted,
                            dataHighSpread, (dataHighSpread | 0x622bed86) & dataMidShifted);
                    int dataLow = buffer[lowPos] & 0xff;
                    int dataLowShifted = dataLow * (~dataLow & 0x100);
                    int dataPartial = ~((dataUpper | (~dataLowShifted | 0x853f6546)) - (dataLowShifted & 0x853f6546 | dataUpper));
                    int dataFirst = buffer[offset] & 0xff;
                    int dataWord = WordCombiner.mix(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0
                    // and keyWord is shifted by zero.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b, so the word is data XOR key, then written
                    // back little-endian.
                    int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    buffer[offset] = (byte) word;
                    buffer[lowPos] = (byte) (word >>> 8);
                    buffer[midPos] = (byte) (word >>> 16);
                    buffer[highPos] = (byte) (word >>> 24);
                    // Advances by four: offset 0 gives -11 - (-15 | 0) = 4, offset 4 gives 8.
                    offset = -11 - (-15 - offset | twoBit);
                    int bufferLength = buffer.length;
                    int lengthMask = LengthMixer.mix(buffer.length);
                    long offsetWide = offset;
                    // Limit is derived from buffer.length and LengthMixer.mix; the word step
                    // repeats while offset is below it.
                    long limit = (bufferLength & ~lengthMask) * 2 - (bufferLength ^ lengthMask);
                    int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                    if (more == 0) {
                        state = 1251644638;
                    }
                    if (more != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                case 1758587480: {
                    int bufferLength = buffer.length;
                    int negRemaining = 0 - remaining;
                    double keyValue = (byte) keyBuffer[(bufferLength | negRemaining) - (~negRemaining & 0x310b7971 & bufferLength)
                            + ((negRemaining | 0x310b7971) & bufferLength)];
                    // A NaN comparison again yields 1, never ≤ -1, so state is always set to
                    // -1057239115 here.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    // Handing remaining to tail lets the next tail step work from the count left.
                    tail = remaining;
                    continue;
                }
                case 2013813686: {
                    // For the ten-byte array this is 10 % 4 = 2.
                    remaining = buffer.length % 4;
                    long remainingWide = remaining;
                    // The flag is 1 only when remaining is below 1, that is 0; with remaining 2 it
                    // is 0, so break sets state to -2079636786.
                    int hasTail = (remainingWide < 1L ? -1 : remainingWide == 1L ? 0 : 1) >>> 31 & 1;
                    if (hasTail != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (hasTail != 0) {
                        continue;
                    }
                    break;
                }
                // Any unmatched selector resets state to -897645243 and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
