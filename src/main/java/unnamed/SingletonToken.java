/*
 * Singleton configuration value whose equals and toString run as switch-based state machines.
 * equals returns true for any SingletonToken and false otherwise, hashCode is a constant matching
 * that equality, and toString XORs a freshly built byte array against a second one in place and
 * returns the interned UTF-8 text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SingletonToken implements ConfigState {
    public static final SingletonToken INSTANCE = new SingletonToken();

    @Override
    public final boolean equals(final Object other) {
        Object otherRef = null;
        outer:
        while (true) {
            // Same reference: 378807608 to -178553035, true. Null or another class: 654235060 to
            // -1484074980, false. Another SingletonToken: 1359554552 then 321094188, true.
            int state = 378807608;
            while (true) {
                switch (state) {
                    case -1484074980:
                        return false;
                    case -178553035:
                        break;
                    case 321094188: {
                        final SingletonToken token = (SingletonToken) otherRef;
                        break;
                    }
                    case 378807608:
                        state = this == other ? -178553035 : 654235060;
                        continue;
                    case 654235060:
                        state = !(other instanceof SingletonToken) ? -1484074980 : 1359554552;
                        continue;
                    case 1359554552:
                        state = 321094188;
                        otherRef = other;
                        continue;
                    default:
                        continue outer;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Every SingletonToken equals every other, so one constant keeps hashCode consistent with
        // equals.
        return 2132581268;
    }

    @Override
    public final String toString() {
        // The text is stored XOR-ed with a key and decoded in place by a flattened state machine.
        final byte[] dest = new byte[]{-105, -19, 93, 8, 13, 45, -109, 57, -111};
        // Both arrays are rebuilt on every call, so the in-place decode never runs twice on the
        // same bytes.
        final byte[] src = new byte[]{-60, -103, 47, 103, 99, 74, -47, 86, -23};

        byte[] sr = null;
        int index = 0;
        int newIndex = 0;
        int i1 = -1850458006;
        byte[] dst = null;
        while (true) {
            // The selector depends only on i1, which acts as the state: a breaking case leaves
            // 1985663266, the default leaves -1396193641, and other cases keep 614229416 unless
            // they assign it.
            final int shifted = i1 >>> 8;
            final int mixed = shifted - 1 - (~((0x1000000 & i1) * (i1 | 0x1000000) + (0xfeffffff & i1) * (~i1 & 0x1000000)) | shifted);
            final int branch = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            i1 = 614229416;
            int fallback = -1396193641;
            switch (0xaebb822b ^ ~branch + (branch | 1) * 2) {
                case -1940167324: {
                    final byte nextByte = sr[index];
                    final int negated = 0 - (byte) nextByte;
                    sr[index] = (byte) ((byte) (nextByte & ~negated) - (byte) (~nextByte & negated));
                    continue;
                }
                case -360299937: {
                    final double value = (byte) sr[newIndex];
                    int notNegative;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        notNegative = 0;
                    } else {
                        notNegative = 1;
                    }
                    if (notNegative == 0) {
                        fallback = 427928065;
                    }
                    if (notNegative == 0) {
                        i1 = fallback;
                    }
                    index = newIndex;
                    continue;
                }
                case 399486784: {
                    final Charset value = StandardCharsets.UTF_8;
                    // Since dest was rewritten in place, the string holds the decoded bytes;
                    // intern makes equal results share one String.
                    return new String(dest, value).intern();
                }
                case 585276366:
                    newIndex = 0;
                    sr = src;
                    dst = dest;
                    break;
                case 1733787683: {
                    final byte valueA = dst[index];
                    final byte valueB = sr[index];
                    // a + b - 2(a & b) equals a ^ b, so each dest byte becomes the XOR of itself
                    // and the matching src byte.
                    dst[index] = (byte) ((byte) ((byte) valueB + (byte) valueA) - (byte) ((byte) (valueB & valueA) * 2));
                    // Computes index + 1: index 2 gives 3 + 0 = 3, index 3 gives 2 + 2 = 4.
                    newIndex = (index ^ 1) + (index & 1) * 2;
                    final long next = newIndex;
                    final long length = dst.length;
                    // The shifted sign bit is 1 only when next < length, so the walk goes on while
                    // positions remain and otherwise drops to the default.
                    if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                        break;
                    }
                }
                // falls through once the end of the array is reached
                default:
                    i1 = -1396193641;
                    continue;
            }
            i1 = 1985663266;
        }
    }
}
