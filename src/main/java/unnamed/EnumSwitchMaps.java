/*
 * Builds, once at class load, lookup tables from FieldType and ValueType positions to the case
 * numbers used when switching over them. Each table is sized by that enum's values().length, so
 * any entry not written stays 0. Each store sits in its own catch of NoSuchFieldError, so the
 * other stores still run if that error is raised.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Indexes 0 to 17 map to 1 to 18 in order, e.g. index 4 gives case 5.
     */
    public static final int[] $SwitchMap$unnamed$FieldType;
    /**
     * Not in order: index 11 gives case 1, 0 to 5 give 2 to 7, 9, 8, 7, 6 give 8 to 11, and 10
     * gives 12.
     */
    public static final int[] $SwitchMap$unnamed$ValueType;

    static {
        // FieldType must have at least 18 constants, or the store at index 17 throws
        // ArrayIndexOutOfBoundsException, which the catches do not handle.
        int[] is = new int[FieldType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FieldType = is;
        // ValueType needs at least 17 constants for the same reason, since the highest index
        // written is 16.
        int[] is1 = new int[ValueType.values().length];
        try {
            is1[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[6] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is1[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is1[16] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueType = is1;
    }
}
