/*
 * Holds two mutable static ints and derives small constants from key by XOR. It also builds
 * strings in two ways: one maps a slice of shorts to chars through an XOR mask, and the other
 * reads hex digit pairs into bytes and XORs them with a per-call random digit key. GateTwo tests
 * mask() against zero before acting, so changing key changes which of its branches run.
 */
package com.app.capacitor;

import java.io.ByteArrayOutputStream;

public class GateThree {
    /**
     * level(), state() and mask() all derive from this value. At -488 (0xfffffe18), mask() yields
     * 513, so GateTwo's mask() > 0 and >= 0 checks both pass.
     */
    public static int key = -488;

    /** Negative, so CompatHelper.gateValue() is positive (11). */
    public static int value = -389;

    public static int level() {
        // With key at -488 this returns 144.
        return 0xfffffe88 ^ key;
    }

    public static int state() {
        // With key at -488 this returns 77.
        return 0xfffffe55 ^ key;
    }

    public static int mask() {
        // With the default key this is 0xfffffc19 ^ 0xfffffe18 = 0x201 = 513. Both operands' sign
        // bits cancel, so the result stays zero or more only while key is negative.
        return 0xfffffc19 ^ key;
    }

    // Builds a string from a slice of shorts, each XORed with the given mask.
    public static String fromShortXor(short[] data, int off, int len, int k) {
        // len must be zero or more and off + len must not pass data.length, or the allocation or
        // the read throws.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits of the XOR, so 0x0048 with k = 0 gives 'H'.
            chars[i] = (char) ((int) (data[off + i] ^ k));
        }
        return new String(chars);
    }

    public static String unscramble(String src) {
        String hexChars = "";
        String keymap = "";

        // hexChars becomes "0123456789abcde", with fifteen digits and no 'f', so indexOf maps
        // those characters to their nibble value and anything else to -1. Each keymap entry is i
        // XOR a random 0-9 written as decimal text, so the key's content and length differ per
        // call.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keymap += i ^ (int) (Math.random() * 10d);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(src.length() / 2);
        while (src.length() > 0) {
            out.write((hexChars.indexOf(src.charAt(-2)) << 4)
                    | hexChars.indexOf(src.charAt(-1)));
        }

        byte[] bytes = out.toByteArray();
        int keyLength = keymap.length();
        // Cycles through keymap, XORing each byte with that character's code.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keymap.charAt(i % keyLength));
        }

        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }
}
