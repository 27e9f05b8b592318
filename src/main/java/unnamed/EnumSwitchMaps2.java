/*
 * Holds lookup tables that turn Rank and Stage ordinals into small case numbers for switch
 * statements, filled once when the class loads.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by ordinal: SECONDARY maps to 1, PRIMARY to 2, and every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$unnamed$Rank;
    public static final int[] $SwitchMap$unnamed$Stage;

    // Ordinal lookup tables for switches over Rank and Stage.
    static {
        int[] rankMap = new int[Rank.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            rankMap[Rank.SECONDARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rankMap[Rank.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Rank = rankMap;
        // Stage ordinals map to 1 through 5 in the order INITIAL, LATE, EARLY, MIDDLE, FINAL.
        int[] stageMap = new int[Stage.values().length];
        try {
            stageMap[Stage.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Stage.LATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Stage.EARLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Stage.MIDDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[Stage.FINAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Stage = stageMap;
    }
}
