/*
 * Example: level 1, totalLevels 10, localOffset 3 gives 10 - 2 - 2 + 3 = 9.
 */
package unnamed;

public abstract class OffsetCalculator {
   public static int computeIndex(int level, int totalLevels, int localOffset) {
      int baseOffset = totalLevels - level * 2 - 2;
      return baseOffset + localOffset;
   }
}
