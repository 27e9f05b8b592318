/*
 * Finds the last value an arithmetic progression reaches when it steps from start by step without
 * going past end, using only remainders and no loop.
 */
package unnamed;

public abstract class ProgressionUtils {
    /**
     * Returns the last element reached when stepping from start towards end with the given step.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step <= 0) {
            if (step == 0) {
                AppLog.error("Step is zero.");
                // A zero step is logged as an error and gives 0 instead of throwing.
                return 0;
            }
            // With a negative step and start not above end, end itself is returned.
            if (start <= end) {
                return end;
            }
            // Example: start 10, end 0, step -3 gives divisor 3, startMod 1, endMod 0 and diff 1,
            // so the result is 1, following 10, 7, 4, 1.
            int divisor = -step;
            int startMod = start % divisor;
            // Java's % keeps the sign of the dividend, so a negative remainder is moved into the
            // range 0 to divisor minus 1.
            if (startMod < 0) {
                startMod += divisor;
            }
            int endMod = end % divisor;
            if (endMod < 0) {
                endMod += divisor;
            }
            int diff = (startMod - endMod) % divisor;
            if (diff < 0) {
                diff += divisor;
            }
            return diff + end;
        } else if (start >= end) {
            return end;
        } else {
            // Example: start 0, end 10, step 3 gives endMod 1, startMod 0 and diff 1, so the
            // result is 9.
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int diff = (endMod - startMod) % step;
            if (diff < 0) {
                diff += step;
            }
            return end - diff;
        }
    }
}
